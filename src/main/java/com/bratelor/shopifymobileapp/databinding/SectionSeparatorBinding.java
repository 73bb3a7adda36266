/*
 * Gives typed access to the section_separator layout through static inflate and bind methods, each
 * of which returns a binding built by ViewDataBinding. The instance exposes one child view,
 * viewSeparator, as a final field. The three-argument and one-argument inflate methods fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * pass R.layout.section_separator to inflateInternal.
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

public abstract class SectionSeparatorBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that the subclass finds for R.id.viewSeparator.
   */
  @NonNull
  public final View viewSeparator;

  protected SectionSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static SectionSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has LayoutInflater's meaning: when true, the inflated tree is added to root. A
    // non-null root also supplies the layout params.
    return ViewDataBinding.<SectionSeparatorBinding>inflateInternal(inflater, R.layout.section_separator, root, attachToRoot, component);
  }

  @NonNull
  public static SectionSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false are passed, so the tree is inflated detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<SectionSeparatorBinding>inflateInternal(inflater, R.layout.section_separator, null, false, component);
  }

  public static SectionSeparatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionSeparatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (SectionSeparatorBinding)bind(component, view, R.layout.section_separator);
  }
}
