/*
 * Binding type for the option_file_upload layout, giving access to its root but no named child
 * views. Callers inflate through the inflate overloads or wrap an existing view with bind. The
 * component-less overloads add DataBindingUtil.getDefaultComponent() and defer to the deprecated
 * ones, which call ViewDataBinding with R.layout.option_file_upload.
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

public abstract class OptionFileUploadBinding extends ViewDataBinding {
  /**
   * Has no view parameters, so the concrete class passes only the component, the root and its
   * field count of 0.
   */
  protected OptionFileUploadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OptionFileUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so both inflate paths build the same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionFileUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root is accepted. In that case no parent layout params are computed, and attachToRoot
    // has no parent to attach to.
    return ViewDataBinding.<OptionFileUploadBinding>inflateInternal(inflater, R.layout.option_file_upload, root, attachToRoot, component);
  }

  @NonNull
  public static OptionFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionFileUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the view detached. The caller must add getRoot() to a parent before it is shown.
    return ViewDataBinding.<OptionFileUploadBinding>inflateInternal(inflater, R.layout.option_file_upload, null, false, component);
  }

  public static OptionFileUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionFileUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of option_file_upload.
    return (OptionFileUploadBinding)bind(component, view, R.layout.option_file_upload);
  }
}
