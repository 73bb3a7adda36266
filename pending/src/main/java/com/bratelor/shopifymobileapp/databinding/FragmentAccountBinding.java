package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.views.ButtonsView;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final ButtonsView buttonLogout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView labelRecentProducts;

  @NonNull
  public final RecyclerView listAccount;

  @NonNull
  public final RecyclerView listRecentlyViewedProducts;

  @NonNull
  public final ConstraintLayout subLayout;

  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonsView buttonLogout, ConstraintLayout constraintLayout, TextView labelRecentProducts,
      RecyclerView listAccount, RecyclerView listRecentlyViewedProducts,
      ConstraintLayout subLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogout = buttonLogout;
    this.constraintLayout = constraintLayout;
    this.labelRecentProducts = labelRecentProducts;
    this.listAccount = listAccount;
    this.listRecentlyViewedProducts = listRecentlyViewedProducts;
    this.subLayout = subLayout;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
