/*
 * Base binding for the section_copy_rights layout, holding no view fields beyond the root kept by
 * ViewDataBinding. The short inflate overloads take DataBindingUtil's default component and
 * forward it to the overloads that call inflateInternal with R.layout.section_copy_rights. The
 * bind overloads attach to a view that is already inflated, going through ViewDataBinding.bind
 * with that layout id.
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

public abstract class SectionCopyRightsBinding extends ViewDataBinding {
  /**
   * Only the component, the root and the number of observable fields are passed up, since no named
   * view is exposed.
   */
  protected SectionCopyRightsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SectionCopyRightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionCopyRightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionCopyRightsBinding>inflateInternal(inflater, R.layout.section_copy_rights, root, attachToRoot, component);
  }

  @NonNull
  public static SectionCopyRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionCopyRightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached view that has no parent layout params.
    return ViewDataBinding.<SectionCopyRightsBinding>inflateInternal(inflater, R.layout.section_copy_rights, null, false, component);
  }

  public static SectionCopyRightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionCopyRightsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from section_copy_rights.
    return (SectionCopyRightsBinding)bind(component, view, R.layout.section_copy_rights);
  }
}
