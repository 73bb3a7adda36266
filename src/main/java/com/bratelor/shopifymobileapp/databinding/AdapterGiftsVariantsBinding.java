/*
 * Gives typed access to a selection checkbox, a product image, and product title, variant and
 * price text views from the adapter_gifts_variants layout. Instances are built by inflating the
 * layout or binding an inflated view. Overloads without a component forward to deprecated variants
 * with DataBindingUtil.getDefaultComponent(), so every path calls ViewDataBinding.inflateInternal
 * or bind with R.layout.adapter_gifts_variants.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bratelor.shopifymobileapp.R;

public abstract class AdapterGiftsVariantsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final AppCompatTextView tvProductTitle;

  @NonNull
  public final AppCompatTextView tvProductVariant;

  /**
   * Assigns each of the five located views once to a final field; _localFieldCount passes through
   * to ViewDataBinding.
   */
  protected AdapterGiftsVariantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, ImageView ivProductImage, AppCompatTextView tvProductPrice,
      AppCompatTextView tvProductTitle, AppCompatTextView tvProductVariant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivProductImage = ivProductImage;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvProductVariant = tvProductVariant;
  }

  /**
   * If attachToRoot is false, root contributes only layout parameters and the caller attaches the
   * returned root view.
   */
  @NonNull
  public static AdapterGiftsVariantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGiftsVariantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterGiftsVariantsBinding>inflateInternal(inflater, R.layout.adapter_gifts_variants, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root receives no container layout parameters.
   */
  @NonNull
  public static AdapterGiftsVariantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGiftsVariantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterGiftsVariantsBinding>inflateInternal(inflater, R.layout.adapter_gifts_variants, null, false, component);
  }

  /**
   * Wraps a view already inflated from adapter_gifts_variants; the result is cast to this type.
   */
  public static AdapterGiftsVariantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterGiftsVariantsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterGiftsVariantsBinding)bind(component, view, R.layout.adapter_gifts_variants);
  }
}
