/*
 * Binds the R.layout.item_insta_large_slide layout to three typed views: a FrameLayout container,
 * an image and a second image. Callers get instances only through the static inflate and bind
 * methods. These hand the layout id and a binding component, the default from DataBindingUtil when
 * none is supplied, to ViewDataBinding. That returns a subclass of this abstract type. The three
 * fields are final, so each keeps pointing at the same view once the constructor has run.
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

public abstract class ItemInstaLargeSlideBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardInstagram;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Takes the views in the order container, image, video image; the two ImageView parameters share
   * a type, so a caller swapping them would not be caught.
   */
  protected ItemInstaLargeSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardInstagram, ImageView ivInstagram, ImageView ivVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInstagram = cardInstagram;
    this.ivInstagram = ivInstagram;
    this.ivVideo = ivVideo;
  }

  @NonNull
  public static ItemInstaLargeSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot chooses between adding the view to root
    // and only using root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstaLargeSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Common end point of the inflate overloads, where the layout id picks the binding that
    // ViewDataBinding creates.
    return ViewDataBinding.<ItemInstaLargeSlideBinding>inflateInternal(inflater, R.layout.item_insta_large_slide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstaLargeSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, leaving the caller to attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstaLargeSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false is what leaves the one-argument result detached.
    return ViewDataBinding.<ItemInstaLargeSlideBinding>inflateInternal(inflater, R.layout.item_insta_large_slide, null, false, component);
  }

  public static ItemInstaLargeSlideBinding bind(@NonNull View view) {
    // Binds to a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstaLargeSlideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_insta_large_slide.
    return (ItemInstaLargeSlideBinding)bind(component, view, R.layout.item_insta_large_slide);
  }
}
