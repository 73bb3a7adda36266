/*
 * Typed entry points for the progress_dialog_view layout, exposing the progress LinearLayout as a
 * final field set once in the constructor. The four inflate overloads and two bind overloads
 * funnel into the library: those without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which pass
 * R.layout.progress_dialog_view and return the result as this type.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bratelor.shopifymobileapp.R;

public abstract class ProgressDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutProgressBar;

  protected ProgressDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayoutProgressBar) {
    // The superclass is set up first, then the view reference is stored; it never changes
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutProgressBar = linearLayoutProgressBar;
  }

  @NonNull
  public static ProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false keeps root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressDialogViewBinding>inflateInternal(inflater, R.layout.progress_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProgressDialogViewBinding>inflateInternal(inflater, R.layout.progress_dialog_view, null, false, component);
  }

  public static ProgressDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from progress_dialog_view.
    return (ProgressDialogViewBinding)bind(component, view, R.layout.progress_dialog_view);
  }
}
