/*
 * Exposes the two TextViews of the item_properties layout and offers static factories to inflate
 * the layout or bind an existing view from it. Calls without a component use DataBindingUtil's
 * default component, and all paths resolve through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_properties. The protected constructor receives both
 * views from the subclass.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bratelor.shopifymobileapp.R;

public abstract class ItemPropertiesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSubCollection;

  @NonNull
  public final TextView tvSubCollection2;

  /**
   * Arguments are stored in the order tvSubCollection, then tvSubCollection2, so the subclass must
   * pass the views in that order. Neither argument is checked for null.
   */
  protected ItemPropertiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSubCollection, TextView tvSubCollection2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubCollection = tvSubCollection;
    this.tvSubCollection2 = tvSubCollection2;
  }

  /**
   * The inflated root takes root's layout params, and is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemPropertiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPropertiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPropertiesBinding>inflateInternal(inflater, R.layout.item_properties, root, attachToRoot, component);
  }

  /**
   * A null parent means the root's XML layout params are ignored, and the view is returned
   * detached.
   */
  @NonNull
  public static ItemPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPropertiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPropertiesBinding>inflateInternal(inflater, R.layout.item_properties, null, false, component);
  }

  public static ItemPropertiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts ViewDataBinding.bind's result to this type, so view should be the root of
   * item_properties.
   */
  @Deprecated
  public static ItemPropertiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPropertiesBinding)bind(component, view, R.layout.item_properties);
  }
}
