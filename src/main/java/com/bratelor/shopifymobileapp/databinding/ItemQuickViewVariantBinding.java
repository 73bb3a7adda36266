/*
 * Exposes the MaterialCardView and TextView of the item_quick_view_variant layout as final fields,
 * with static factories to inflate that layout or bind an existing view from it. Overloads without
 * a component supply DataBindingUtil's default component and delegate to the deprecated ones. Each
 * path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_quick_view_variant.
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
import com.google.android.material.card.MaterialCardView;

public abstract class ItemQuickViewVariantBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mainCard;

  @NonNull
  public final TextView tvVariant;

  /**
   * Stores mainCard and tvVariant exactly as passed, in that order, without null checks. The local
   * field count goes unchanged to ViewDataBinding.
   */
  protected ItemQuickViewVariantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView mainCard, TextView tvVariant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainCard = mainCard;
    this.tvVariant = tvVariant;
  }

  /**
   * The inflated root takes root's layout params, and is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemQuickViewVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickViewVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuickViewVariantBinding>inflateInternal(inflater, R.layout.item_quick_view_variant, root, attachToRoot, component);
  }

  /**
   * Inflating without a parent skips the root's XML layout params and returns an unattached view.
   */
  @NonNull
  public static ItemQuickViewVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickViewVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemQuickViewVariantBinding>inflateInternal(inflater, R.layout.item_quick_view_variant, null, false, component);
  }

  public static ItemQuickViewVariantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts ViewDataBinding.bind's result to this type, so view is expected to be the root of
   * item_quick_view_variant.
   */
  @Deprecated
  public static ItemQuickViewVariantBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuickViewVariantBinding)bind(component, view, R.layout.item_quick_view_variant);
  }
}
