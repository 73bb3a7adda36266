/*
 * Binds the R.layout.item_insta_small_slide layout to three typed views: a FrameLayout container
 * and two images. Instances are obtained only through the static inflate and bind methods. These
 * pass the layout id and a binding component to ViewDataBinding, falling back to DataBindingUtil's
 * default component. A subclass instance comes back, because this type is abstract. The fields are
 * final and stay tied to the same views after construction.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bratelor.shopifymobileapp.R;

public abstract class ItemInstaSmallSlideBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardInstagram;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Views arrive in the order container, image, video image; both images are ImageView, so an
   * argument swap between them compiles and runs unnoticed.
   */
  protected ItemInstaSmallSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardInstagram, ImageView ivInstagram, ImageView ivVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInstagram = cardInstagram;
    this.ivInstagram = ivInstagram;
    this.ivVideo = ivVideo;
  }

  @NonNull
  public static ItemInstaSmallSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component; attachToRoot controls whether root receives the view or only
    // lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstaSmallSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload funnels here, with the layout id choosing the binding to create.
    return ViewDataBinding.<ItemInstaSmallSlideBinding>inflateInternal(inflater, R.layout.item_insta_small_slide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstaSmallSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstaSmallSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and attachToRoot false make this inflation detached.
    return ViewDataBinding.<ItemInstaSmallSlideBinding>inflateInternal(inflater, R.layout.item_insta_small_slide, null, false, component);
  }

  public static ItemInstaSmallSlideBinding bind(@NonNull View view) {
    // Attaches a binding to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstaSmallSlideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_insta_small_slide.
    return (ItemInstaSmallSlideBinding)bind(component, view, R.layout.item_insta_small_slide);
  }
}
