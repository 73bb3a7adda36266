/*
 * Holds typed references to four views of the layout_no_internet layout: an ImageView, a
 * LinearLayout, a CircleView and a TextView. A subclass sets them once through the protected
 * constructor. The static inflate overloads create the view tree from R.layout.layout_no_internet,
 * and the bind overloads recover a binding for an existing view. Both go through ViewDataBinding
 * and use DataBindingUtil's default component when none is passed.
 */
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
import io.github.florent37.shapeofview.shapes.CircleView;

public abstract class LayoutNoInternetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoInternet;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final CircleView roundedView;

  @NonNull
  public final TextView tvMessage;

  /**
   * Each argument is stored as given into its final field, so the caller must pass the views in
   * this order.
   */
  protected LayoutNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoInternet, LinearLayout mainLayout, CircleView roundedView, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoInternet = ivNoInternet;
    this.mainLayout = mainLayout;
    this.roundedView = roundedView;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the view takes parent's layout params but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoInternetBinding>inflateInternal(inflater, R.layout.layout_no_internet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoInternetBinding>inflateInternal(inflater, R.layout.layout_no_internet, null, false, component);
  }

  public static LayoutNoInternetBinding bind(@NonNull View view) {
    // Works for a view inflated elsewhere from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoInternetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNoInternetBinding)bind(component, view, R.layout.layout_no_internet);
  }
}
