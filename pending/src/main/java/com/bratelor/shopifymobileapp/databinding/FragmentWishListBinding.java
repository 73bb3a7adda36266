package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bratelor.shopifymobileapp.R;

public abstract class FragmentWishListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LayoutNoDataBinding layoutPlaceHolder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvWishList;

  @NonNull
  public final LayoutNoInternetBinding viewNoInternet;

  @NonNull
  public final LayoutNoLoginBinding viewNoLogin;

  protected FragmentWishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, LayoutNoDataBinding layoutPlaceHolder,
      ProgressBar progressBar, RecyclerView rvWishList, LayoutNoInternetBinding viewNoInternet,
      LayoutNoLoginBinding viewNoLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.layoutPlaceHolder = layoutPlaceHolder;
    this.progressBar = progressBar;
    this.rvWishList = rvWishList;
    this.viewNoInternet = viewNoInternet;
    this.viewNoLogin = viewNoLogin;
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWishListBinding>inflateInternal(inflater, R.layout.fragment_wish_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWishListBinding>inflateInternal(inflater, R.layout.fragment_wish_list, null, false, component);
  }

  public static FragmentWishListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWishListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWishListBinding)bind(component, view, R.layout.fragment_wish_list);
  }
}
