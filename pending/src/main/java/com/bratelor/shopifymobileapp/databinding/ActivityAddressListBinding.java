package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.views.ButtonsView;

public abstract class ActivityAddressListBinding extends ViewDataBinding {
  @NonNull
  public final ButtonsView buttonAddAddress;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageLeftMenu;

  @NonNull
  public final ImageView imageViewToolbar;

  @NonNull
  public final TextView labelOR;

  @NonNull
  public final LayoutNoInternetBinding layoutNoInternet;

  @NonNull
  public final LayoutNoDataBinding layoutPlaceHolder;

  @NonNull
  public final RecyclerView listAddresses;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewToolBarTitle;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonsView buttonAddAddress, ConstraintLayout constraintLayout, ImageView imageLeftMenu,
      ImageView imageViewToolbar, TextView labelOR, LayoutNoInternetBinding layoutNoInternet,
      LayoutNoDataBinding layoutPlaceHolder, RecyclerView listAddresses, ProgressBar progressBar,
      TextView textViewToolBarTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddAddress = buttonAddAddress;
    this.constraintLayout = constraintLayout;
    this.imageLeftMenu = imageLeftMenu;
    this.imageViewToolbar = imageViewToolbar;
    this.labelOR = labelOR;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutPlaceHolder = layoutPlaceHolder;
    this.listAddresses = listAddresses;
    this.progressBar = progressBar;
    this.textViewToolBarTitle = textViewToolBarTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, null, false, component);
  }

  public static ActivityAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressListBinding)bind(component, view, R.layout.activity_address_list);
  }
}
