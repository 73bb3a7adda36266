/*
 * Gives typed access to a title text view and a nested RecyclerView of filters from the
 * adapter_filter layout, with factories that inflate the layout or bind an existing view.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated twins, which make the single library call.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bratelor.shopifymobileapp.R;

public abstract class AdapterFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Keeps the two located views in final fields; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected AdapterFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFilters, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFilters = rvFilters;
    this.txtTitle = txtTitle;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters, and the returned root view is
   * not added to it.
   */
  @NonNull
  public static AdapterFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFilterBinding>inflateInternal(inflater, R.layout.adapter_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the root gets no container layout parameters.
   */
  @NonNull
  public static AdapterFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterFilterBinding>inflateInternal(inflater, R.layout.adapter_filter, null, false, component);
  }

  /**
   * Binds to a view already inflated from adapter_filter instead of inflating a new one.
   */
  public static AdapterFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterFilterBinding)bind(component, view, R.layout.adapter_filter);
  }
}
