/*
 * Looks up every view of the dashboard layout by id and keeps them as typed final fields, so
 * callers reach the drawer, toolbar, navigation views and lists without repeated findViewById
 * calls. inflate creates the tree from R.layout.activity_dashboard and hands it to bind, and bind
 * also works on a tree inflated elsewhere. bind checks the ids one at a time in a fixed order and
 * builds the object only if all of them are found; otherwise it throws a NullPointerException
 * naming the first absent id. This is plain view binding, with no dirty tracking or rebind step:
 * the fields are captured once and that is all.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.views.ButtonsView;

/**
 * Final, with a private constructor, so instances come only from inflate or bind.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * The root handed to bind, already cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ButtonsView buttonLogout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView imageLeftMenu;

  @NonNull
  public final ImageView imageViewToolbar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView listDrawerMenu;

  @NonNull
  public final RecyclerView listSocialMedia;

  /**
   * The same object as rootView: bind assigns the root here instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ConstraintLayout navConstraintLayout;

  @NonNull
  public final NavigationView nvDashboard;

  @NonNull
  public final TextView textViewToolBarTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final AppCompatTextView txtVersions;

  /**
   * Stores the views exactly as bind found them and does no checks of its own, so the non-null
   * guarantee on every field rests on bind.
   */
  private ActivityDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull ButtonsView buttonLogout,
      @NonNull ConstraintLayout constraintLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageView imageLeftMenu, @NonNull ImageView imageViewToolbar,
      @NonNull ImageView ivLogo, @NonNull RecyclerView listDrawerMenu,
      @NonNull RecyclerView listSocialMedia, @NonNull ConstraintLayout mainView,
      @NonNull ConstraintLayout navConstraintLayout, @NonNull NavigationView nvDashboard,
      @NonNull TextView textViewToolBarTitle, @NonNull Toolbar toolbar, @NonNull TextView tvLogo,
      @NonNull AppCompatTextView txtVersions) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.buttonLogout = buttonLogout;
    this.constraintLayout = constraintLayout;
    this.drawerLayout = drawerLayout;
    this.fragmentContainerView = fragmentContainerView;
    this.headerLayout = headerLayout;
    this.imageLeftMenu = imageLeftMenu;
    this.imageViewToolbar = imageViewToolbar;
    this.ivLogo = ivLogo;
    this.listDrawerMenu = listDrawerMenu;
    this.listSocialMedia = listSocialMedia;
    this.mainView = mainView;
    this.navConstraintLayout = navConstraintLayout;
    this.nvDashboard = nvDashboard;
    this.textViewToolBarTitle = textViewToolBarTitle;
    this.toolbar = toolbar;
    this.tvLogo = tvLogo;
    this.txtVersions = txtVersions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so the addView
    // call below is the only place the view is added. parent still lets LayoutInflater build
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    // attachToParent true requires a non-null parent, because parent.addView is called without a
    // null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if an id is missing the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // id always holds the id currently being checked, so when a lookup fails and control leaves
    // the labelled block, id still names the view that was not found.
    int id;
    // Each break missingId skips the return and jumps to the error code after the block. The
    // checks run in this order, so if both drawerLayout and toolbar are absent, the message names
    // only drawerLayout, the first one reached.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.button_logout;
      ButtonsView buttonLogout = rootView.findViewById(id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = rootView.findViewById(id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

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

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.list_drawer_menu;
      RecyclerView listDrawerMenu = rootView.findViewById(id);
      if (listDrawerMenu == null) {
        break missingId;
      }

      id = R.id.list_social_media;
      RecyclerView listSocialMedia = rootView.findViewById(id);
      if (listSocialMedia == null) {
        break missingId;
      }

      // The root is not searched for but cast directly, so a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.nav_constraint_layout;
      ConstraintLayout navConstraintLayout = rootView.findViewById(id);
      if (navConstraintLayout == null) {
        break missingId;
      }

      id = R.id.nv_dashboard;
      NavigationView nvDashboard = rootView.findViewById(id);
      if (nvDashboard == null) {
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

      id = R.id.tv_logo;
      TextView tvLogo = rootView.findViewById(id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.txtVersions;
      AppCompatTextView txtVersions = rootView.findViewById(id);
      if (txtVersions == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded, which is what backs the @NonNull on each
      // field.
      return new ActivityDashboardBinding((ConstraintLayout) rootView, bottomNavigationView,
          buttonLogout, constraintLayout, drawerLayout, fragmentContainerView, headerLayout,
          imageLeftMenu, imageViewToolbar, ivLogo, listDrawerMenu, listSocialMedia, mainView,
          navConstraintLayout, nvDashboard, textViewToolBarTitle, toolbar, tvLogo, txtVersions);
    }
    // getResourceName turns the numeric id into its full package:type/name resource name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
