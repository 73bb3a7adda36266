/*
 * Provides a typed binding for the item_my_order_card layout with no child view fields, only ways
 * to create or attach it. Each inflate overload reaches inflateInternal with
 * R.layout.item_my_order_card. The public forms supply DataBindingUtil's default component, and
 * the deprecated forms take one explicitly. bind wraps a view that is already inflated and casts
 * the result.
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

public abstract class ItemMyOrderCardBinding extends ViewDataBinding {
  protected ItemMyOrderCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only subclasses call this; the local field count passes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMyOrderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the view to root; false leaves it detached,
    // sized by root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyOrderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyOrderCardBinding>inflateInternal(inflater, R.layout.item_my_order_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyOrderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyOrderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no container layout parameters are applied.
    return ViewDataBinding.<ItemMyOrderCardBinding>inflateInternal(inflater, R.layout.item_my_order_card, null, false, component);
  }

  public static ItemMyOrderCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyOrderCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class result to this binding type.
    return (ItemMyOrderCardBinding)bind(component, view, R.layout.item_my_order_card);
  }
}
