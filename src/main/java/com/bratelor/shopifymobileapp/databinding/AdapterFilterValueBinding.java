/*
 * Holds a title text view and a check image from the adapter_filter_value layout, and creates
 * instances by inflating that layout or binding a view already inflated from it. Each short
 * overload supplies DataBindingUtil.getDefaultComponent() and delegates to the deprecated variant
 * that calls ViewDataBinding.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bratelor.shopifymobileapp.R;

public abstract class AdapterFilterValueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Stores the located check image and title; _localFieldCount passes through to ViewDataBinding.
   */
  protected AdapterFilterValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.txtTitle = txtTitle;
  }

  /**
   * root lends layout parameters; the view is attached to it only if attachToRoot is true.
   */
  @NonNull
  public static AdapterFilterValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFilterValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFilterValueBinding>inflateInternal(inflater, R.layout.adapter_filter_value, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static AdapterFilterValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFilterValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterFilterValueBinding>inflateInternal(inflater, R.layout.adapter_filter_value, null, false, component);
  }

  /**
   * Wraps a view inflated earlier from adapter_filter_value without inflating again.
   */
  public static AdapterFilterValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFilterValueBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterFilterValueBinding)bind(component, view, R.layout.adapter_filter_value);
  }
}
