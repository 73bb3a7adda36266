/*
 * Gives typed access to item_rectangle_collection_large, giving callers the image, card, overlay
 * and the two collection captions as final fields set once by the constructor. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * ends in ViewDataBinding.bind. The forms without a component supply
 * DataBindingUtil.getDefaultComponent(). The large and medium handles declare the same five fields
 * and differ only in the layout id they pass.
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
import com.google.android.material.card.MaterialCardView;

public abstract class ItemRectangleCollectionLargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewCollectionImage;

  @NonNull
  public final MaterialCardView mainCard;

  /**
   * Declared as a plain View, so only base View calls such as visibility or background work on it
   * without a cast.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final TextView tvCollectionBelow;

  @NonNull
  public final TextView tvCollectionOver;

  /**
   * The parameter order here is what the subclass must follow when it hands over the views it cast
   * from its slots.
   */
  protected ItemRectangleCollectionLargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewCollectionImage, MaterialCardView mainCard,
      View overlay, TextView tvCollectionBelow, TextView tvCollectionOver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCollectionImage = imageViewCollectionImage;
    this.mainCard = mainCard;
    this.overlay = overlay;
    this.tvCollectionBelow = tvCollectionBelow;
    this.tvCollectionOver = tvCollectionOver;
  }

  @NonNull
  public static ItemRectangleCollectionLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRectangleCollectionLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemRectangleCollectionLargeBinding>inflateInternal(inflater, R.layout.item_rectangle_collection_large, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRectangleCollectionLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRectangleCollectionLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRectangleCollectionLargeBinding>inflateInternal(inflater, R.layout.item_rectangle_collection_large, null, false, component);
  }

  /**
   * Returns a handle over a view already inflated from this layout rather than inflating a new
   * one.
   */
  public static ItemRectangleCollectionLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRectangleCollectionLargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRectangleCollectionLargeBinding)bind(component, view, R.layout.item_rectangle_collection_large);
  }
}
