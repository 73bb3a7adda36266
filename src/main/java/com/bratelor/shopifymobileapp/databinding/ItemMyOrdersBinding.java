/*
 * Gives typed access to the amount, date and order-number text views of the item_my_orders layout,
 * and offers static ways to obtain a binding for it. Each factory without a component argument
 * fetches DataBindingUtil's default component and forwards to a deprecated twin. That twin passes
 * R.layout.item_my_orders to ViewDataBinding. The concrete subclass then fills the public fields
 * once, through the protected constructor.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bratelor.shopifymobileapp.R;

public abstract class ItemMyOrdersBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNo;

  /**
   * The fields are final and set only here, so each reference stays fixed to the view found when
   * the binding was built.
   */
  protected ItemMyOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvOrderDate, TextView tvOrderNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNo = tvOrderNo;
  }

  @NonNull
  public static ItemMyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and the caller must add the view itself.
    return ViewDataBinding.<ItemMyOrdersBinding>inflateInternal(inflater, R.layout.item_my_orders, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout attributes have nothing to resolve against, and the view
    // comes back unattached.
    return ViewDataBinding.<ItemMyOrdersBinding>inflateInternal(inflater, R.layout.item_my_orders, null, false, component);
  }

  public static ItemMyOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_my_orders, because the layout id
    // decides which binding class is built.
    return (ItemMyOrdersBinding)bind(component, view, R.layout.item_my_orders);
  }
}
