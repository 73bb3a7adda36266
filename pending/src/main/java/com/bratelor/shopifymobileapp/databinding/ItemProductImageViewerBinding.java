package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bratelor.shopifymobileapp.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ItemProductImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView imageViewProductViewer;

  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final WebView webView;

  protected ItemProductImageViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView imageViewProductViewer, PlayerView videoView,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewProductViewer = imageViewProductViewer;
    this.videoView = videoView;
    this.webView = webView;
  }

  @NonNull
  public static ItemProductImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductImageViewerBinding>inflateInternal(inflater, R.layout.item_product_image_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProductImageViewerBinding>inflateInternal(inflater, R.layout.item_product_image_viewer, null, false, component);
  }

  public static ItemProductImageViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductImageViewerBinding)bind(component, view, R.layout.item_product_image_viewer);
  }
}
