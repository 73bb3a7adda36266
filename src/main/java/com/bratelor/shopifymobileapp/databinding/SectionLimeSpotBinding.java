/*
 * Abstract binding for the section_lime_spot layout that exposes its ProgressBar and RecyclerView
 * as public final fields. Callers get an instance from the static inflate methods, which inflate
 * the layout, or from bind, which wraps a view tree that is already inflated. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent(). SectionLimeSpotBindingImpl
 * fills the fields through the protected constructor.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bratelor.shopifymobileapp.R;

public abstract class SectionLimeSpotBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView rvProducts;

  /**
   * _localFieldCount is the number of observable fields the base class tracks;
   * SectionLimeSpotBindingImpl passes 0.
   */
  protected SectionLimeSpotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loader, RecyclerView rvProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.rvProducts = rvProducts;
  }

  @NonNull
  public static SectionLimeSpotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was registered, and it is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionLimeSpotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<SectionLimeSpotBinding>inflateInternal(inflater, R.layout.section_lime_spot, root, attachToRoot, component);
  }

  @NonNull
  public static SectionLimeSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionLimeSpotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is unattached and its XML layout params are not
    // applied.
    return ViewDataBinding.<SectionLimeSpotBinding>inflateInternal(inflater, R.layout.section_lime_spot, null, false, component);
  }

  public static SectionLimeSpotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionLimeSpotBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated section_lime_spot layout, since the cast relies on the
    // base class building a binding for that layout id.
    return (SectionLimeSpotBinding)bind(component, view, R.layout.section_lime_spot);
  }
}
