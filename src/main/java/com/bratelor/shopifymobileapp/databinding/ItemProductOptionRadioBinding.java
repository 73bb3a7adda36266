/*
 * Typed inflate and bind methods for the item_product_option_radio layout. Overloads without a
 * component fetch DataBindingUtil's default and call the deprecated variants. Those call
 * inflateInternal or the base bind with this layout id. The class adds no view fields, so the
 * binding carries only the base class state.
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

public abstract class ItemProductOptionRadioBinding extends ViewDataBinding {
  protected ItemProductOptionRadioBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemProductOptionRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null and is forwarded as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductOptionRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return ViewDataBinding.<ItemProductOptionRadioBinding>inflateInternal(inflater, R.layout.item_product_option_radio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductOptionRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductOptionRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attachment, so layout parameters from a parent are not applied.
    return ViewDataBinding.<ItemProductOptionRadioBinding>inflateInternal(inflater, R.layout.item_product_option_radio, null, false, component);
  }

  public static ItemProductOptionRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductOptionRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding to this type. The layout id makes the library pick the
    // matching concrete class.
    return (ItemProductOptionRadioBinding)bind(component, view, R.layout.item_product_option_radio);
  }
}
