package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.views.ButtonsView;

public abstract class ItemCartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ButtonsView btnProductOption;

  @NonNull
  public final ImageView ivDeleteItem;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final LinearLayout linearNumberStepper;

  @NonNull
  public final RecyclerView rvFreeGift;

  @NonNull
  public final TextView tvProductDiscountMessage;

  @NonNull
  public final TextView tvProductOptionsPrice;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvProductTotalPrice;

  @NonNull
  public final TextView tvProductVariant;

  @NonNull
  public final TextView tvQuantity;

  protected ItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAdd, ImageView btnMinus, ButtonsView btnProductOption, ImageView ivDeleteItem,
      ImageView ivProductImage, LinearLayout linearNumberStepper, RecyclerView rvFreeGift,
      TextView tvProductDiscountMessage, TextView tvProductOptionsPrice, TextView tvProductPrice,
      TextView tvProductTitle, TextView tvProductTotalPrice, TextView tvProductVariant,
      TextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnMinus = btnMinus;
    this.btnProductOption = btnProductOption;
    this.ivDeleteItem = ivDeleteItem;
    this.ivProductImage = ivProductImage;
    this.linearNumberStepper = linearNumberStepper;
    this.rvFreeGift = rvFreeGift;
    this.tvProductDiscountMessage = tvProductDiscountMessage;
    this.tvProductOptionsPrice = tvProductOptionsPrice;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvProductTotalPrice = tvProductTotalPrice;
    this.tvProductVariant = tvProductVariant;
    this.tvQuantity = tvQuantity;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, R.layout.item_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, R.layout.item_cart, null, false, component);
  }

  public static ItemCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCartBinding)bind(component, view, R.layout.item_cart);
  }
}
