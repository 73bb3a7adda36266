package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.views.ButtonsView;

public abstract class SectionRecentlyViewedBinding extends ViewDataBinding {
  @NonNull
  public final ButtonsView buttonViewAll;

  @NonNull
  public final ButtonsView buttonViewAll2;

  @NonNull
  public final LinearLayout carouselLayout;

  @NonNull
  public final TextView labelBestSeller;

  @NonNull
  public final RecyclerView listRecentlyViewedProducts;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ViewPager2 slideList;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCollectionType;

  @NonNull
  public final TextView tvSubtitle;

  protected SectionRecentlyViewedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonsView buttonViewAll, ButtonsView buttonViewAll2,
      LinearLayout carouselLayout, TextView labelBestSeller,
      RecyclerView listRecentlyViewedProducts, LinearLayout mainLayout, ViewPager2 slideList,
      LinearLayout topLayout, TextView tvCollection, TextView tvCollectionType,
      TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonViewAll = buttonViewAll;
    this.buttonViewAll2 = buttonViewAll2;
    this.carouselLayout = carouselLayout;
    this.labelBestSeller = labelBestSeller;
    this.listRecentlyViewedProducts = listRecentlyViewedProducts;
    this.mainLayout = mainLayout;
    this.slideList = slideList;
    this.topLayout = topLayout;
    this.tvCollection = tvCollection;
    this.tvCollectionType = tvCollectionType;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static SectionRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionRecentlyViewedBinding>inflateInternal(inflater, R.layout.section_recently_viewed, root, attachToRoot, component);
  }

  @NonNull
  public static SectionRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SectionRecentlyViewedBinding>inflateInternal(inflater, R.layout.section_recently_viewed, null, false, component);
  }

  public static SectionRecentlyViewedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionRecentlyViewedBinding bind(@NonNull View view, @Nullable Object component) {
    return (SectionRecentlyViewedBinding)bind(component, view, R.layout.section_recently_viewed);
  }
}
