/*
 * Gives typed access to the item_facet layout and its single text view tvFacet. New trees are
 * built with inflate, and existing ones are wrapped with bind. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
 * ViewDataBinding then creates the binding object for the layout id.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bratelor.shopifymobileapp.R;

public abstract class ItemFacetBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFacet;

  /**
   * Stores the facet text view supplied by the subclass after the base class is set up with the
   * component, root and field count.
   */
  protected ItemFacetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFacet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFacet = tvFacet;
  }

  @NonNull
  public static ItemFacetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFacetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFacetBinding>inflateInternal(inflater, R.layout.item_facet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFacetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFacetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFacetBinding>inflateInternal(inflater, R.layout.item_facet, null, false, component);
  }

  public static ItemFacetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFacetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view, and the result is
    // cast to this type.
    return (ItemFacetBinding)bind(component, view, R.layout.item_facet);
  }
}
