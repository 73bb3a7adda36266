/*
 * Exposes the icon ImageView, the RadioButton and the title TextView of item_payment as public
 * final fields, and offers static factories for the binding. Overloads without a component fetch
 * DataBindingUtil's default component. They delegate to deprecated overloads that pass
 * R.layout.item_payment to ViewDataBinding, either inflating the layout or wrapping an existing
 * view. The concrete subclass fills the fields through the protected constructor.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bratelor.shopifymobileapp.R;

public abstract class ItemPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final RadioButton rbPayment;

  @NonNull
  public final TextView tvPaymentTitle;

  /**
   * Parameters run icon, radio button, title, which differs from the order of the ids in the
   * subclass's slot table. Each view must be passed to the parameter for its own role.
   */
  protected ItemPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPayment, RadioButton rbPayment, TextView tvPaymentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPayment = ivPayment;
    this.rbPayment = rbPayment;
    this.tvPaymentTitle = tvPaymentTitle;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. false returns it detached, with root used
    // only for layout parameters.
    return ViewDataBinding.<ItemPaymentBinding>inflateInternal(inflater, R.layout.item_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout attributes have nothing to resolve against.
    return ViewDataBinding.<ItemPaymentBinding>inflateInternal(inflater, R.layout.item_payment, null, false, component);
  }

  public static ItemPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_payment for this cast to hold.
    return (ItemPaymentBinding)bind(component, view, R.layout.item_payment);
  }
}
