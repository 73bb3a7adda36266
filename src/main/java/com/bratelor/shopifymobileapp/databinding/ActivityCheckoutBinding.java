/*
 * Exposes the views of the checkout screen layout, R.layout.activity_checkout, as typed final
 * fields on a data-binding object. It also offers static factories that build that object either
 * by inflating the layout or by wrapping a view already inflated from it. Every inflate and bind
 * overload ends in one of two ViewDataBinding entry points, inflateInternal or bind, and passes
 * the layout id and a binding component. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). The class is abstract: ActivityCheckoutBindingImpl
 * locates the views and passes them to the constructor, so each field is filled once and never
 * reassigned.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.views.ButtonsView;

/**
 * Holds only view references and declares no binding variables, so nothing here pushes data into
 * the views; any text, visibility or listener has to be set on the fields directly.
 */
public abstract class ActivityCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout applyCodeLayout;

  @NonNull
  public final ButtonsView btnCheckout;

  @NonNull
  public final ButtonsView btnCoupon;

  @NonNull
  public final ButtonsView btnGift;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintScroll;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageLeftMenu;

  @NonNull
  public final ImageView imageViewToolbar;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSelect2;

  @NonNull
  public final ImageView ivSelect3;

  @NonNull
  public final TextView labelDeliveryOptions;

  @NonNull
  public final TextView labelPayment;

  @NonNull
  public final TextView labelShippingAddress;

  @NonNull
  public final MaterialCardView layoutAddress;

  @NonNull
  public final MaterialCardView layoutDeliveryOption;

  @NonNull
  public final FrameLayout layoutOrderImages;

  @NonNull
  public final MaterialCardView layoutPayment;

  @NonNull
  public final TextView lblAppliedCoupon;

  @NonNull
  public final TextView lblAppliedGift;

  @NonNull
  public final TextView lblCartTotal;

  @NonNull
  public final TextView lblShipping;

  @NonNull
  public final TextView lblSummery;

  @NonNull
  public final TextView lblTax;

  @NonNull
  public final TextView lblTotalPayable;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvOrderImages;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView textViewToolBarTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAppliedCoupon;

  @NonNull
  public final TextView tvAppliedGift;

  @NonNull
  public final TextView tvCartTotal;

  @NonNull
  public final TextView tvDeliveryOptions;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvShippingAddress;

  @NonNull
  public final TextView tvShippingCharge;

  @NonNull
  public final TextView tvTaxCharge;

  @NonNull
  public final TextView tvTotalPayable;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. A subclass must pass views in exactly this order, because neighbouring parameters
   * often share a type, such as the three ButtonsView arguments or the long run of TextViews, and
   * a swapped pair would still compile but bind the wrong view to a field.
   */
  public ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout applyCodeLayout, ButtonsView btnCheckout, ButtonsView btnCoupon,
      ButtonsView btnGift, ConstraintLayout constraintLayout, ConstraintLayout constraintScroll,
      View divider, View divider2, ImageView imageLeftMenu, ImageView imageViewToolbar,
      ImageView ivSelect, ImageView ivSelect2, ImageView ivSelect3, TextView labelDeliveryOptions,
      TextView labelPayment, TextView labelShippingAddress, MaterialCardView layoutAddress,
      MaterialCardView layoutDeliveryOption, FrameLayout layoutOrderImages,
      MaterialCardView layoutPayment, TextView lblAppliedCoupon, TextView lblAppliedGift,
      TextView lblCartTotal, TextView lblShipping, TextView lblSummery, TextView lblTax,
      TextView lblTotalPayable, ConstraintLayout mainLayout, MaterialCardView materialCardView,
      ProgressBar progressBar, RecyclerView rvOrderImages, NestedScrollView scrollView, Space spacer,
      TextView textViewToolBarTitle, Toolbar toolbar, TextView tvAppliedCoupon,
      TextView tvAppliedGift, TextView tvCartTotal, TextView tvDeliveryOptions, TextView tvGuest,
      TextView tvLogin, TextView tvPayment, TextView tvShippingAddress, TextView tvShippingCharge,
      TextView tvTaxCharge, TextView tvTotalPayable) {
    // _localFieldCount tells the base class how many observable objects this binding tracks;
    // ActivityCheckoutBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyCodeLayout = applyCodeLayout;
    this.btnCheckout = btnCheckout;
    this.btnCoupon = btnCoupon;
    this.btnGift = btnGift;
    this.constraintLayout = constraintLayout;
    this.constraintScroll = constraintScroll;
    this.divider = divider;
    this.divider2 = divider2;
    this.imageLeftMenu = imageLeftMenu;
    this.imageViewToolbar = imageViewToolbar;
    this.ivSelect = ivSelect;
    this.ivSelect2 = ivSelect2;
    this.ivSelect3 = ivSelect3;
    this.labelDeliveryOptions = labelDeliveryOptions;
    this.labelPayment = labelPayment;
    this.labelShippingAddress = labelShippingAddress;
    this.layoutAddress = layoutAddress;
    this.layoutDeliveryOption = layoutDeliveryOption;
    this.layoutOrderImages = layoutOrderImages;
    this.layoutPayment = layoutPayment;
    this.lblAppliedCoupon = lblAppliedCoupon;
    this.lblAppliedGift = lblAppliedGift;
    this.lblCartTotal = lblCartTotal;
    this.lblShipping = lblShipping;
    this.lblSummery = lblSummery;
    this.lblTax = lblTax;
    this.lblTotalPayable = lblTotalPayable;
    this.mainLayout = mainLayout;
    this.materialCardView = materialCardView;
    this.progressBar = progressBar;
    this.rvOrderImages = rvOrderImages;
    this.scrollView = scrollView;
    this.spacer = spacer;
    this.textViewToolBarTitle = textViewToolBarTitle;
    this.toolbar = toolbar;
    this.tvAppliedCoupon = tvAppliedCoupon;
    this.tvAppliedGift = tvAppliedGift;
    this.tvCartTotal = tvCartTotal;
    this.tvDeliveryOptions = tvDeliveryOptions;
    this.tvGuest = tvGuest;
    this.tvLogin = tvLogin;
    this.tvPayment = tvPayment;
    this.tvShippingAddress = tvShippingAddress;
    this.tvShippingCharge = tvShippingCharge;
    this.tvTaxCharge = tvTaxCharge;
    this.tvTotalPayable = tvTotalPayable;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the (inflater, component) overload with the default component, which inflates
    // with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets LayoutInflater build layout params for the inflated view from it; with
    // attachToRoot false the view is created but not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is forwarded unchanged; the layout id is what tells
    // inflateInternal which binding to create for the inflated tree.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false, so the result
    // has no layout params from a parent.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, null, false, component);
  }

  public static ActivityCheckoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one; the view should be the root
    // of an activity_checkout layout, because the binding is chosen by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base binding type, so the result is cast to this class.
    return (ActivityCheckoutBinding)bind(component, view, R.layout.activity_checkout);
  }
}
