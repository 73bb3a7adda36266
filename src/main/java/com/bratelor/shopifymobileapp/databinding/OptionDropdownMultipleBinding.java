/*
 * Binding type for the option_dropdown_multiple layout. It holds the layout's EditText
 * etOptionDropdownMultiple in a final field set by the constructor. The inflate overloads create
 * the view tree from R.layout.option_dropdown_multiple, and the bind overloads wrap an existing
 * tree. Both routes end in ViewDataBinding, which instantiates the concrete binding that supplies
 * the EditText. Non-deprecated overloads add DataBindingUtil.getDefaultComponent() and forward.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bratelor.shopifymobileapp.R;

public abstract class OptionDropdownMultipleBinding extends ViewDataBinding {
  /**
   * Stays the same EditText for the binding's lifetime; the concrete class finds it by id during
   * mapping.
   */
  @NonNull
  public final EditText etOptionDropdownMultiple;

  /**
   * Takes the EditText as the only view argument after the three ViewDataBinding parameters.
   */
  protected OptionDropdownMultipleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etOptionDropdownMultiple) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOptionDropdownMultiple = etOptionDropdownMultiple;
  }

  @NonNull
  public static OptionDropdownMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionDropdownMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, inflation uses it for layout params, and also as the parent if
    // attachToRoot is true.
    return ViewDataBinding.<OptionDropdownMultipleBinding>inflateInternal(inflater, R.layout.option_dropdown_multiple, root, attachToRoot, component);
  }

  @NonNull
  public static OptionDropdownMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionDropdownMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so the caller is responsible for adding the view and
    // supplying layout params.
    return ViewDataBinding.<OptionDropdownMultipleBinding>inflateInternal(inflater, R.layout.option_dropdown_multiple, null, false, component);
  }

  public static OptionDropdownMultipleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionDropdownMultipleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view that is the root of option_dropdown_multiple.
    return (OptionDropdownMultipleBinding)bind(component, view, R.layout.option_dropdown_multiple);
  }
}
