package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.views.ButtonsView;

public abstract class DailogGiftCartBinding extends ViewDataBinding {
  @NonNull
  public final ButtonsView btnAddToCart;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvGiftCart;

  @NonNull
  public final AppCompatTextView txtTitle;

  protected DailogGiftCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonsView btnAddToCart, AppCompatImageView ivClose, RecyclerView rvGiftCart,
      AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToCart = btnAddToCart;
    this.ivClose = ivClose;
    this.rvGiftCart = rvGiftCart;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DailogGiftCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailogGiftCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailogGiftCartBinding>inflateInternal(inflater, R.layout.dailog_gift_cart, root, attachToRoot, component);
  }

  @NonNull
  public static DailogGiftCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailogGiftCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DailogGiftCartBinding>inflateInternal(inflater, R.layout.dailog_gift_cart, null, false, component);
  }

  public static DailogGiftCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailogGiftCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (DailogGiftCartBinding)bind(component, view, R.layout.dailog_gift_cart);
  }
}
