/*
 * Wraps a dialog layout in an object exposing its root ConstraintLayout, a divider, a close icon,
 * a title and a RecyclerView as final fields. inflate inflates the layout, attaches it to a parent
 * only on request, and passes the root to bind. bind finds four views by id in order, takes
 * rootLayout from the root itself, and builds the binding or throws for the first missing id.
 * getRoot and rootLayout return the same object.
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

public final class DialogProductOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCloseOption;

  /**
   * Filled by casting the root, not by lookup, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvProperties;

  @NonNull
  public final TextView tvOptionTitle;

  private DialogProductOptionBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivCloseOption, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvProperties, @NonNull TextView tvOptionTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCloseOption = ivCloseOption;
    this.rootLayout = rootLayout;
    this.rvProperties = rvProperties;
    this.tvOptionTitle = tvOptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params but attaching is manual; attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_product_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductOptionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Lookups stop at the first null; e.g. if divider and rv_properties are both absent, only
    // R.id.divider is reported.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_close_option;
      ImageView ivCloseOption = rootView.findViewById(id);
      if (ivCloseOption == null) {
        break missingId;
      }

      // Cast before rv_properties is looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException even when later views are missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rv_properties;
      RecyclerView rvProperties = rootView.findViewById(id);
      if (rvProperties == null) {
        break missingId;
      }

      id = R.id.tv_option_title;
      TextView tvOptionTitle = rootView.findViewById(id);
      if (tvOptionTitle == null) {
        break missingId;
      }

      return new DialogProductOptionBinding((ConstraintLayout) rootView, divider, ivCloseOption,
          rootLayout, rvProperties, tvOptionTitle);
    }
    // Runs only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
