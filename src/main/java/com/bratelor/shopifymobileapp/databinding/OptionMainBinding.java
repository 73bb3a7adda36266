/*
 * Binding type for the option_main layout, exposing a TextView named labelRadioOption and a
 * RecyclerView named rvData as final fields. The concrete binding fills them after mapping the
 * view tree. The static inflate and bind overloads create or wrap a view tree for
 * R.layout.option_main through ViewDataBinding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Callers reach both child views through the returned
 * instance instead of looking them up by id.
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
import androidx.recyclerview.widget.RecyclerView;
import com.bratelor.shopifymobileapp.R;

public abstract class OptionMainBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's mapped views; stays the same TextView for the binding's lifetime.
   */
  @NonNull
  public final TextView labelRadioOption;

  /**
   * The RecyclerView is only referenced here; nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvData;

  /**
   * Parameter order is labelRadioOption, then rvData. A subclass must supply its mapped views in
   * that order.
   */
  protected OptionMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelRadioOption, RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelRadioOption = labelRadioOption;
    this.rvData = rvData;
  }

  @NonNull
  public static OptionMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates option_main and builds its binding. If attachToRoot is true, the new view becomes a
    // child of root.
    return ViewDataBinding.<OptionMainBinding>inflateInternal(inflater, R.layout.option_main, root, attachToRoot, component);
  }

  @NonNull
  public static OptionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned tree is detached and its root layout_* attributes
    // are unresolved.
    return ViewDataBinding.<OptionMainBinding>inflateInternal(inflater, R.layout.option_main, null, false, component);
  }

  public static OptionMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an option_main tree for the cast to succeed.
    return (OptionMainBinding)bind(component, view, R.layout.option_main);
  }
}
