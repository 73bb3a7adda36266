/*
 * Gives typed access to the section_who_are_we layout. It exposes no child views as fields, so
 * callers reach only the root through the ViewDataBinding base. The three-argument and
 * one-argument inflate methods add DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads pass R.layout.section_who_are_we to inflateInternal.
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

public abstract class SectionWhoAreWeBinding extends ViewDataBinding {
  protected SectionWhoAreWeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SectionWhoAreWeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionWhoAreWeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root, and a non-null root also supplies the
    // layout params.
    return ViewDataBinding.<SectionWhoAreWeBinding>inflateInternal(inflater, R.layout.section_who_are_we, root, attachToRoot, component);
  }

  @NonNull
  public static SectionWhoAreWeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionWhoAreWeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false inflate the tree detached, without parent layout params.
    return ViewDataBinding.<SectionWhoAreWeBinding>inflateInternal(inflater, R.layout.section_who_are_we, null, false, component);
  }

  public static SectionWhoAreWeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionWhoAreWeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from section_who_are_we, because the binding is looked up by that
    // layout id and then cast.
    return (SectionWhoAreWeBinding)bind(component, view, R.layout.section_who_are_we);
  }
}
