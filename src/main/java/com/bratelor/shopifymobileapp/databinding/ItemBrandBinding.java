/*
 * Gives typed access to the item_brand layout, with an inner LinearLayout and a brand ImageView.
 * The overloads without a component pass DataBindingUtil's default one to the deprecated
 * overloads. Those inflate R.layout.item_brand or look up the binding for an existing view. The
 * subclass constructor supplies both views in the order the constructor declares, with the layout
 * first and the image second.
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

public abstract class ItemBrandBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ImageView ivBrand;

  /**
   * Parameter order is imageLayout then ivBrand, while the subclass's slots number them the other
   * way, so the casts there must follow this order.
   */
  protected ItemBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imageLayout, ImageView ivBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLayout = imageLayout;
    this.ivBrand = ivBrand;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot picks between adding the view to root and only using root's layout parameters.
    return ViewDataBinding.<ItemBrandBinding>inflateInternal(inflater, R.layout.item_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view with no parent.
    return ViewDataBinding.<ItemBrandBinding>inflateInternal(inflater, R.layout.item_brand, null, false, component);
  }

  public static ItemBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_brand layout, or the cast fails.
    return (ItemBrandBinding)bind(component, view, R.layout.item_brand);
  }
}
