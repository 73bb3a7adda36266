/*
 * Binds the timer_view2 layout with data binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.timer_view2, and bind wraps a view already
 * inflated from that layout. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() and otherwise behave like the deprecated ones. No view
 * fields are declared, so only the root is reachable, through getRoot().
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

public abstract class TimerView2Binding extends ViewDataBinding {
  protected TimerView2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TimerView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent only supplies layout params unless attachToRoot is true, in which case the
    // inflated root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimerView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimerView2Binding>inflateInternal(inflater, R.layout.timer_view2, root, attachToRoot, component);
  }

  @NonNull
  public static TimerView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimerView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TimerView2Binding>inflateInternal(inflater, R.layout.timer_view2, null, false, component);
  }

  public static TimerView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimerView2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding returned for the view belongs to timer_view2.
    return (TimerView2Binding)bind(component, view, R.layout.timer_view2);
  }
}
