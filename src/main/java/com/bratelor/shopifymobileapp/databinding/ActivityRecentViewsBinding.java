/*
 * Gives typed access to the recent views layout: a coordinator container, a toolbar with an image
 * and a title, a main constraint layout holding a product RecyclerView, loading indicators, and an
 * included no-internet layout exposed as a nested binding. The inflate overloads build the tree
 * from R.layout.activity_recent_views, and bind wraps an existing one. Both end in the protected
 * constructor, which assigns each field once.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bratelor.shopifymobileapp.R;

public abstract class ActivityRecentViewsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ImageView imageLeftMenu;

  @NonNull
  public final ImageView imageViewToolbar;

  /**
   * The layoutLoader container is a LinearLayout, separate from the two progress views below.
   */
  @NonNull
  public final LinearLayout layoutLoader;

  /**
   * A nested binding for the included no-internet layout; its views are reached through this
   * object, not as fields here.
   */
  @NonNull
  public final LayoutNoInternetBinding layoutNoInternet;

  /**
   * There are two distinct indicators: loader is a ContentLoadingProgressBar and progressBar is a
   * plain ProgressBar, and each must be shown or hidden on its own.
   */
  @NonNull
  public final ContentLoadingProgressBar loader;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TextView textViewToolBarTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameters must arrive in this exact order. layoutNoInternet is a binding, not a View, so
   * a subclass supplies the included layout's binding object here.
   */
  protected ActivityRecentViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout container, ImageView imageLeftMenu, ImageView imageViewToolbar,
      LinearLayout layoutLoader, LayoutNoInternetBinding layoutNoInternet,
      ContentLoadingProgressBar loader, ConstraintLayout mainLayout, ProgressBar progressBar,
      RecyclerView rvProductList, TextView textViewToolBarTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageLeftMenu = imageLeftMenu;
    this.imageViewToolbar = imageViewToolbar;
    this.layoutLoader = layoutLoader;
    this.layoutNoInternet = layoutNoInternet;
    this.loader = loader;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.rvProductList = rvProductList;
    this.textViewToolBarTitle = textViewToolBarTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRecentViewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecentViewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecentViewsBinding>inflateInternal(inflater, R.layout.activity_recent_views, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecentViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecentViewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the returned tree is detached.
    return ViewDataBinding.<ActivityRecentViewsBinding>inflateInternal(inflater, R.layout.activity_recent_views, null, false, component);
  }

  public static ActivityRecentViewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecentViewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id keys the lookup, so the view must be the root of an activity_recent_views
    // tree.
    return (ActivityRecentViewsBinding)bind(component, view, R.layout.activity_recent_views);
  }
}
