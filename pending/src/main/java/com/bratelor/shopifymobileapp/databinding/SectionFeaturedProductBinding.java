package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.views.ButtonsView;

public abstract class SectionFeaturedProductBinding extends ViewDataBinding {
  @NonNull
  public final ButtonsView btnAddToCart;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ViewPager imageContainer;

  @NonNull
  public final LinearLayout linearDot;

  @NonNull
  public final RecyclerView rvVariantsList;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvTitle;

  protected SectionFeaturedProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonsView btnAddToCart, ConstraintLayout constraintLayout,
      ViewPager imageContainer, LinearLayout linearDot, RecyclerView rvVariantsList,
      TextView tvCurrentPrice, TextView tvOldPrice, TextView tvProductTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToCart = btnAddToCart;
    this.constraintLayout = constraintLayout;
    this.imageContainer = imageContainer;
    this.linearDot = linearDot;
    this.rvVariantsList = rvVariantsList;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SectionFeaturedProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionFeaturedProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionFeaturedProductBinding>inflateInternal(inflater, R.layout.section_featured_product, root, attachToRoot, component);
  }

  @NonNull
  public static SectionFeaturedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionFeaturedProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SectionFeaturedProductBinding>inflateInternal(inflater, R.layout.section_featured_product, null, false, component);
  }

  public static SectionFeaturedProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionFeaturedProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (SectionFeaturedProductBinding)bind(component, view, R.layout.section_featured_product);
  }
}
