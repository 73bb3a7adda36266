/*
 * Gives typed references to a navigation header layout: a logo ImageView and a logo TextView under
 * a ConstraintLayout root. Both inflate overloads pass the inflated root to bind. bind casts the
 * root, then looks up iv_logo and then tv_logo. It throws a NullPointerException naming the first
 * one missing rather than returning a binding with null fields.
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

public final class NavigationHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvLogo;

  private NavigationHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView ivLogo, @NonNull TextView tvLogo) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.ivLogo = ivLogo;
    this.tvLogo = tvLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the header comes back detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated without attaching so it can be returned directly; addView
    // follows only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.navigation_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationHeaderViewBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      // headerLayout is the root itself, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup.
      ConstraintLayout headerLayout = (ConstraintLayout) rootView;

      // If both logo views are missing, the message names iv_logo, because it is checked first.
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      TextView tvLogo = rootView.findViewById(id);
      if (tvLogo == null) {
        break missingId;
      }

      return new NavigationHeaderViewBinding((ConstraintLayout) rootView, headerLayout, ivLogo,
          tvLogo);
    }
    // getResourceName maps the id to a name such as com.bratelor.shopifymobileapp:id/tv_logo for
    // the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
