/*
 * Gives typed references to a search menu layout: a search ImageView and a RelativeLayout under a
 * CoordinatorLayout root. The inflate overloads inflate menu_action_search and pass the root to
 * bind. bind casts the root, then finds each child by id, and throws a NullPointerException naming
 * the first absent id instead of returning a partial binding. The root is reachable both from
 * getRoot and from coordinatorLayoutMenu.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.bratelor.shopifymobileapp.R;

public final class MenuActionSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutMenu;

  @NonNull
  public final ImageView menuSearchIcon;

  @NonNull
  public final RelativeLayout relativeLayoutMenu;

  private MenuActionSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayoutMenu, @NonNull ImageView menuSearchIcon,
      @NonNull RelativeLayout relativeLayoutMenu) {
    this.rootView = rootView;
    this.coordinatorLayoutMenu = coordinatorLayoutMenu;
    this.menuSearchIcon = menuSearchIcon;
    this.relativeLayoutMenu = relativeLayoutMenu;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuActionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuActionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true it is added
    // afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.menu_action_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuActionSearchBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      // Casting the root first means a root that is not a CoordinatorLayout fails with
      // ClassCastException before any child lookup.
      CoordinatorLayout coordinatorLayoutMenu = (CoordinatorLayout) rootView;

      // The icon is looked up before the container, so if both are absent the error names
      // menu_search_icon.
      id = R.id.menu_search_icon;
      ImageView menuSearchIcon = rootView.findViewById(id);
      if (menuSearchIcon == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMenu;
      RelativeLayout relativeLayoutMenu = rootView.findViewById(id);
      if (relativeLayoutMenu == null) {
        break missingId;
      }

      return new MenuActionSearchBinding((CoordinatorLayout) rootView, coordinatorLayoutMenu,
          menuSearchIcon, relativeLayoutMenu);
    }
    // getResourceName yields a readable id such as
    // com.bratelor.shopifymobileapp:id/relativeLayoutMenu for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
