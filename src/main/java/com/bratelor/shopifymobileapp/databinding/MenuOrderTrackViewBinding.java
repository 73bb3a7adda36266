/*
 * Gives typed references to the order-track menu layout: an ImageView and a RelativeLayout under a
 * CoordinatorLayout root. It inflates menu_order_track_view, but the child ids it looks up are the
 * same ones the search menu binding uses. bind casts the root, finds each child by id, and throws
 * a NullPointerException naming the first missing id. On success, the root is also exposed as
 * coordinatorLayoutMenu.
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

public final class MenuOrderTrackViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutMenu;

  @NonNull
  public final ImageView menuSearchIcon;

  @NonNull
  public final RelativeLayout relativeLayoutMenu;

  private MenuOrderTrackViewBinding(@NonNull CoordinatorLayout rootView,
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
  public static MenuOrderTrackViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the view detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuOrderTrackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout root; it is attached with addView only when asked,
    // and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_order_track_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuOrderTrackViewBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      // The root must be a CoordinatorLayout; otherwise this cast throws ClassCastException before
      // any lookup runs.
      CoordinatorLayout coordinatorLayoutMenu = (CoordinatorLayout) rootView;

      // The layout must contain a view with the menu_search_icon id for this binding to be built.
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

      return new MenuOrderTrackViewBinding((CoordinatorLayout) rootView, coordinatorLayoutMenu,
          menuSearchIcon, relativeLayoutMenu);
    }
    // The resource name, for example com.bratelor.shopifymobileapp:id/menu_search_icon, makes the
    // exception point at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
