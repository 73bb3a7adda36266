package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.views.ButtonsView;
import io.github.florent37.shapeofview.shapes.CircleView;

public abstract class LayoutNoDataBinding extends ViewDataBinding {
  @NonNull
  public final ButtonsView buttonPlaceHolder;

  @NonNull
  public final ImageView ivPlaceholderImage;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final CircleView roundedView;

  @NonNull
  public final TextView tvPlaceholderMessage;

  protected LayoutNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonsView buttonPlaceHolder, ImageView ivPlaceholderImage, LinearLayout mainLayout,
      CircleView roundedView, TextView tvPlaceholderMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPlaceHolder = buttonPlaceHolder;
    this.ivPlaceholderImage = ivPlaceholderImage;
    this.mainLayout = mainLayout;
    this.roundedView = roundedView;
    this.tvPlaceholderMessage = tvPlaceholderMessage;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoDataBinding>inflateInternal(inflater, R.layout.layout_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoDataBinding>inflateInternal(inflater, R.layout.layout_no_data, null, false, component);
  }

  public static LayoutNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNoDataBinding)bind(component, view, R.layout.layout_no_data);
  }
}
