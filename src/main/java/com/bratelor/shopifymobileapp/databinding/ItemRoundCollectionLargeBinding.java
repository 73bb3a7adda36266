/*
 * Gives typed access to the image, overlay and two text views of the large round-collection
 * layout, and the ways to get such a binding. The inflate and bind overloads without a component
 * fill in DataBindingUtil's default component. They then forward to the deprecated variants, which
 * pass R.layout.item_round_collection_large to ViewDataBinding. A subclass supplies the views
 * through the protected constructor, so each field is set once and never reassigned.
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

public abstract class ItemRoundCollectionLargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollectionImage;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextView tvCollectionBelow;

  @NonNull
  public final TextView tvCollectionOver;

  /**
   * The views arrive already located. The local field count goes to ViewDataBinding as the number
   * of observable fields it may watch. ItemRoundCollectionLargeBindingImpl passes 0 here.
   */
  protected ItemRoundCollectionLargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCollectionImage, View overlay, TextView tvCollectionBelow,
      TextView tvCollectionOver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollectionImage = ivCollectionImage;
    this.overlay = overlay;
    this.tvCollectionBelow = tvCollectionBelow;
    this.tvCollectionOver = tvCollectionOver;
  }

  @NonNull
  public static ItemRoundCollectionLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoundCollectionLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type. The binding that inflateInternal produces for this
    // layout id must therefore be of this class.
    return ViewDataBinding.<ItemRoundCollectionLargeBinding>inflateInternal(inflater, R.layout.item_round_collection_large, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoundCollectionLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoundCollectionLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the layout is inflated on its own and without layout parameters from
    // a parent.
    return ViewDataBinding.<ItemRoundCollectionLargeBinding>inflateInternal(inflater, R.layout.item_round_collection_large, null, false, component);
  }

  public static ItemRoundCollectionLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoundCollectionLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // This returns a binding for a view whose root tag comes from item_round_collection_large. The
    // cast relies on that layout producing this class.
    return (ItemRoundCollectionLargeBinding)bind(component, view, R.layout.item_round_collection_large);
  }
}
