package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.views.ButtonsView;

/**
 * The type Dialog email notify binding.
 */
public abstract class DialogEmailNotifyBinding extends ViewDataBinding {
  /**
   * These fields are not null-checked here. They hold whatever the subclass constructor passes in,
   * in the order of the parameters below.
   */
  @NonNull
  public final ButtonsView btnNotify;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final CountryCodePicker etCode;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etNumber;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final LinearLayout productInit;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final AppCompatTextView tvProductTitle;

  @NonNull
  public final AppCompatTextView txtEmail;

  @NonNull
  public final AppCompatTextView txtPhone;

  @NonNull
  public final AppCompatTextView txtQty;

  @NonNull
  public final AppCompatTextView txtReqQty;

  @NonNull
  public final AppCompatTextView txtSelectVariants;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtVariants;

  /**
   * A subclass must pass the views in exactly this order. _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  public DialogEmailNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonsView btnNotify, ConstraintLayout constraintLayout, View div1, View div2,
      CountryCodePicker etCode, AppCompatEditText etEmail, AppCompatEditText etNumber,
      AppCompatImageView ivClose, ImageView ivProductImage, LinearLayout productInit,
      AppCompatTextView tvDescription, AppCompatTextView tvProductPrice,
      AppCompatTextView tvProductTitle, AppCompatTextView txtEmail, AppCompatTextView txtPhone,
      AppCompatTextView txtQty, AppCompatTextView txtReqQty, AppCompatTextView txtSelectVariants,
      AppCompatTextView txtTitle, AppCompatTextView txtVariants) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotify = btnNotify;
    this.constraintLayout = constraintLayout;
    this.div1 = div1;
    this.div2 = div2;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etNumber = etNumber;
    this.ivClose = ivClose;
    this.ivProductImage = ivProductImage;
    this.productInit = productInit;
    this.tvDescription = tvDescription;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.txtEmail = txtEmail;
    this.txtPhone = txtPhone;
    this.txtQty = txtQty;
    this.txtReqQty = txtReqQty;
    this.txtSelectVariants = txtSelectVariants;
    this.txtTitle = txtTitle;
    this.txtVariants = txtVariants;
  }

  /**
   * Inflate dialog email notify binding.
   *
   * @param inflater    the inflater
   * @param root        the root
   * @param attachToRoot the attach to root
   * @param component   the component
   * @return the dialog email notify binding
   */
  @Deprecated
  @NonNull
  public static DialogEmailNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflating through ViewDataBinding lets the given component create the binding for this
    // layout id.
    return ViewDataBinding.<DialogEmailNotifyBinding>inflateInternal(inflater, R.layout.dialog_email_notify, root, attachToRoot, component);
  }

  /**
   * Inflate dialog email notify binding.
   *
   * @param inflater  the inflater
   * @param component the component
   * @return the dialog email notify binding
   */
  @Deprecated
  @NonNull
  public static DialogEmailNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent for layout params.
    return ViewDataBinding.<DialogEmailNotifyBinding>inflateInternal(inflater, R.layout.dialog_email_notify, null, false, component);
  }

  /**
   * Inflate dialog email notify binding.
   *
   * @param inflater the inflater
   * @return the dialog email notify binding
   */
  @NonNull
  public static DialogEmailNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component set through DataBindingUtil, which may be null if none
    // was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate dialog email notify binding.
   *
   * @param inflater   the inflater
   * @param root       the root
   * @param attachToRoot the attach to root
   * @return the dialog email notify binding
   */
  @NonNull
  public static DialogEmailNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload above, but uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind dialog email notify binding.
   *
   * @param view the view
   * @return the dialog email notify binding
   */
  public static DialogEmailNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind dialog email notify binding.
   *
   * @param view      the view
   * @param component the component
   * @return the dialog email notify binding
   */
  @Deprecated
  public static DialogEmailNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to create. The result is cast, so it must be a
    // DialogEmailNotifyBinding, or the cast throws ClassCastException.
    return (DialogEmailNotifyBinding)bind(component, view, R.layout.dialog_email_notify);
  }
}
