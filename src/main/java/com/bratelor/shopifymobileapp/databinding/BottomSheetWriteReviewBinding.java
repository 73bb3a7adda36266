/*
 * Holds typed references to the views of the write-review bottom sheet, so callers do not have to
 * look each one up again. The two inflate methods build the view tree from
 * R.layout.bottom_sheet_write_review and pass its root to bind. bind looks up each required child
 * by id and calls the private constructor only after every lookup succeeds. A missing child makes
 * bind throw a NullPointerException naming the absent id, so no binding is ever built with unset
 * fields. The root must be a ConstraintLayout, and that same object is exposed both by getRoot and
 * as constraintLayout.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.views.ButtonsView;

/**
 * The type Bottom sheet write review binding.
 */
public final class BottomSheetWriteReviewBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; bind fills it from the same view it assigns to
   * constraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Btn submit review.
   */
  @NonNull
  public final ButtonsView btnSubmitReview;

  /**
   * The Button choose file.
   */
  @NonNull
  public final ConstraintLayout buttonChooseFile;

  /**
   * The Constraint layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The Et email.
   */
  @NonNull
  public final TextInputEditText etEmail;

  /**
   * The Et message.
   */
  @NonNull
  public final TextInputEditText etMessage;

  /**
   * The Et name.
   */
  @NonNull
  public final TextInputEditText etName;

  /**
   * The Et title.
   */
  @NonNull
  public final TextInputEditText etTitle;

  /**
   * The Iv choose file.
   */
  @NonNull
  public final ImageView ivChooseFile;

  /**
   * The Iv close.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * The Label email.
   */
  @NonNull
  public final TextInputLayout labelEmail;

  /**
   * The Label message.
   */
  @NonNull
  public final TextInputLayout labelMessage;

  /**
   * The Label name.
   */
  @NonNull
  public final TextInputLayout labelName;

  /**
   * The Label title.
   */
  @NonNull
  public final TextInputLayout labelTitle;

  /**
   * The Layout file.
   */
  @NonNull
  public final ConstraintLayout layoutFile;

  /**
   * The List custom fields.
   */
  @NonNull
  public final LinearLayout listCustomFields;

  /**
   * The Mc review.
   */
  @NonNull
  public final MaterialCardView mcReview;

  /**
   * The Progress bar.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The Review rating bar.
   */
  @NonNull
  public final RatingBar reviewRatingBar;

  /**
   * The Tv choose file.
   */
  @NonNull
  public final TextView tvChooseFile;

  /**
   * The Tv file name.
   */
  @NonNull
  public final TextView tvFileName;

  /**
   * The Tv label review.
   */
  @NonNull
  public final TextView tvLabelReview;

  /**
   * The Tv write review.
   */
  @NonNull
  public final TextView tvWriteReview;

  /**
   * Private, so instances come only from bind after all lookups have passed; the constructor just
   * stores its arguments.
   */
  private BottomSheetWriteReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonsView btnSubmitReview, @NonNull ConstraintLayout buttonChooseFile,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etMessage, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etTitle, @NonNull ImageView ivChooseFile,
      @NonNull ImageView ivClose, @NonNull TextInputLayout labelEmail,
      @NonNull TextInputLayout labelMessage, @NonNull TextInputLayout labelName,
      @NonNull TextInputLayout labelTitle, @NonNull ConstraintLayout layoutFile,
      @NonNull LinearLayout listCustomFields, @NonNull MaterialCardView mcReview,
      @NonNull ProgressBar progressBar, @NonNull RatingBar reviewRatingBar,
      @NonNull TextView tvChooseFile, @NonNull TextView tvFileName, @NonNull TextView tvLabelReview,
      @NonNull TextView tvWriteReview) {
    this.rootView = rootView;
    this.btnSubmitReview = btnSubmitReview;
    this.buttonChooseFile = buttonChooseFile;
    this.constraintLayout = constraintLayout;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etName = etName;
    this.etTitle = etTitle;
    this.ivChooseFile = ivChooseFile;
    this.ivClose = ivClose;
    this.labelEmail = labelEmail;
    this.labelMessage = labelMessage;
    this.labelName = labelName;
    this.labelTitle = labelTitle;
    this.layoutFile = layoutFile;
    this.listCustomFields = listCustomFields;
    this.mcReview = mcReview;
    this.progressBar = progressBar;
    this.reviewRatingBar = reviewRatingBar;
    this.tvChooseFile = tvChooseFile;
    this.tvFileName = tvFileName;
    this.tvLabelReview = tvLabelReview;
    this.tvWriteReview = tvWriteReview;
  }

  /**
   * Declares ConstraintLayout rather than View as the return type, so callers get the concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate bottom sheet write review binding.
   *
   * @param inflater the inflater
   * @return the bottom sheet write review binding
   */
  @NonNull
  public static BottomSheetWriteReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the tree is inflated detached; the caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate bottom sheet write review binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the bottom sheet write review binding
   */
  @NonNull
  public static BottomSheetWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters and the result is the layout's own root, not the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_write_review, parent, false);
    // Callers that pass true must also pass a parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind bottom sheet write review binding.
   *
   * @param rootView the root view
   * @return the bottom sheet write review binding
   */
  @NonNull
  public static BottomSheetWriteReviewBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so after a break it still names the view that was not
    // found.
    int id;
    // Every lookup that returns null breaks out of this labeled block, skipping construction and
    // reaching the throw below; the success path returns from inside, so code after the block runs
    // only when a view is missing.
    missingId: {
      id = R.id.btn_submit_review;
      // findViewById is generic, so its result takes the declared type through assignment; a view
      // with this id but another class fails here with ClassCastException.
      ButtonsView btnSubmitReview = rootView.findViewById(id);
      if (btnSubmitReview == null) {
        break missingId;
      }

      id = R.id.button_choose_file;
      ConstraintLayout buttonChooseFile = rootView.findViewById(id);
      if (buttonChooseFile == null) {
        break missingId;
      }

      // This view is not looked up by id: the root itself is cast and used, and a root of another
      // type throws ClassCastException before the remaining lookups run.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.et_email;
      TextInputEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_message;
      TextInputEditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_title;
      TextInputEditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_choose_file;
      ImageView ivChooseFile = rootView.findViewById(id);
      if (ivChooseFile == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.label_email;
      TextInputLayout labelEmail = rootView.findViewById(id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.label_message;
      TextInputLayout labelMessage = rootView.findViewById(id);
      if (labelMessage == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextInputLayout labelName = rootView.findViewById(id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.label_title;
      TextInputLayout labelTitle = rootView.findViewById(id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.layout_file;
      ConstraintLayout layoutFile = rootView.findViewById(id);
      if (layoutFile == null) {
        break missingId;
      }

      id = R.id.list_custom_fields;
      LinearLayout listCustomFields = rootView.findViewById(id);
      if (listCustomFields == null) {
        break missingId;
      }

      id = R.id.mcReview;
      MaterialCardView mcReview = rootView.findViewById(id);
      if (mcReview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reviewRatingBar;
      RatingBar reviewRatingBar = rootView.findViewById(id);
      if (reviewRatingBar == null) {
        break missingId;
      }

      id = R.id.tv_choose_file;
      TextView tvChooseFile = rootView.findViewById(id);
      if (tvChooseFile == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvLabelReview;
      TextView tvLabelReview = rootView.findViewById(id);
      if (tvLabelReview == null) {
        break missingId;
      }

      id = R.id.tvWriteReview;
      TextView tvWriteReview = rootView.findViewById(id);
      if (tvWriteReview == null) {
        break missingId;
      }

      // Casts rootView a second time, for the rootView field; this cannot fail because the same
      // cast already succeeded above.
      return new BottomSheetWriteReviewBinding((ConstraintLayout) rootView, btnSubmitReview,
          buttonChooseFile, constraintLayout, etEmail, etMessage, etName, etTitle, ivChooseFile,
          ivClose, labelEmail, labelMessage, labelName, labelTitle, layoutFile, listCustomFields,
          mcReview, progressBar, reviewRatingBar, tvChooseFile, tvFileName, tvLabelReview,
          tvWriteReview);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // reports, say, et_email by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this, so it propagates to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
