/*
 * Holds typed references to the views of the product_image_viewer layout without using data
 * binding. It implements ViewBinding, which exposes the inflated root through getRoot. inflate
 * turns the layout into views and hands the root to bind. bind finds four child views by id and
 * builds the holder only if every one of them is present. If any is missing, it fails with an
 * exception that names the resource of the first missing id. The root ConstraintLayout is stored
 * twice, once as rootView and once as constrainImageViewer.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bratelor.shopifymobileapp.R;

/**
 * Final, with a private constructor, so bind is the only way to create an instance.
 */
public final class ProductImageViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrainImageViewer;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvProductImage;

  @NonNull
  public final ViewPager viewPagerImageViewer;

  private ProductImageViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainImageViewer, @NonNull Guideline guideLine,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvProductImage,
      @NonNull ViewPager viewPagerImageViewer) {
    this.rootView = rootView;
    this.constrainImageViewer = constrainImageViewer;
    this.guideLine = guideLine;
    this.ivClose = ivClose;
    this.rvProductImage = rvProductImage;
    this.viewPagerImageViewer = viewPagerImageViewer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so that addView can be done explicitly below; parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.product_image_viewer, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductImageViewerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself is constrainImageViewer, so it is cast rather than looked up; a root that
      // is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout constrainImageViewer = (ConstraintLayout) rootView;

      // Each step sets id before its lookup, so when the block is left early id still holds the
      // view that was not found.
      id = R.id.guideLine;
      Guideline guideLine = rootView.findViewById(id);
      // For example, if iv_close is absent, id is left at R.id.iv_close and the later lookups are
      // skipped.
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvProductImage;
      RecyclerView rvProductImage = rootView.findViewById(id);
      if (rvProductImage == null) {
        break missingId;
      }

      id = R.id.viewPagerImageViewer;
      ViewPager viewPagerImageViewer = rootView.findViewById(id);
      if (viewPagerImageViewer == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ProductImageViewerBinding((ConstraintLayout) rootView, constrainImageViewer,
          guideLine, ivClose, rvProductImage, viewPagerImageViewer);
    }
    // getResourceName turns the numeric id into its resource name for the message; an id with no
    // resource makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
