/*
 * Provides the inflate and bind entry points for the item_featured_collection_slide_type_b layout
 * and declares no view fields, so callers reach views only through getRoot. Every inflate overload
 * ends in inflateInternal with this layout resource; the ones without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bratelor.shopifymobileapp.R;

public abstract class ItemFeaturedCollectionSlideTypeBBinding extends ViewDataBinding {
  /**
   * Only forwards the component, the root and the count of observed fields, which the subclass
   * gives as 0.
   */
  protected ItemFeaturedCollectionSlideTypeBBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFeaturedCollectionSlideTypeBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeaturedCollectionSlideTypeBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent; with false the parent
    // only supplies layout params.
    return ViewDataBinding.<ItemFeaturedCollectionSlideTypeBBinding>inflateInternal(inflater, R.layout.item_featured_collection_slide_type_b, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeaturedCollectionSlideTypeBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeaturedCollectionSlideTypeBBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFeaturedCollectionSlideTypeBBinding>inflateInternal(inflater, R.layout.item_featured_collection_slide_type_b, null, false, component);
  }

  public static ItemFeaturedCollectionSlideTypeBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeaturedCollectionSlideTypeBBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from the type_b layout.
    return (ItemFeaturedCollectionSlideTypeBBinding)bind(component, view, R.layout.item_featured_collection_slide_type_b);
  }
}
