/*
 * Typed access to the item_country_and_province layout: an image view and a text view, held as
 * final fields that the concrete subclass assigns once. Every static factory ends in a base-class
 * call with R.layout.item_country_and_province. The component-less overloads supply
 * DataBindingUtil.getDefaultComponent(), so callers normally use inflate(inflater, parent, false)
 * or bind(view).
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bratelor.shopifymobileapp.R;

public abstract class ItemCountryAndProvinceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvName;

  /**
   * The image view comes first and the text view second; the subclass passes its casts in this
   * order, so reordering the parameters breaks that call.
   */
  protected ItemCountryAndProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelected,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.tvName = tvName;
  }

  /**
   * A non-null root with attachToRoot true adds the view to root at once; with false, root only
   * lends layout parameters.
   */
  @NonNull
  public static ItemCountryAndProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryAndProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCountryAndProvinceBinding>inflateInternal(inflater, R.layout.item_country_and_province, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryAndProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryAndProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied.
    return ViewDataBinding.<ItemCountryAndProvinceBinding>inflateInternal(inflater, R.layout.item_country_and_province, null, false, component);
  }

  public static ItemCountryAndProvinceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryAndProvinceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up through the base class with this layout id and casts it to this type.
    return (ItemCountryAndProvinceBinding)bind(component, view, R.layout.item_country_and_province);
  }
}
