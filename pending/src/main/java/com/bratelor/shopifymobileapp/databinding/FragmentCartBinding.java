package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.views.ButtonsView;

public abstract class FragmentCartBinding extends ViewDataBinding {
  @NonNull
  public final ButtonsView btnApplyDiscount;

  @NonNull
  public final ButtonsView btnCheckout;

  @NonNull
  public final View cartInfoLayout;

  @NonNull
  public final View cartOfferBar;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final EditText etDiscount;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView labelDiscount;

  @NonNull
  public final TextView labelNotes;

  @NonNull
  public final TextView labelPayableAmount;

  @NonNull
  public final TextView labelTotal;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final LinearLayout layoutNotes;

  @NonNull
  public final LayoutNoDataBinding layoutPlaceHolder;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView rvCartList;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOfferBar;

  @NonNull
  public final TextView tvPayableTotal;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final LinearLayout viewOfferBar;

  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonsView btnApplyDiscount, ButtonsView btnCheckout, View cartInfoLayout,
      View cartOfferBar, CheckBox cbTerms, EditText etDiscount, EditText etNotes,
      ImageView ivBanner, TextView labelDiscount, TextView labelNotes, TextView labelPayableAmount,
      TextView labelTotal, LinearLayout layoutDiscount, LinearLayout layoutNotes,
      LayoutNoDataBinding layoutPlaceHolder, ConstraintLayout mainLayout, RecyclerView rvCartList,
      TextView tvDiscount, TextView tvOfferBar, TextView tvPayableTotal, TextView tvTotal,
      LinearLayout viewOfferBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyDiscount = btnApplyDiscount;
    this.btnCheckout = btnCheckout;
    this.cartInfoLayout = cartInfoLayout;
    this.cartOfferBar = cartOfferBar;
    this.cbTerms = cbTerms;
    this.etDiscount = etDiscount;
    this.etNotes = etNotes;
    this.ivBanner = ivBanner;
    this.labelDiscount = labelDiscount;
    this.labelNotes = labelNotes;
    this.labelPayableAmount = labelPayableAmount;
    this.labelTotal = labelTotal;
    this.layoutDiscount = layoutDiscount;
    this.layoutNotes = layoutNotes;
    this.layoutPlaceHolder = layoutPlaceHolder;
    this.mainLayout = mainLayout;
    this.rvCartList = rvCartList;
    this.tvDiscount = tvDiscount;
    this.tvOfferBar = tvOfferBar;
    this.tvPayableTotal = tvPayableTotal;
    this.tvTotal = tvTotal;
    this.viewOfferBar = viewOfferBar;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }

  public static FragmentCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }
}
