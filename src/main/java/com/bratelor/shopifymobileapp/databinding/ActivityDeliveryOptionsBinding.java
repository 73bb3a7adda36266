/*
 * Holds typed references to the views of the delivery options layout and offers static factories
 * that inflate or bind it through the data binding runtime. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_delivery_options, and every bind overload
 * ends in ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The object the runtime returns is a concrete subclass,
 * which is cast back to this abstract type.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bratelor.shopifymobileapp.R;

public abstract class ActivityDeliveryOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLeftMenu;

  @NonNull
  public final ImageView imageViewToolbar;

  @NonNull
  public final RecyclerView rvDeliveryOptions;

  @NonNull
  public final TextView textViewToolBarTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass in views already located in the inflated tree. _localFieldCount tells the base
   * class how many observable local fields to track.
   */
  protected ActivityDeliveryOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageLeftMenu, ImageView imageViewToolbar,
      RecyclerView rvDeliveryOptions, TextView textViewToolBarTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeftMenu = imageLeftMenu;
    this.imageViewToolbar = imageViewToolbar;
    this.rvDeliveryOptions = rvDeliveryOptions;
    this.textViewToolBarTitle = textViewToolBarTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged, so any attaching happens inside the
    // runtime's inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type. It must match the binding the runtime creates for
    // this layout id.
    return ViewDataBinding.<ActivityDeliveryOptionsBinding>inflateInternal(inflater, R.layout.activity_delivery_options, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<ActivityDeliveryOptionsBinding>inflateInternal(inflater, R.layout.activity_delivery_options, null, false, component);
  }

  public static ActivityDeliveryOptionsBinding bind(@NonNull View view) {
    // Uses the default component, the same way the inflate overloads without a component do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_delivery_options. A view from a different
    // layout yields a different binding, and the cast fails.
    return (ActivityDeliveryOptionsBinding)bind(component, view, R.layout.activity_delivery_options);
  }
}
