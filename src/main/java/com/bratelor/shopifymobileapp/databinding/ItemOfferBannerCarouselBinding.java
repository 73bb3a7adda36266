/*
 * Wraps the item_offer_banner_carousel layout and exposes its banner ImageView as the one public
 * field. Static inflate and bind overloads without a component fetch DataBindingUtil's default
 * component. They call deprecated overloads that pass R.layout.item_offer_banner_carousel to
 * ViewDataBinding. The field has the same name as the one in ItemOfferBannerBinding, but the two
 * are separate types tied to different layouts.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bratelor.shopifymobileapp.R;

public abstract class ItemOfferBannerCarouselBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewOfferBanner;

  /**
   * Assigned once, so the image reference stays the same for the life of the binding.
   */
  protected ItemOfferBannerCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewOfferBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewOfferBanner = imageViewOfferBanner;
  }

  @NonNull
  public static ItemOfferBannerCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfferBannerCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. false leaves root supplying only layout
    // parameters.
    return ViewDataBinding.<ItemOfferBannerCarouselBinding>inflateInternal(inflater, R.layout.item_offer_banner_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfferBannerCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfferBannerCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout attributes have nothing to resolve against, and the view
    // is returned unattached.
    return ViewDataBinding.<ItemOfferBannerCarouselBinding>inflateInternal(inflater, R.layout.item_offer_banner_carousel, null, false, component);
  }

  public static ItemOfferBannerCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfferBannerCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id item_offer_banner_carousel producing this binding type for
    // the given view.
    return (ItemOfferBannerCarouselBinding)bind(component, view, R.layout.item_offer_banner_carousel);
  }
}
