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
import com.bratelor.shopifymobileapp.commons.views.ButtonsView;

public abstract class SectionFeaturedCollectionGridBinding extends ViewDataBinding {
  @NonNull
  public final ButtonsView buttonViewMore;

  @NonNull
  public final RecyclerView listFeaturedCollection;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCollectionType;

  protected SectionFeaturedCollectionGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonsView buttonViewMore, RecyclerView listFeaturedCollection,
      TextView tvCollection, TextView tvCollectionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonViewMore = buttonViewMore;
    this.listFeaturedCollection = listFeaturedCollection;
    this.tvCollection = tvCollection;
    this.tvCollectionType = tvCollectionType;
  }

  @NonNull
  public static SectionFeaturedCollectionGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionFeaturedCollectionGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionFeaturedCollectionGridBinding>inflateInternal(inflater, R.layout.section_featured_collection_grid, root, attachToRoot, component);
  }

  @NonNull
  public static SectionFeaturedCollectionGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionFeaturedCollectionGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SectionFeaturedCollectionGridBinding>inflateInternal(inflater, R.layout.section_featured_collection_grid, null, false, component);
  }

  public static SectionFeaturedCollectionGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionFeaturedCollectionGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (SectionFeaturedCollectionGridBinding)bind(component, view, R.layout.section_featured_collection_grid);
  }
}
