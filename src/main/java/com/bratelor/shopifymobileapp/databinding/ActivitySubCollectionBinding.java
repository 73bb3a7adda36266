/*
 * Gives typed access to the toolbar, images, title and RecyclerView of the activity_sub_collection
 * layout. Instances are built either by inflating that layout or by binding to a view already
 * inflated from it. Each overload without a component argument forwards to its deprecated twin
 * with DataBindingUtil.getDefaultComponent(), so every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_sub_collection.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bratelor.shopifymobileapp.R;

public abstract class ActivitySubCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLeftMenu;

  @NonNull
  public final ImageView imageViewBanner;

  @NonNull
  public final ImageView imageViewToolbar;

  @NonNull
  public final RecyclerView rvSubCollection;

  @NonNull
  public final TextView textViewToolBarTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views the subclass has already located; _localFieldCount is handed to
   * ViewDataBinding, which sizes its per-field change listeners from it.
   */
  protected ActivitySubCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageLeftMenu, ImageView imageViewBanner,
      ImageView imageViewToolbar, RecyclerView rvSubCollection, TextView textViewToolBarTitle,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeftMenu = imageLeftMenu;
    this.imageViewBanner = imageViewBanner;
    this.imageViewToolbar = imageViewToolbar;
    this.rvSubCollection = rvSubCollection;
    this.textViewToolBarTitle = textViewToolBarTitle;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters and the caller must add the returned root view.
   */
  @NonNull
  public static ActivitySubCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubCollectionBinding>inflateInternal(inflater, R.layout.activity_sub_collection, root, attachToRoot, component);
  }

  /**
   * The deprecated twin passes a null parent and attachToRoot false, so the returned root view
   * carries no container layout parameters.
   */
  @NonNull
  public static ActivitySubCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubCollectionBinding>inflateInternal(inflater, R.layout.activity_sub_collection, null, false, component);
  }

  /**
   * Reuses an existing view instead of inflating one; the view is expected to come from
   * activity_sub_collection, since the result is cast to this type.
   */
  public static ActivitySubCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySubCollectionBinding)bind(component, view, R.layout.activity_sub_collection);
  }
}
