/*
 * Gives typed handles to the four views of the section_featured_collection layout and the static
 * ways to build this binding. The inflate overloads without a component take DataBindingUtil's
 * default component and delegate to the overloads that pass R.layout.section_featured_collection
 * to ViewDataBinding.inflateInternal. bind wraps a view that is already inflated through
 * ViewDataBinding.bind with the same id. The constructor only stores the views handed to it, in
 * the parameter order shown, so a subclass has to find and order them.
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
import androidx.recyclerview.widget.RecyclerView;
import com.bratelor.shopifymobileapp.R;

/**
 * Exposes the views as public final fields, so callers set the list adapter and texts directly.
 */
public abstract class SectionFeaturedCollectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonViewAll;

  @NonNull
  public final RecyclerView listFeaturedCollection;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCollectionType;

  /**
   * The view parameters follow field-name order rather than the order of the views in the layout.
   * A subclass must pass each view in its matching position, since two of the three TextViews
   * would swap silently if misordered.
   */
  protected SectionFeaturedCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonViewAll, RecyclerView listFeaturedCollection,
      TextView tvCollection, TextView tvCollectionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonViewAll = buttonViewAll;
    this.listFeaturedCollection = listFeaturedCollection;
    this.tvCollection = tvCollection;
    this.tvCollectionType = tvCollectionType;
  }

  @NonNull
  public static SectionFeaturedCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is false, root only lends layout params and the inflated view is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionFeaturedCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionFeaturedCollectionBinding>inflateInternal(inflater, R.layout.section_featured_collection, root, attachToRoot, component);
  }

  @NonNull
  public static SectionFeaturedCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionFeaturedCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned view has no parent and no parent layout params.
    return ViewDataBinding.<SectionFeaturedCollectionBinding>inflateInternal(inflater, R.layout.section_featured_collection, null, false, component);
  }

  public static SectionFeaturedCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionFeaturedCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from section_featured_collection.
    return (SectionFeaturedCollectionBinding)bind(component, view, R.layout.section_featured_collection);
  }
}
