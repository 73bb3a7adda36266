/*
 * Typed access to the four views of the item_delivery_option layout: a selection image, an inner
 * LinearLayout, and price and title texts. The concrete subclass assigns each view once from the
 * array that mapBindings fills. Every static factory reaches the base class with
 * R.layout.item_delivery_option, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bratelor.shopifymobileapp.R;

public abstract class ItemDeliveryOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in the order the subclass passes its casts: image, layout, price, title.
   * Reordering them without changing that call assigns views to the wrong fields or fails the
   * cast.
   */
  protected ItemDeliveryOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, LinearLayout rootLayout, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.rootLayout = rootLayout;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * A non-null root with attachToRoot true adds the view right away; with false, the caller adds
   * it later.
   */
  @NonNull
  public static ItemDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeliveryOptionBinding>inflateInternal(inflater, R.layout.item_delivery_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attachment, so the root has no container layout parameters.
    return ViewDataBinding.<ItemDeliveryOptionBinding>inflateInternal(inflater, R.layout.item_delivery_option, null, false, component);
  }

  public static ItemDeliveryOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the base class with this layout id and narrows it to this type.
    return (ItemDeliveryOptionBinding)bind(component, view, R.layout.item_delivery_option);
  }
}
