/*
 * Gives typed references to the login layout's views. Both inflate overloads end in bind, which
 * looks up each required child under the root by id. It builds the binding only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first missing id. The root is a
 * ConstraintLayout and is exposed both through getRoot and as mainLayout.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.views.ButtonsView;

/**
 * All fields are final and set only by the private constructor, which bind alone calls, so a built
 * binding never holds a null view.
 */
public final class LoginViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonsView btnSignIn;

  @NonNull
  public final TextInputEditText etLoginEmail;

  @NonNull
  public final TextInputEditText etLoginPassword;

  @NonNull
  public final TextInputLayout labelLoginEmail;

  @NonNull
  public final TextInputLayout labelLoginPassword;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvGuest;

  private LoginViewBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonsView btnSignIn,
      @NonNull TextInputEditText etLoginEmail, @NonNull TextInputEditText etLoginPassword,
      @NonNull TextInputLayout labelLoginEmail, @NonNull TextInputLayout labelLoginPassword,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView tvForgot, @NonNull TextView tvGuest) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.etLoginEmail = etLoginEmail;
    this.etLoginPassword = etLoginPassword;
    this.labelLoginEmail = labelLoginEmail;
    this.labelLoginPassword = labelLoginPassword;
    this.mainLayout = mainLayout;
    this.tvForgot = tvForgot;
    this.tvGuest = tvGuest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false so the layout's own root comes back rather than the parent;
    // attaching is done separately. When attachToParent is true, parent must not be null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginViewBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both btn_sign_in and tv_guest are absent, the error
      // names btn_sign_in.
      id = R.id.btn_sign_in;
      ButtonsView btnSignIn = rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.et_login_email;
      TextInputEditText etLoginEmail = rootView.findViewById(id);
      if (etLoginEmail == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      TextInputEditText etLoginPassword = rootView.findViewById(id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.label_login_email;
      TextInputLayout labelLoginEmail = rootView.findViewById(id);
      if (labelLoginEmail == null) {
        break missingId;
      }

      id = R.id.label_login_password;
      TextInputLayout labelLoginPassword = rootView.findViewById(id);
      if (labelLoginPassword == null) {
        break missingId;
      }

      // mainLayout is the root itself and needs no lookup; a root that is not a ConstraintLayout
      // throws ClassCastException here, after the first five lookups have passed.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tv_forgot;
      TextView tvForgot = rootView.findViewById(id);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.tv_guest;
      TextView tvGuest = rootView.findViewById(id);
      if (tvGuest == null) {
        break missingId;
      }

      return new LoginViewBinding((ConstraintLayout) rootView, btnSignIn, etLoginEmail,
          etLoginPassword, labelLoginEmail, labelLoginPassword, mainLayout, tvForgot, tvGuest);
    }
    // getResourceName turns the int id into a readable name in package:type/entry form, for
    // example com.bratelor.shopifymobileapp:id/tv_guest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
