/*
 * Looks up the thank-you screen's views with plain findViewById calls and holds them in final
 * fields, without data binding state or observers. inflate creates the tree from
 * R.layout.activity_thank_you and always passes it through bind. bind stops at the first view it
 * cannot find and throws, so a returned instance has every field non-null.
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
import androidx.viewbinding.ViewBinding;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.views.ButtonsView;

public final class ActivityThankYouBinding implements ViewBinding {
  /**
   * The layout root. getRoot returns it, and the constraintLayout field refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonsView buttonStatus;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusMessage;

  /**
   * Only bind calls this constructor, after all lookups have succeeded.
   */
  private ActivityThankYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonsView buttonStatus, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView ivClose, @NonNull ImageView ivStatus, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusMessage) {
    this.rootView = rootView;
    this.buttonStatus = buttonStatus;
    this.constraintLayout = constraintLayout;
    this.ivClose = ivClose;
    this.ivStatus = ivStatus;
    this.tvStatus = tvStatus;
    this.tvStatusMessage = tvStatusMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done separately below. parent must be
    // non-null whenever attachToParent is true, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Resolves the views in the new tree and returns the binding.
    return bind(root);
  }

  @NonNull
  public static ActivityThankYouBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // A break from this labelled block skips the return and ends up at the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.button_status;
      ButtonsView buttonStatus = rootView.findViewById(id);
      if (buttonStatus == null) {
        break missingId;
      }

      // The root itself is used as constraintLayout, so no lookup is needed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_message;
      TextView tvStatusMessage = rootView.findViewById(id);
      if (tvStatusMessage == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new ActivityThankYouBinding((ConstraintLayout) rootView, buttonStatus,
          constraintLayout, ivClose, ivStatus, tvStatus, tvStatusMessage);
    }
    // getResourceName gives the full name of the id, which ends in, for example, id/iv_close when
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
