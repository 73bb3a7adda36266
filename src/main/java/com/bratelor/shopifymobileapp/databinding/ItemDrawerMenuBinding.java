/*
 * Typed access to the four views of the item_drawer_menu layout: two image views, a nested
 * RecyclerView and a title text. The concrete subclass assigns each view once from the bindings
 * array. Every static factory hands R.layout.item_drawer_menu to the base class, and the overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bratelor.shopifymobileapp.R;

public abstract class ItemDrawerMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final RecyclerView rvNavigation;

  @NonNull
  public final TextView tvMenuTitle;

  /**
   * Image views come first (arrow, then icon), then the list and the title; the subclass passes
   * its casts in exactly this order.
   */
  protected ItemDrawerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivMenuIcon, RecyclerView rvNavigation, TextView tvMenuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivMenuIcon = ivMenuIcon;
    this.rvNavigation = rvNavigation;
    this.tvMenuTitle = tvMenuTitle;
  }

  /**
   * With attachToRoot true and a non-null root the view joins root immediately; false leaves that
   * step to the caller.
   */
  @NonNull
  public static ItemDrawerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDrawerMenuBinding>inflateInternal(inflater, R.layout.item_drawer_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so no container layout parameters apply.
    return ViewDataBinding.<ItemDrawerMenuBinding>inflateInternal(inflater, R.layout.item_drawer_menu, null, false, component);
  }

  public static ItemDrawerMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrawerMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding from the base class by this layout id and casts it to this type.
    return (ItemDrawerMenuBinding)bind(component, view, R.layout.item_drawer_menu);
  }
}
