/*
 * Exposes typed references to the seven views of the item_your_address layout: two buttons, one
 * image and four text views. A subclass passes each view to the protected constructor once the
 * tree is mapped, and the constructor stores each in a final field. The static inflate and bind
 * overloads obtain that subclass through ViewDataBinding for R.layout.item_your_address, using
 * DataBindingUtil's default component when none is given.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bratelor.shopifymobileapp.R;

public abstract class ItemYourAddressBinding extends ViewDataBinding {
  /**
   * Final fields are assigned once in the constructor, so a binding instance always points at the
   * same views.
   */
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Parameter order is the contract with the subclass, which must pass each view in this exact
   * position. Swapping two views of the same type would still compile but would wire the wrong
   * view.
   */
  protected ItemYourAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete,
      Button btnEdit,
      ImageView ivSelect,
      TextView tvAddress,
      TextView tvDefault,
      TextView tvName,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.ivSelect = ivSelect;
    this.tvAddress = tvAddress;
    this.tvDefault = tvDefault;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ItemYourAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYourAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the new view to root.
    return ViewDataBinding.<ItemYourAddressBinding>inflateInternal(inflater, R.layout.item_your_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYourAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYourAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemYourAddressBinding>inflateInternal(inflater, R.layout.item_your_address, null, false, component);
  }

  public static ItemYourAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYourAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Recovers the binding for a view already inflated from this layout.
    return (ItemYourAddressBinding)bind(component, view, R.layout.item_your_address);
  }
}
