/*
 * Holds the views of the bottom_sheet_sorting layout (a title, two close icons, a divider and a
 * list) in one immutable holder. inflate builds the tree and hands its root to bind, which finds
 * each required child by id and fails with a NullPointerException naming the first absent one. The
 * root is cast to ConstraintLayout and stored as both rootView and constraintLayout.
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

public final class BottomSheetSortingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bottomSheetList;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSheetClose;

  @NonNull
  public final TextView tvSheetTitle;

  private BottomSheetSortingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bottomSheetList, @NonNull ConstraintLayout constraintLayout,
      @NonNull View divider, @NonNull ImageView ivClose, @NonNull ImageView ivSheetClose,
      @NonNull TextView tvSheetTitle) {
    this.rootView = rootView;
    this.bottomSheetList = bottomSheetList;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.ivClose = ivClose;
    this.ivSheetClose = ivSheetClose;
    this.tvSheetTitle = tvSheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSortingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. addView runs afterwards only when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSortingBinding bind(@NonNull View rootView) {
    int id;
    // bottom_sheet_list is checked first, so it is the id reported when several children are
    // missing. A found view of the wrong type fails its cast with ClassCastException instead.
    missingId: {
      id = R.id.bottom_sheet_list;
      RecyclerView bottomSheetList = (RecyclerView) rootView.findViewById(id);
      if (bottomSheetList == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it is never null and never reaches the missing-id
      // path.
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

      id = R.id.iv_sheet_close;
      ImageView ivSheetClose = (ImageView) rootView.findViewById(id);
      if (ivSheetClose == null) {
        break missingId;
      }

      id = R.id.tv_sheet_title;
      TextView tvSheetTitle = (TextView) rootView.findViewById(id);
      if (tvSheetTitle == null) {
        break missingId;
      }

      return new BottomSheetSortingBinding((ConstraintLayout) rootView, bottomSheetList,
          constraintLayout, divider, ivClose, ivSheetClose, tvSheetTitle);
    }
    // Only reached by a break, so id is the last id searched. getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
