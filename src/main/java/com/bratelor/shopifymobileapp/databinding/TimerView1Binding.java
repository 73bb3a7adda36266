/*
 * Gives typed access to the timer_view1 layout through data binding. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.timer_view1, and bind wraps a view already
 * inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so they return the same result as the deprecated forms
 * called with that component. The class declares no view fields, so callers reach only the root,
 * through getRoot().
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

public abstract class TimerView1Binding extends ViewDataBinding {
  protected TimerView1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TimerView1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimerView1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimerView1Binding>inflateInternal(inflater, R.layout.timer_view1, root, attachToRoot, component);
  }

  @NonNull
  public static TimerView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimerView1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the root is inflated detached, with a null parent and attachToRoot
    // false.
    return ViewDataBinding.<TimerView1Binding>inflateInternal(inflater, R.layout.timer_view1, null, false, component);
  }

  public static TimerView1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimerView1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding resolved for the view is a TimerView1Binding.
    return (TimerView1Binding)bind(component, view, R.layout.timer_view1);
  }
}
