/*
 * Declares the typed view references for the shopping cart layout on top of ViewDataBinding,
 * leaving observer and expression handling to a concrete subclass. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_shopping_cart.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take it. A subclass calls the constructor once it has located each view,
 * and the views are stored in final fields that never change afterwards.
 */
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.views.ButtonsView;

public abstract class ActivityShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final ButtonsView btnApplyDiscount;

  @NonNull
  public final ButtonsView btnCheckout;

  @NonNull
  public final MaterialCardView cartInfoLayout;

  @NonNull
  public final ConstraintLayout cartOfferBar;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etDiscount;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final ImageView imageLeftMenu;

  @NonNull
  public final ImageView imageViewToolbar;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final TextView labelDiscount;

  @NonNull
  public final TextView labelNotes;

  @NonNull
  public final TextView labelPayableAmount;

  @NonNull
  public final TextView labelTotal;

  @NonNull
  public final ConstraintLayout layoutDiscount;

  @NonNull
  public final MaterialCardView layoutNotes;

  /**
   * Binding object for an included layout rather than a view; its own views are reached through
   * it.
   */
  @NonNull
  public final LayoutNoDataBinding layoutPlaceHolder;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView rvCartList;

  @NonNull
  public final TextView textViewToolBarTitle;

  @NonNull
  public final Toolbar toolbar;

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

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
   * Each argument after the first three is assigned straight to the field of the same name, so
   * callers must pass the views in exactly this positional order.
   */
  public ActivityShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonsView btnApplyDiscount, ButtonsView btnCheckout, MaterialCardView cartInfoLayout,
      ConstraintLayout cartOfferBar, CheckBox cbTerms, ConstraintLayout container, View divider,
      EditText etDiscount, EditText etNotes, ImageView imageLeftMenu, ImageView imageViewToolbar,
      AppCompatImageView ivBanner, TextView labelDiscount, TextView labelNotes,
      TextView labelPayableAmount, TextView labelTotal, ConstraintLayout layoutDiscount,
      MaterialCardView layoutNotes, LayoutNoDataBinding layoutPlaceHolder,
      ConstraintLayout mainLayout, RecyclerView rvCartList, TextView textViewToolBarTitle,
      Toolbar toolbar, TextView tvDiscount, TextView tvOfferBar, TextView tvPayableTotal,
      TextView tvTotal, LinearLayout viewOfferBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyDiscount = btnApplyDiscount;
    this.btnCheckout = btnCheckout;
    this.cartInfoLayout = cartInfoLayout;
    this.cartOfferBar = cartOfferBar;
    this.cbTerms = cbTerms;
    this.container = container;
    this.divider = divider;
    this.etDiscount = etDiscount;
    this.etNotes = etNotes;
    this.imageLeftMenu = imageLeftMenu;
    this.imageViewToolbar = imageViewToolbar;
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
    this.textViewToolBarTitle = textViewToolBarTitle;
    this.toolbar = toolbar;
    this.tvDiscount = tvDiscount;
    this.tvOfferBar = tvOfferBar;
    this.tvPayableTotal = tvPayableTotal;
    this.tvTotal = tvTotal;
    this.viewOfferBar = viewOfferBar;
  }

  /**
   * Delegates with the default binding component, so a component set through DataBindingUtil
   * applies to every inflation made through these shorter forms.
   */
  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of an already inflated activity_shopping_cart tree, since the lookup is keyed
   * to that layout id.
   */
  public static ActivityShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, so the returned object is the concrete
    // binding class for this layout, not this abstract type.
    return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, null, false, component);
  }

  @Deprecated
  public static ActivityShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind producing the binding for activity_shopping_cart
    // from the given view.
    return (ActivityShoppingCartBinding)bind(component, view, R.layout.activity_shopping_cart);
  }
}
