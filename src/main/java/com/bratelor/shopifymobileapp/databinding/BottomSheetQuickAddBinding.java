/*
 * Holds the views of the bottom_sheet_quick_add layout: product image, title, vendor, price and
 * compare-price text, an options list, two ButtonsView instances and a plain view. inflate creates
 * the tree and hands the root, attached or not, to bind. bind finds nine required children by id,
 * casts each to its field type and builds the holder. The root is cast to ConstraintLayout and
 * serves both getRoot and the constraintLayout field. All fields are final, so the holder keeps
 * the same view objects for its whole life.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.views.ButtonsView;

public final class BottomSheetQuickAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonsView buttonAddToCart;

  @NonNull
  public final ButtonsView buttonView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final RecyclerView rvOptionsList;

  @NonNull
  public final TextView tvProductComparePrice;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvProductVendor;

  @NonNull
  public final View view;

  private BottomSheetQuickAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonsView buttonAddToCart, @NonNull ButtonsView buttonView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivProduct,
      @NonNull RecyclerView rvOptionsList, @NonNull TextView tvProductComparePrice,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductTitle,
      @NonNull TextView tvProductVendor, @NonNull View view) {
    this.rootView = rootView;
    this.buttonAddToCart = buttonAddToCart;
    this.buttonView = buttonView;
    this.constraintLayout = constraintLayout;
    this.ivProduct = ivProduct;
    this.rvOptionsList = rvOptionsList;
    this.tvProductComparePrice = tvProductComparePrice;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvProductVendor = tvProductVendor;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetQuickAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetQuickAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while this method
    // decides whether to add the view. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_quick_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetQuickAddBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null one breaks out with id set to that
    // view's id. If both tvProductPrice and view are absent, only tvProductPrice is reported.
    missingId: {
      id = R.id.buttonAddToCart;
      ButtonsView buttonAddToCart = (ButtonsView) rootView.findViewById(id);
      if (buttonAddToCart == null) {
        break missingId;
      }

      id = R.id.buttonView;
      ButtonsView buttonView = (ButtonsView) rootView.findViewById(id);
      if (buttonView == null) {
        break missingId;
      }

      // The root needs no lookup, so it cannot trigger the missing-view path. A root that is not a
      // ConstraintLayout fails here with ClassCastException instead.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.ivProduct;
      ImageView ivProduct = (ImageView) rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.rvOptionsList;
      RecyclerView rvOptionsList = (RecyclerView) rootView.findViewById(id);
      if (rvOptionsList == null) {
        break missingId;
      }

      id = R.id.tvProductComparePrice;
      TextView tvProductComparePrice = (TextView) rootView.findViewById(id);
      if (tvProductComparePrice == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = (TextView) rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      TextView tvProductTitle = (TextView) rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tvProductVendor;
      TextView tvProductVendor = (TextView) rootView.findViewById(id);
      if (tvProductVendor == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new BottomSheetQuickAddBinding((ConstraintLayout) rootView, buttonAddToCart, buttonView,
          constraintLayout, ivProduct, rvOptionsList, tvProductComparePrice, tvProductPrice,
          tvProductTitle, tvProductVendor, view);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in something readable such as id/rvOptionsList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
