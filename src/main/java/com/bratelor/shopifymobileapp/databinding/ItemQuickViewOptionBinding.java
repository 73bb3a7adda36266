/*
 * Exposes the RecyclerView and TextView of the item_quick_view_option layout, with static
 * factories that inflate the layout or bind an existing view from it. Calls without a component
 * use DataBindingUtil's default component. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.item_quick_view_option. The protected constructor receives
 * the located views from the subclass.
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
import androidx.recyclerview.widget.RecyclerView;
import com.bratelor.shopifymobileapp.R;

public abstract class ItemQuickViewOptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVariants;

  @NonNull
  public final TextView tvVariant;

  /**
   * Parameters are ordered rvVariants then tvVariant, which is not the mapping slot order, so the
   * subclass must pass the RecyclerView first. Both are stored as given, with no null check.
   */
  protected ItemQuickViewOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvVariants, TextView tvVariant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVariants = rvVariants;
    this.tvVariant = tvVariant;
  }

  /**
   * The inflated root takes root's layout params, and is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemQuickViewOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickViewOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuickViewOptionBinding>inflateInternal(inflater, R.layout.item_quick_view_option, root, attachToRoot, component);
  }

  /**
   * With a null parent, the root's XML layout params are ignored, and the view is left unattached.
   */
  @NonNull
  public static ItemQuickViewOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickViewOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemQuickViewOptionBinding>inflateInternal(inflater, R.layout.item_quick_view_option, null, false, component);
  }

  public static ItemQuickViewOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts ViewDataBinding.bind's result, so view should be the root of item_quick_view_option.
   */
  @Deprecated
  public static ItemQuickViewOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuickViewOptionBinding)bind(component, view, R.layout.item_quick_view_option);
  }
}
