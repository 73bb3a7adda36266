/*
 * Wraps an inflated dialog layout in an object holding its root and six required views as final
 * fields. inflate inflates the layout, attaches it to a parent only when asked, and hands the root
 * to bind. bind looks up each view by id in a fixed order and either returns the filled binding or
 * throws for the first id it could not find. The root itself is not looked up; it is cast to
 * ConstraintLayout in the constructor call.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.views.ButtonsView;

public final class DialogOfferPopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class found under bg_view is accepted.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ButtonsView btnShopNow;

  @NonNull
  public final ImageView ivClosePopUp;

  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvLabelSale;

  private DialogOfferPopUpBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ButtonsView btnShopNow, @NonNull ImageView ivClosePopUp, @NonNull ImageView ivOffer,
      @NonNull TextView tvDiscount, @NonNull TextView tvLabelSale) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnShopNow = btnShopNow;
    this.ivClosePopUp = ivClosePopUp;
    this.ivOffer = ivOffer;
    this.tvDiscount = tvDiscount;
    this.tvLabelSale = tvLabelSale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfferPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfferPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent while attaching is done by hand; attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_offer_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfferPopUpBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Lookups run in field order, so when several views are missing the first in this order, e.g.
    // bg_view, is the one reported.
    missingId: {
      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btnShopNow;
      ButtonsView btnShopNow = rootView.findViewById(id);
      if (btnShopNow == null) {
        break missingId;
      }

      id = R.id.ivClosePopUp;
      ImageView ivClosePopUp = rootView.findViewById(id);
      if (ivClosePopUp == null) {
        break missingId;
      }

      id = R.id.ivOffer;
      ImageView ivOffer = rootView.findViewById(id);
      if (ivOffer == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvLabelSale;
      TextView tvLabelSale = rootView.findViewById(id);
      if (tvLabelSale == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every lookup succeeded.
      return new DialogOfferPopUpBinding((ConstraintLayout) rootView, bgView, btnShopNow,
          ivClosePopUp, ivOffer, tvDiscount, tvLabelSale);
    }
    // id still holds the last id tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
