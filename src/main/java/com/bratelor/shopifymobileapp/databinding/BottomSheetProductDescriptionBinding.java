/*
 * Wraps the bottom_sheet_product_description layout: inflate builds the view tree and passes its
 * root to bind, which looks up each required child by id and packs the root and those children
 * into one immutable holder. The root view is cast to ConstraintLayout and stored twice, as
 * rootView for getRoot and as the public constraintLayout field, so both refer to the same object.
 * A missing child stops binding with a NullPointerException naming that child's id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratelor.shopifymobileapp.R;

public final class BottomSheetProductDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSheetTitle;

  @NonNull
  public final WebView webDescription;

  private BottomSheetProductDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View divider,
      @NonNull ImageView ivClose, @NonNull TextView tvSheetTitle, @NonNull WebView webDescription) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.ivClose = ivClose;
    this.tvSheetTitle = tvSheetTitle;
    this.webDescription = webDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProductDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root gets no parent-derived layout params and the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params, and attaching
    // is done by hand below. A true attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_product_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProductDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // searched. The exception below then names the first missing view; for example, a missing
    // iv_close yields a message ending in its resource name.
    missingId: {
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_sheet_title;
      TextView tvSheetTitle = (TextView) rootView.findViewById(id);
      if (tvSheetTitle == null) {
        break missingId;
      }

      id = R.id.web_description;
      WebView webDescription = (WebView) rootView.findViewById(id);
      if (webDescription == null) {
        break missingId;
      }

      return new BottomSheetProductDescriptionBinding((ConstraintLayout) rootView, constraintLayout,
          divider, ivClose, tvSheetTitle, webDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
