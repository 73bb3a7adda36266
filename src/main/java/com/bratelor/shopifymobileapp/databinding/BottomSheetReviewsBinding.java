/*
 * Declares the typed view fields for the bottom_sheet_reviews layout on top of the data binding
 * runtime's ViewDataBinding. Construction goes through ViewDataBinding: every inflate overload
 * ends in inflateInternal with the layout id, and bind goes through the base bind with the same
 * id. The no-component overloads fill in DataBindingUtil's default component. The class is
 * abstract, so a concrete subclass supplies the view instances through the constructor.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.views.ButtonsView;

public abstract class BottomSheetReviewsBinding extends ViewDataBinding {
  @NonNull
  public final ButtonsView buttonWriteAReview;

  @NonNull
  public final RatingBar dialogRatingBar;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rateConstraint;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final TextView tvProductReviews;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Passes the binding component, the root and the count of observed local fields straight to the
   * base class, then stores each already-resolved child view. Which view lands in which parameter
   * is decided entirely by the caller.
   */
  public BottomSheetReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonsView buttonWriteAReview, RatingBar dialogRatingBar, View divider, ImageView ivClose,
      ImageView ivProduct, ProgressBar progressBar, ConstraintLayout rateConstraint,
      RecyclerView rvReviews, TextView tvProductReviews, TextView tvProductTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonWriteAReview = buttonWriteAReview;
    this.dialogRatingBar = dialogRatingBar;
    this.divider = divider;
    this.ivClose = ivClose;
    this.ivProduct = ivProduct;
    this.progressBar = progressBar;
    this.rateConstraint = rateConstraint;
    this.rvReviews = rvReviews;
    this.tvProductReviews = tvProductReviews;
    this.tvProductTitle = tvProductTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as bind, so both entry points resolve the bottom_sheet_reviews
    // layout. A null root with attachToRoot false gives a detached tree.
    return ViewDataBinding.<BottomSheetReviewsBinding>inflateInternal(inflater, R.layout.bottom_sheet_reviews, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetReviewsBinding>inflateInternal(inflater, R.layout.bottom_sheet_reviews, null, false, component);
  }

  public static BottomSheetReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so its result is cast to this class before it is
    // returned.
    return (BottomSheetReviewsBinding)bind(component, view, R.layout.bottom_sheet_reviews);
  }
}
