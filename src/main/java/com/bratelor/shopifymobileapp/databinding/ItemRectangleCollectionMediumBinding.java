/*
 * Gives typed access to item_rectangle_collection_medium, holding its image, card, overlay and the
 * captions below and over the card as final fields assigned once. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with the medium layout id, and the bind overloads end in
 * ViewDataBinding.bind. The forms without a component pass DataBindingUtil.getDefaultComponent().
 * Its fields match the large handle's one for one, so code written against one reads the other the
 * same way.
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

public abstract class ItemRectangleCollectionMediumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewCollectionImage;

  @NonNull
  public final MaterialCardView mainCard;

  /**
   * Typed only as View, so callers get base View operations on it without a cast.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final TextView tvCollectionBelow;

  @NonNull
  public final TextView tvCollectionOver;

  /**
   * The subclass passes the views in this order after pulling each one from its own slot index.
   */
  protected ItemRectangleCollectionMediumBinding(Object _bindingComponent, View _root,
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
  public static ItemRectangleCollectionMediumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRectangleCollectionMediumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view joins root or only borrows its layout
    // parameters.
    return ViewDataBinding.<ItemRectangleCollectionMediumBinding>inflateInternal(inflater, R.layout.item_rectangle_collection_medium, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRectangleCollectionMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRectangleCollectionMediumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so parent layout parameters are not applied and the caller must attach
    // the root.
    return ViewDataBinding.<ItemRectangleCollectionMediumBinding>inflateInternal(inflater, R.layout.item_rectangle_collection_medium, null, false, component);
  }

  /**
   * Wraps a view already inflated from the medium layout without inflating again.
   */
  public static ItemRectangleCollectionMediumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRectangleCollectionMediumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRectangleCollectionMediumBinding)bind(component, view, R.layout.item_rectangle_collection_medium);
  }
}
