/*
 * Gives typed handles to the three views of the section_best_seller_carousel layout and the static
 * ways to create this binding. The inflate overloads without a component fetch DataBindingUtil's
 * default component and forward to the overloads that hand R.layout.section_best_seller_carousel
 * to ViewDataBinding.inflateInternal. The bind overloads do the same for a view that is already
 * inflated. The constructor only stores the views it receives, so a subclass has to locate them
 * first.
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
import androidx.viewpager2.widget.ViewPager2;
import com.bratelor.shopifymobileapp.R;

public abstract class SectionBestSellerCarouselBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonViewAll;

  @NonNull
  public final TextView labelBestSeller;

  @NonNull
  public final ViewPager2 slideList;

  protected SectionBestSellerCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonViewAll, TextView labelBestSeller,
      ViewPager2 slideList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonViewAll = buttonViewAll;
    this.labelBestSeller = labelBestSeller;
    this.slideList = slideList;
  }

  /**
   * When root is given but attachToRoot is false, root only supplies layout params and the new
   * view stays detached from it.
   */
  @NonNull
  public static SectionBestSellerCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionBestSellerCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionBestSellerCarouselBinding>inflateInternal(inflater, R.layout.section_best_seller_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static SectionBestSellerCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionBestSellerCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the inflated view with no parent layout params and not
    // attached to anything.
    return ViewDataBinding.<SectionBestSellerCarouselBinding>inflateInternal(inflater, R.layout.section_best_seller_carousel, null, false, component);
  }

  public static SectionBestSellerCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionBestSellerCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from section_best_seller_carousel.
    return (SectionBestSellerCarouselBinding)bind(component, view, R.layout.section_best_seller_carousel);
  }
}
