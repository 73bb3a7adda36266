/*
 * Supplies typed factories for the item_up_sell_cross_sell_square layout: inflate overloads create
 * the views, and bind overloads wrap a view that already exists. Component-free overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the work through
 * ViewDataBinding.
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

public abstract class ItemUpSellCrossSellSquareBinding extends ViewDataBinding {
  /**
   * The local field count is forwarded unchanged to ViewDataBinding, which sizes its
   * observed-field tracking from it.
   */
  protected ItemUpSellCrossSellSquareBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemUpSellCrossSellSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpSellCrossSellSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated root. attachToRoot decides whether that root is also
    // added to the parent.
    return ViewDataBinding.<ItemUpSellCrossSellSquareBinding>inflateInternal(inflater, R.layout.item_up_sell_cross_sell_square, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpSellCrossSellSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpSellCrossSellSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUpSellCrossSellSquareBinding>inflateInternal(inflater, R.layout.item_up_sell_cross_sell_square, null, false, component);
  }

  public static ItemUpSellCrossSellSquareBinding bind(@NonNull View view) {
    // Works on a view already in the hierarchy, reusing the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpSellCrossSellSquareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUpSellCrossSellSquareBinding)bind(component, view, R.layout.item_up_sell_cross_sell_square);
  }
}
