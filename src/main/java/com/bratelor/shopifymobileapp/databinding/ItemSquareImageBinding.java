/*
 * Gives typed access to the item_square_image layout's product image and its title and quantity
 * text views. Inflate overloads that take no component supply
 * DataBindingUtil.getDefaultComponent() and pass on to overloads calling
 * ViewDataBinding.inflateInternal with item_square_image. The bind overloads wrap a view already
 * inflated from that layout. The three view fields are fixed at construction.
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

public abstract class ItemSquareImageBinding extends ViewDataBinding {
  /**
   * Final and non-null; the subclass binds no values, so content for these views is written
   * through these references by code holding the binding.
   */
  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final TextView tvProductQuantity;

  @NonNull
  public final TextView tvProductTitle;

  /**
   * Parameter order is image, quantity, title; the subclass depends on this order when it picks
   * array slots.
   */
  protected ItemSquareImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProductImage, TextView tvProductQuantity, TextView tvProductTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductImage = ivProductImage;
    this.tvProductQuantity = tvProductQuantity;
    this.tvProductTitle = tvProductTitle;
  }

  @NonNull
  public static ItemSquareImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only provides layout parameters and the root is
    // returned unattached.
    return ViewDataBinding.<ItemSquareImageBinding>inflateInternal(inflater, R.layout.item_square_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSquareImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and defers to the parent-less form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and false, so the root has no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<ItemSquareImageBinding>inflateInternal(inflater, R.layout.item_square_image, null, false, component);
  }

  public static ItemSquareImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding to this type; the view should be the root of item_square_image.
    return (ItemSquareImageBinding)bind(component, view, R.layout.item_square_image);
  }
}
