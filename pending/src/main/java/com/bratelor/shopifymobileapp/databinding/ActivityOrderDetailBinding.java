package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.views.ButtonsView;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ButtonsView btnCancel;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageLeftMenu;

  @NonNull
  public final ImageView imageViewToolbar;

  @NonNull
  public final TextView labelBillingInfo;

  @NonNull
  public final TextView labelShippingInfo;

  @NonNull
  public final TextView lblAppliedCoupon;

  @NonNull
  public final TextView lblCartTotal;

  @NonNull
  public final TextView lblTax;

  @NonNull
  public final TextView lblTotalPaid;

  @NonNull
  public final RecyclerView listOrderItem;

  @NonNull
  public final TextView textViewToolBarTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAppliedCoupon;

  @NonNull
  public final TextView tvBillingAddress;

  @NonNull
  public final TextView tvBillingName;

  @NonNull
  public final TextView tvCartTotal;

  @NonNull
  public final TextView tvFulfilled;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderItem;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvShippingAddress;

  @NonNull
  public final TextView tvShippingName;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTotalPaid;

  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonsView btnCancel, ConstraintLayout constraintLayout, ImageView imageLeftMenu,
      ImageView imageViewToolbar, TextView labelBillingInfo, TextView labelShippingInfo,
      TextView lblAppliedCoupon, TextView lblCartTotal, TextView lblTax, TextView lblTotalPaid,
      RecyclerView listOrderItem, TextView textViewToolBarTitle, Toolbar toolbar,
      TextView tvAppliedCoupon, TextView tvBillingAddress, TextView tvBillingName,
      TextView tvCartTotal, TextView tvFulfilled, TextView tvOrderDate, TextView tvOrderItem,
      TextView tvPaid, TextView tvShippingAddress, TextView tvShippingName, TextView tvTax,
      TextView tvTotalPaid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.constraintLayout = constraintLayout;
    this.imageLeftMenu = imageLeftMenu;
    this.imageViewToolbar = imageViewToolbar;
    this.labelBillingInfo = labelBillingInfo;
    this.labelShippingInfo = labelShippingInfo;
    this.lblAppliedCoupon = lblAppliedCoupon;
    this.lblCartTotal = lblCartTotal;
    this.lblTax = lblTax;
    this.lblTotalPaid = lblTotalPaid;
    this.listOrderItem = listOrderItem;
    this.textViewToolBarTitle = textViewToolBarTitle;
    this.toolbar = toolbar;
    this.tvAppliedCoupon = tvAppliedCoupon;
    this.tvBillingAddress = tvBillingAddress;
    this.tvBillingName = tvBillingName;
    this.tvCartTotal = tvCartTotal;
    this.tvFulfilled = tvFulfilled;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderItem = tvOrderItem;
    this.tvPaid = tvPaid;
    this.tvShippingAddress = tvShippingAddress;
    this.tvShippingName = tvShippingName;
    this.tvTax = tvTax;
    this.tvTotalPaid = tvTotalPaid;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
