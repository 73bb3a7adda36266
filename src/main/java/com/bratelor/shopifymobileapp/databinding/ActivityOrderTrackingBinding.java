/*
 * Gives typed access to the order tracking layout: a toolbar with an image and a title, a WebView,
 * and an included progress dialog layout exposed as its own binding. The inflate overloads create
 * the tree from R.layout.activity_order_tracking, and bind wraps an existing one. Both lead to the
 * subclass constructor, which assigns every field once.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bratelor.shopifymobileapp.R;

public abstract class ActivityOrderTrackingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLeftMenu;

  @NonNull
  public final ImageView imageViewToolbar;

  /**
   * This field is a nested binding for the included progress dialog layout, not a View, so its
   * views are reached through this object.
   */
  @NonNull
  public final ProgressDialogViewBinding progressBar;

  @NonNull
  public final TextView textViewToolBarTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webViewOrderTrack;

  /**
   * ActivityOrderTrackingBindingImpl passes 1 as the local field count, for this nested binding.
   */
  protected ActivityOrderTrackingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageLeftMenu, ImageView imageViewToolbar,
      ProgressDialogViewBinding progressBar, TextView textViewToolBarTitle, Toolbar toolbar,
      WebView webViewOrderTrack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeftMenu = imageLeftMenu;
    this.imageViewToolbar = imageViewToolbar;
    this.progressBar = progressBar;
    this.textViewToolBarTitle = textViewToolBarTitle;
    this.toolbar = toolbar;
    this.webViewOrderTrack = webViewOrderTrack;
  }

  @NonNull
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderTrackingBinding>inflateInternal(inflater, R.layout.activity_order_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the tree comes back detached.
    return ViewDataBinding.<ActivityOrderTrackingBinding>inflateInternal(inflater, R.layout.activity_order_tracking, null, false, component);
  }

  public static ActivityOrderTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id and the result is cast, so the view must be the root of
    // an activity_order_tracking tree.
    return (ActivityOrderTrackingBinding)bind(component, view, R.layout.activity_order_tracking);
  }
}
