/*
 * Offers the inflate and bind factories for the item_featured_product_image layout, with no typed
 * view fields. Four inflate overloads choose between with or without a parent and with or without
 * a component, and all end in inflateInternal with this layout resource. Two bind overloads wrap a
 * view that was already inflated.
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

public abstract class ItemFeaturedProductImageBinding extends ViewDataBinding {
  protected ItemFeaturedProductImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFeaturedProductImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil.getDefaultComponent() and may be null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeaturedProductImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeaturedProductImageBinding>inflateInternal(inflater, R.layout.item_featured_product_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeaturedProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeaturedProductImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ItemFeaturedProductImageBinding>inflateInternal(inflater, R.layout.item_featured_product_image, null, false, component);
  }

  public static ItemFeaturedProductImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeaturedProductImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource id selects which binding class is built for the view.
    return (ItemFeaturedProductImageBinding)bind(component, view, R.layout.item_featured_product_image);
  }
}
