/*
 * Wraps the inflated more-options screen in a view-binding object with non-null references to its
 * list and toolbar parts. inflate builds the tree without attaching it, optionally adds it to the
 * given parent, then calls bind. bind looks up five ids under the root in turn and stops at the
 * first absent one, throwing an exception that names that resource. getRoot returns the private
 * root, which must be a ConstraintLayout.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bratelor.shopifymobileapp.R;

public final class ActivityMoreOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageLeftMenu;

  @NonNull
  public final ImageView imageViewToolbar;

  @NonNull
  public final RecyclerView listMoreMenu;

  @NonNull
  public final TextView textViewToolBarTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so only bind creates instances, and only after all five lookups
   * succeed.
   */
  private ActivityMoreOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageLeftMenu, @NonNull ImageView imageViewToolbar,
      @NonNull RecyclerView listMoreMenu, @NonNull TextView textViewToolBarTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageLeftMenu = imageLeftMenu;
    this.imageViewToolbar = imageViewToolbar;
    this.listMoreMenu = listMoreMenu;
    this.textViewToolBarTitle = textViewToolBarTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the root is added below when requested. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_more_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreOptionsBinding bind(@NonNull View rootView) {
    // id sits outside the labeled block so that, after a break, it still holds the failed lookup's
    // id.
    int id;
    // Any null lookup breaks out of this block, skipping the rest of the lookups and the return.
    missingId: {
      id = R.id.image_left_menu;
      ImageView imageLeftMenu = rootView.findViewById(id);
      if (imageLeftMenu == null) {
        break missingId;
      }

      id = R.id.imageViewToolbar;
      ImageView imageViewToolbar = rootView.findViewById(id);
      if (imageViewToolbar == null) {
        break missingId;
      }

      id = R.id.listMoreMenu;
      RecyclerView listMoreMenu = rootView.findViewById(id);
      if (listMoreMenu == null) {
        break missingId;
      }

      id = R.id.textViewToolBarTitle;
      TextView textViewToolBarTitle = rootView.findViewById(id);
      if (textViewToolBarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityMoreOptionsBinding((ConstraintLayout) rootView, imageLeftMenu,
          imageViewToolbar, listMoreMenu, textViewToolBarTitle, toolbar);
    }
    // Example: if listMoreMenu is absent, id is still R.id.listMoreMenu, and getResourceName gives
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
