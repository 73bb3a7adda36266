/*
 * Exposes the product image and four text views of item_order_items (title, variant, price and
 * total price) as public final fields. Static inflate overloads create the layout, and bind
 * overloads wrap a view already inflated from it. The variants without a component fetch
 * DataBindingUtil's default component and forward to deprecated variants that take one. The
 * concrete subclass supplies the views through the protected constructor, in the parameter order
 * declared there.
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
import com.bratelor.shopifymobileapp.R;

public abstract class ItemOrderItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvProductTotalPrice;

  @NonNull
  public final TextView tvProductVariant;

  /**
   * Parameters are ordered image, price, title, total price, variant. Four of them are TextViews,
   * so passing one to the wrong parameter still compiles and silently puts text in the wrong view.
   */
  protected ItemOrderItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProductImage, TextView tvProductPrice, TextView tvProductTitle,
      TextView tvProductTotalPrice, TextView tvProductVariant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductImage = ivProductImage;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvProductTotalPrice = tvProductTotalPrice;
    this.tvProductVariant = tvProductVariant;
  }

  @NonNull
  public static ItemOrderItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ItemOrderItemsBinding>inflateInternal(inflater, R.layout.item_order_items, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout attributes have nothing to resolve against, and the view
    // is returned unattached.
    return ViewDataBinding.<ItemOrderItemsBinding>inflateInternal(inflater, R.layout.item_order_items, null, false, component);
  }

  public static ItemOrderItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_order_items for this cast to hold.
    return (ItemOrderItemsBinding)bind(component, view, R.layout.item_order_items);
  }
}
