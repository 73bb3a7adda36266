/*
 * Gives typed access to the store_type_dialog layout. It exposes no child views as fields, so
 * callers reach only the root through the ViewDataBinding base. The three-argument and
 * one-argument inflate methods add DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads pass R.layout.store_type_dialog to inflateInternal.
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

public abstract class StoreTypeDialogBinding extends ViewDataBinding {
  protected StoreTypeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StoreTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. A non-null root also supplies
    // the layout params.
    return ViewDataBinding.<StoreTypeDialogBinding>inflateInternal(inflater, R.layout.store_type_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static StoreTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false are passed, so the dialog content is inflated detached and gets no
    // parent layout params.
    return ViewDataBinding.<StoreTypeDialogBinding>inflateInternal(inflater, R.layout.store_type_dialog, null, false, component);
  }

  public static StoreTypeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreTypeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved from the view by the store_type_dialog layout id and then cast to
    // this type.
    return (StoreTypeDialogBinding)bind(component, view, R.layout.store_type_dialog);
  }
}
