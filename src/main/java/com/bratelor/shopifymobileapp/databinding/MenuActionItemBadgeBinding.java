/*
 * Gives typed references to a menu badge layout: a badge TextView, a cart ImageView and a
 * RelativeLayout under a CoordinatorLayout root. Both inflate overloads go through bind, which
 * casts the root first and then finds each child by id. It returns the binding only if all
 * children exist and otherwise throws a NullPointerException naming the first id it failed to
 * find. The root is exposed both as getRoot and as coordinatorLayoutMenu.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.bratelor.shopifymobileapp.R;

public final class MenuActionItemBadgeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutMenu;

  @NonNull
  public final TextView menuBadge;

  @NonNull
  public final ImageView menuCartIcon;

  @NonNull
  public final RelativeLayout relativeLayoutMenu;

  private MenuActionItemBadgeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayoutMenu, @NonNull TextView menuBadge,
      @NonNull ImageView menuCartIcon, @NonNull RelativeLayout relativeLayoutMenu) {
    this.rootView = rootView;
    this.coordinatorLayoutMenu = coordinatorLayoutMenu;
    this.menuBadge = menuBadge;
    this.menuCartIcon = menuCartIcon;
    this.relativeLayoutMenu = relativeLayoutMenu;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuActionItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuActionItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflated root itself comes back; attachment is then done with
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_action_item_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuActionItemBadgeBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      CoordinatorLayout coordinatorLayoutMenu = (CoordinatorLayout) rootView;

      // Lookups go badge, icon, then container, so with both menu_badge and relativeLayoutMenu
      // absent, the message names menu_badge.
      id = R.id.menu_badge;
      TextView menuBadge = rootView.findViewById(id);
      if (menuBadge == null) {
        break missingId;
      }

      id = R.id.menu_cart_icon;
      ImageView menuCartIcon = rootView.findViewById(id);
      if (menuCartIcon == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMenu;
      RelativeLayout relativeLayoutMenu = rootView.findViewById(id);
      if (relativeLayoutMenu == null) {
        break missingId;
      }

      return new MenuActionItemBadgeBinding((CoordinatorLayout) rootView, coordinatorLayoutMenu,
          menuBadge, menuCartIcon, relativeLayoutMenu);
    }
    // The int id is turned into its resource name, such as
    // com.bratelor.shopifymobileapp:id/menu_badge, so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
