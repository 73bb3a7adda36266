/*
 * Wraps the item_offer_banner layout, whose only view reached through the binding is the banner
 * ImageView. The inflate and bind overloads without a component fetch DataBindingUtil's default
 * component. They forward to deprecated overloads that hand R.layout.item_offer_banner to
 * ViewDataBinding. The subclass sets the single field through the protected constructor.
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

public abstract class ItemOfferBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewOfferBanner;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The subclass
   * passes 0 for this layout.
   */
  protected ItemOfferBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewOfferBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewOfferBanner = imageViewOfferBanner;
  }

  @NonNull
  public static ItemOfferBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfferBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. false returns it detached, with root used only
    // for layout parameters.
    return ViewDataBinding.<ItemOfferBannerBinding>inflateInternal(inflater, R.layout.item_offer_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfferBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfferBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout attributes have nothing to resolve against.
    return ViewDataBinding.<ItemOfferBannerBinding>inflateInternal(inflater, R.layout.item_offer_banner, null, false, component);
  }

  public static ItemOfferBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfferBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // This works on an already inflated view, so the view must come from item_offer_banner for the
    // cast to hold.
    return (ItemOfferBannerBinding)bind(component, view, R.layout.item_offer_banner);
  }
}
