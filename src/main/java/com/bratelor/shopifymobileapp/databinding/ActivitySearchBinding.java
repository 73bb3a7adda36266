/*
 * Holds typed references to every view in the search screen layout so callers can reach them
 * without repeated lookups. inflate inflates R.layout.activity_search and hands the root to bind,
 * while bind can also be called directly on an existing view tree. bind looks up each required id
 * in turn and wraps the two included layouts in their own bindings. If any view is absent it fails
 * with a NullPointerException naming that id, rather than returning a partly filled object. All
 * references are final and set once, so the binding reflects the tree as it was when bound.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratelor.shopifymobileapp.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object as constraintLayout1,
   * since bind casts the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText autoSearch;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintSearch;

  @NonNull
  public final ImageView imageLeftMenu;

  @NonNull
  public final ImageView imageViewToolbar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutLoader;

  /**
   * Nested binding for the included no-internet layout, built by LayoutNoInternetBinding.bind on
   * the included root, so its child views are reached through this object rather than as fields
   * here.
   */
  @NonNull
  public final LayoutNoInternetBinding layoutNoInternet;

  /**
   * Nested binding for the included no-data layout, reached the same way as layoutNoInternet.
   */
  @NonNull
  public final LayoutNoDataBinding layoutPlaceHolder;

  @NonNull
  public final LinearLayout layoutSorting;

  @NonNull
  public final ContentLoadingProgressBar loader;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFacets;

  @NonNull
  public final TextView textViewToolBarTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvPopularProduct;

  @NonNull
  public final TextView tvSort;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText autoSearch,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout1,
      @NonNull ConstraintLayout constraintSearch, @NonNull ImageView imageLeftMenu,
      @NonNull ImageView imageViewToolbar, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutLoader, @NonNull LayoutNoInternetBinding layoutNoInternet,
      @NonNull LayoutNoDataBinding layoutPlaceHolder, @NonNull LinearLayout layoutSorting,
      @NonNull ContentLoadingProgressBar loader, @NonNull RecyclerView productList,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvFacets,
      @NonNull TextView textViewToolBarTitle, @NonNull Toolbar toolbar, @NonNull TextView tvFilter,
      @NonNull TextView tvPopularProduct, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.autoSearch = autoSearch;
    this.constraintLayout = constraintLayout;
    this.constraintLayout1 = constraintLayout1;
    this.constraintSearch = constraintSearch;
    this.imageLeftMenu = imageLeftMenu;
    this.imageViewToolbar = imageViewToolbar;
    this.ivClose = ivClose;
    this.layoutLoader = layoutLoader;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutPlaceHolder = layoutPlaceHolder;
    this.layoutSorting = layoutSorting;
    this.loader = loader;
    this.productList = productList;
    this.progressBar = progressBar;
    this.rvFacets = rvFacets;
    this.textViewToolBarTitle = textViewToolBarTitle;
    this.toolbar = toolbar;
    this.tvFilter = tvFilter;
    this.tvPopularProduct = tvPopularProduct;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the parent's params matter.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false so that bind receives the layout's own
   * root view rather than the parent; attaching is done separately afterwards.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Required views are checked in declaration order, so when several ids are missing only the
   * first one checked is reported. A view whose id exists but whose class differs from the field
   * type fails with a ClassCastException at its cast, not with the missing-id error.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.auto_search;
      EditText autoSearch = (EditText) rootView.findViewById(id);
      if (autoSearch == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      // No lookup is needed because this field refers to the root itself; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout constraintLayout1 = (ConstraintLayout) rootView;

      id = R.id.constraint_search;
      ConstraintLayout constraintSearch = (ConstraintLayout) rootView.findViewById(id);
      if (constraintSearch == null) {
        break missingId;
      }

      id = R.id.image_left_menu;
      ImageView imageLeftMenu = (ImageView) rootView.findViewById(id);
      if (imageLeftMenu == null) {
        break missingId;
      }

      id = R.id.imageViewToolbar;
      ImageView imageViewToolbar = (ImageView) rootView.findViewById(id);
      if (imageViewToolbar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      LinearLayout layoutLoader = (LinearLayout) rootView.findViewById(id);
      if (layoutLoader == null) {
        break missingId;
      }

      id = R.id.layout_no_internet;
      View layoutNoInternet = rootView.findViewById(id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // The included layout's own bind runs right away, so a view missing inside it surfaces from
      // that nested call, not from this method's missing-id path.
      LayoutNoInternetBinding binding_layoutNoInternet = LayoutNoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_place_holder;
      View layoutPlaceHolder = rootView.findViewById(id);
      if (layoutPlaceHolder == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_layoutPlaceHolder = LayoutNoDataBinding.bind(layoutPlaceHolder);

      id = R.id.layout_sorting;
      LinearLayout layoutSorting = (LinearLayout) rootView.findViewById(id);
      if (layoutSorting == null) {
        break missingId;
      }

      id = R.id.loader;
      ContentLoadingProgressBar loader = (ContentLoadingProgressBar) rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = (RecyclerView) rootView.findViewById(id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_facets;
      RecyclerView rvFacets = (RecyclerView) rootView.findViewById(id);
      if (rvFacets == null) {
        break missingId;
      }

      id = R.id.textViewToolBarTitle;
      TextView textViewToolBarTitle = (TextView) rootView.findViewById(id);
      if (textViewToolBarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = (TextView) rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_popular_product;
      TextView tvPopularProduct = (TextView) rootView.findViewById(id);
      if (tvPopularProduct == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = (TextView) rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so no field of the new binding is null.
      return new ActivitySearchBinding((ConstraintLayout) rootView, autoSearch, constraintLayout,
          constraintLayout1, constraintSearch, imageLeftMenu, imageViewToolbar, ivClose,
          layoutLoader, binding_layoutNoInternet, binding_layoutPlaceHolder, layoutSorting, loader,
          productList, progressBar, rvFacets, textViewToolBarTitle, toolbar, tvFilter,
          tvPopularProduct, tvSort);
    }
    // getResourceName yields the full "package:type/entry" form, for example
    // "com.bratelor.shopifymobileapp:id/auto_search", which makes the message point at the exact
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never hands back a binding with unset views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
