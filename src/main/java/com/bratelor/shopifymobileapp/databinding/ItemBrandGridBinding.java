/*
 * Gives typed access to the item_brand_grid layout, exposing three LinearLayouts and a brand
 * ImageView. Here the root itself is a public field, mainLayout, rather than a private one in the
 * subclass. The convenience inflate and bind overloads pass DataBindingUtil's default component to
 * the deprecated ones, which inflate R.layout.item_brand_grid or look up the binding for an
 * existing view.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bratelor.shopifymobileapp.R;

public abstract class ItemBrandGridBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * The subclass passes views in this order: container, imageLayout, ivBrand and then mainLayout,
   * which is the layout root.
   */
  protected ItemBrandGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LinearLayout imageLayout, ImageView ivBrand,
      LinearLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageLayout = imageLayout;
    this.ivBrand = ivBrand;
    this.mainLayout = mainLayout;
  }

  @NonNull
  public static ItemBrandGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view joins root or only takes its layout parameters.
    return ViewDataBinding.<ItemBrandGridBinding>inflateInternal(inflater, R.layout.item_brand_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrandGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is created without a parent.
    return ViewDataBinding.<ItemBrandGridBinding>inflateInternal(inflater, R.layout.item_brand_grid, null, false, component);
  }

  public static ItemBrandGridBinding bind(@NonNull View view) {
    // Uses the default component so an already inflated item_brand_grid view can be bound.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails on the cast unless the view is the root of an item_brand_grid layout.
    return (ItemBrandGridBinding)bind(component, view, R.layout.item_brand_grid);
  }
}
