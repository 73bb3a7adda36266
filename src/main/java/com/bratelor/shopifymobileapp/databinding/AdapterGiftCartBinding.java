/*
 * Exposes a title, a description and a RecyclerView of gifts from the adapter_gift_cart layout,
 * and builds instances by inflating the layout or binding an inflated view. Short overloads supply
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, so all inflation uses
 * ViewDataBinding.inflateInternal with R.layout.adapter_gift_cart.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bratelor.shopifymobileapp.R;

public abstract class AdapterGiftCartBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGifts;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Receives the three views already found by the subclass; _localFieldCount is passed on for
   * ViewDataBinding's field tracking.
   */
  protected AdapterGiftCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGifts, AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGifts = rvGifts;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * root provides layout parameters; the new view joins it only when attachToRoot is true,
   * otherwise the caller adds it.
   */
  @NonNull
  public static AdapterGiftCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGiftCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterGiftCartBinding>inflateInternal(inflater, R.layout.adapter_gift_cart, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the root view starts without container layout parameters.
   */
  @NonNull
  public static AdapterGiftCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGiftCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterGiftCartBinding>inflateInternal(inflater, R.layout.adapter_gift_cart, null, false, component);
  }

  /**
   * Attaches to an existing adapter_gift_cart view rather than inflating a fresh one.
   */
  public static AdapterGiftCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterGiftCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterGiftCartBinding)bind(component, view, R.layout.adapter_gift_cart);
  }
}
