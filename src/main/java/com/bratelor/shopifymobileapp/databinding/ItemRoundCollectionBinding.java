/*
 * Gives typed access to item_round_collection, exposing its collection image and name views as
 * final fields set once in the constructor. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload reaches
 * ViewDataBinding.bind, so every instance is tied to that layout. The variants without a component
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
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

public abstract class ItemRoundCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollectionImage;

  @NonNull
  public final TextView tvCollectionName;

  /**
   * Subclasses hand over the image and text views they located; _localFieldCount is the number of
   * observed fields the base class tracks.
   */
  protected ItemRoundCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollectionImage, TextView tvCollectionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollectionImage = ivCollectionImage;
    this.tvCollectionName = tvCollectionName;
  }

  @NonNull
  public static ItemRoundCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoundCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoundCollectionBinding>inflateInternal(inflater, R.layout.item_round_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoundCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoundCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller must add the root to a view
    // group.
    return ViewDataBinding.<ItemRoundCollectionBinding>inflateInternal(inflater, R.layout.item_round_collection, null, false, component);
  }

  public static ItemRoundCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for a view of this layout to the typed handle.
   */
  @Deprecated
  public static ItemRoundCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoundCollectionBinding)bind(component, view, R.layout.item_round_collection);
  }
}
