package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.bratelor.shopifymobileapp.R;

/**
 * The type Dialog confirmation binding.
 */
public final class DialogConfirmationBinding implements ViewBinding {
  /**
   * Always the same view as customDialogLayoutDesignUserInput, because bind casts the root for
   * both fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Button cancel.
   */
  @NonNull
  public final MaterialButton buttonCancel;

  /**
   * The Button layout.
   */
  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * The Button logout.
   */
  @NonNull
  public final MaterialButton buttonLogout;

  /**
   * The Custom dialog layout design user input.
   */
  @NonNull
  public final LinearLayout customDialogLayoutDesignUserInput;

  /**
   * The Label description.
   */
  @NonNull
  public final TextView labelDescription;

  /**
   * The Label title.
   */
  @NonNull
  public final TextView labelTitle;

  private DialogConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull LinearLayout buttonLayout,
      @NonNull MaterialButton buttonLogout,
      @NonNull LinearLayout customDialogLayoutDesignUserInput,
      @NonNull TextView labelDescription, @NonNull TextView labelTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonLayout = buttonLayout;
    this.buttonLogout = buttonLogout;
    this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
    this.labelDescription = labelDescription;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate dialog confirmation binding.
   *
   * @param inflater the inflater
   * @return the dialog confirmation binding
   */
  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate dialog confirmation binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the dialog confirmation binding
   */
  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned. It is added to the parent by hand when
    // asked. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind dialog confirmation binding.
   *
   * @param rootView the root view
   * @return the dialog confirmation binding
   */
  @NonNull
  public static DialogConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found breaks out to the throw, and id names it there.
    missingId: {
      id = R.id.button_cancel;
      MaterialButton buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.button_logout;
      MaterialButton buttonLogout = rootView.findViewById(id);
      if (buttonLogout == null) {
        break missingId;
      }

      // The root itself fills this field, with no lookup. A root that is not a LinearLayout fails
      // the cast with ClassCastException.
      LinearLayout customDialogLayoutDesignUserInput = (LinearLayout) rootView;

      id = R.id.label_description;
      TextView labelDescription = rootView.findViewById(id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.label_title;
      TextView labelTitle = rootView.findViewById(id);
      if (labelTitle == null) {
        break missingId;
      }

      return new DialogConfirmationBinding((LinearLayout) rootView, buttonCancel, buttonLayout,
          buttonLogout, customDialogLayoutDesignUserInput, labelDescription, labelTitle);
    }
    // Turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
