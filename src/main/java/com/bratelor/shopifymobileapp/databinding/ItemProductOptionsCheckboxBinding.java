/*
 * Typed factory methods for the item_product_options_checkbox layout. Overloads that take no
 * component supply DataBindingUtil's default and call the deprecated ones. Those call
 * inflateInternal or the base bind with this layout id, and the library then creates the concrete
 * class for that id. No view fields are declared, so only the root view is reachable through the
 * binding.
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

public abstract class ItemProductOptionsCheckboxBinding extends ViewDataBinding {
  protected ItemProductOptionsCheckboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemProductOptionsCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductOptionsCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the view is returned without being added to root.
    return ViewDataBinding.<ItemProductOptionsCheckboxBinding>inflateInternal(inflater, R.layout.item_product_options_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductOptionsCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductOptionsCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attachment yields a detached root without parent layout parameters.
    return ViewDataBinding.<ItemProductOptionsCheckboxBinding>inflateInternal(inflater, R.layout.item_product_options_checkbox, null, false, component);
  }

  public static ItemProductOptionsCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductOptionsCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding, and the cast narrows the base return type to
    // this class.
    return (ItemProductOptionsCheckboxBinding)bind(component, view, R.layout.item_product_options_checkbox);
  }
}
