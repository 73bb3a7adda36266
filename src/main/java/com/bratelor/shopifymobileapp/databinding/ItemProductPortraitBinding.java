/*
 * Exposes the nine named views of the item_product_portrait layout as final fields and provides
 * static factories to inflate the layout or bind an existing view from it. Each factory resolves,
 * through the default component where none is given, to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_product_portrait. The subclass constructor supplies the
 * views it found in the hierarchy.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bratelor.shopifymobileapp.R;

public abstract class ItemProductPortraitBinding extends ViewDataBinding {
  /**
   * The constructor's ImageView arguments fill this field and ivProductImage.
   */
  @NonNull
  public final ImageView fabLike;

  @NonNull
  public final ImageView ivProductImage;

  /**
   * The constructor's TextView arguments fill this field and the six fields that follow it.
   */
  @NonNull
  public final TextView labelOnSale;

  @NonNull
  public final TextView labelSoldOut;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvProductVendor;

  @NonNull
  public final TextView tvQuickAdd;

  /**
   * The view parameters are listed in field-name order, which differs from their mapping order, so
   * the subclass must pass each view in this order rather than by slot index. The parameters are
   * assigned to their fields without a null check, though the fields are annotated non-null.
   */
  protected ItemProductPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fabLike, ImageView ivProductImage, TextView labelOnSale, TextView labelSoldOut,
      TextView tvCurrentPrice, TextView tvOldPrice, TextView tvProductTitle,
      TextView tvProductVendor, TextView tvQuickAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabLike = fabLike;
    this.ivProductImage = ivProductImage;
    this.labelOnSale = labelOnSale;
    this.labelSoldOut = labelSoldOut;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvProductVendor = tvProductVendor;
    this.tvQuickAdd = tvQuickAdd;
  }

  /**
   * The inflated root takes root's layout params, and is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemProductPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductPortraitBinding>inflateInternal(inflater, R.layout.item_product_portrait, root, attachToRoot, component);
  }

  /**
   * With a null parent, the root's XML layout params are ignored, and the view stays unattached.
   */
  @NonNull
  public static ItemProductPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProductPortraitBinding>inflateInternal(inflater, R.layout.item_product_portrait, null, false, component);
  }

  public static ItemProductPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts ViewDataBinding.bind's result, so view must be the root of item_product_portrait.
   */
  @Deprecated
  public static ItemProductPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductPortraitBinding)bind(component, view, R.layout.item_product_portrait);
  }
}
