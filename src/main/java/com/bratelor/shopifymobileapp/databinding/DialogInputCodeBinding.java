/*
 * Wraps an inflated dialog layout in an object with one final field per required view. inflate
 * inflates the layout, adds it to a parent if asked, and passes the root to bind. bind looks up
 * six views by id, reuses the root itself as customDialogLayoutDesignUserInput, and then either
 * builds the binding or throws, naming the first id it could not find. The constructor only stores
 * the references, and getRoot returns the root ConstraintLayout.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.views.ButtonsView;

public final class DialogInputCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonsView btnApply;

  @NonNull
  public final MaterialCardView constraintEditBox;

  /**
   * The same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout customDialogLayoutDesignUserInput;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivClosePopUp;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final TextView lblCouponCode;

  private DialogInputCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonsView btnApply, @NonNull MaterialCardView constraintEditBox,
      @NonNull ConstraintLayout customDialogLayoutDesignUserInput, @NonNull EditText etCode,
      @NonNull ImageView ivClosePopUp, @NonNull ImageView ivCoupon,
      @NonNull TextView lblCouponCode) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.constraintEditBox = constraintEditBox;
    this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
    this.etCode = etCode;
    this.ivClosePopUp = ivClosePopUp;
    this.ivCoupon = ivCoupon;
    this.lblCouponCode = lblCouponCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are built for it; attaching happens by
    // hand below, so with attachToParent true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_input_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputCodeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup leaves the block with id still holding the id that failed, e.g. if etCode is
    // absent, id is R.id.etCode and the message names that resource.
    missingId: {
      id = R.id.btn_apply;
      ButtonsView btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.constraint_edit_box;
      MaterialCardView constraintEditBox = rootView.findViewById(id);
      if (constraintEditBox == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException before the
      // later lookups run.
      ConstraintLayout customDialogLayoutDesignUserInput = (ConstraintLayout) rootView;

      id = R.id.etCode;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ivClosePopUp;
      ImageView ivClosePopUp = rootView.findViewById(id);
      if (ivClosePopUp == null) {
        break missingId;
      }

      id = R.id.ivCoupon;
      ImageView ivCoupon = rootView.findViewById(id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.lblCouponCode;
      TextView lblCouponCode = rootView.findViewById(id);
      if (lblCouponCode == null) {
        break missingId;
      }

      return new DialogInputCodeBinding((ConstraintLayout) rootView, btnApply, constraintEditBox,
          customDialogLayoutDesignUserInput, etCode, ivClosePopUp, ivCoupon, lblCouponCode);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
