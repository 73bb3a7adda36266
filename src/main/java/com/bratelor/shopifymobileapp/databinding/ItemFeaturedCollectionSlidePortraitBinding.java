/*
 * Declares the view handles for the item_featured_collection_slide_portrait layout, an ImageView
 * and six TextViews, and the static ways to obtain a binding for it. Every inflate overload ends
 * in inflateInternal with that layout resource, and both bind overloads attach to a view tree
 * already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the seven views through the protected
 * constructor.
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

public abstract class ItemFeaturedCollectionSlidePortraitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProductImage;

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

  /**
   * The super call keeps the component, root and local field count; the seven views are only
   * stored here, never looked up, so the caller must pass them already cast from the mapped array.
   */
  protected ItemFeaturedCollectionSlidePortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivProductImage, TextView labelOnSale, TextView labelSoldOut,
      TextView tvCurrentPrice, TextView tvOldPrice, TextView tvProductTitle,
      TextView tvProductVendor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductImage = ivProductImage;
    this.labelOnSale = labelOnSale;
    this.labelSoldOut = labelSoldOut;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvProductVendor = tvProductVendor;
  }

  @NonNull
  public static ItemFeaturedCollectionSlidePortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeaturedCollectionSlidePortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot flag are passed through, so with attachToRoot true the inflated
    // views join the given parent.
    return ViewDataBinding.<ItemFeaturedCollectionSlidePortraitBinding>inflateInternal(inflater, R.layout.item_featured_collection_slide_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeaturedCollectionSlidePortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeaturedCollectionSlidePortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the views are inflated detached, so no parent layout params are
    // applied.
    return ViewDataBinding.<ItemFeaturedCollectionSlidePortraitBinding>inflateInternal(inflater, R.layout.item_featured_collection_slide_portrait, null, false, component);
  }

  public static ItemFeaturedCollectionSlidePortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeaturedCollectionSlidePortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on the layout resource id, and the cast assumes the view was inflated
    // from this layout.
    return (ItemFeaturedCollectionSlidePortraitBinding)bind(component, view, R.layout.item_featured_collection_slide_portrait);
  }
}
