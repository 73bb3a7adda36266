/*
 * Holds typed references to the four views of the option_phone_number layout: a label row, its
 * label text, a CountryCodePicker from the com.hbb20 library, and an AppCompatEditText for the
 * number. Static factories inflate or wrap that layout. Every inflate path reaches
 * ViewDataBinding.inflateInternal with R.layout.option_phone_number. Every bind path reaches the
 * inherited bind lookup for that layout. Callers read the country picker and the number field as
 * separate views and combine them themselves.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.bratelor.shopifymobileapp.R;

/**
 * Abstract base whose fields are final and assigned once; the runtime creates the concrete
 * subclass.
 */
public abstract class OptionPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker etCode;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final TextView labelPhoneNumber;

  @NonNull
  public final LinearLayout layoutLabel;

  /**
   * Parameters follow the field names alphabetically, not the order of the views in the layout.
   */
  public OptionPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker etCode, AppCompatEditText etPhoneNumber, TextView labelPhoneNumber,
      LinearLayout layoutLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhoneNumber = etPhoneNumber;
    this.labelPhoneNumber = labelPhoneNumber;
    this.layoutLabel = layoutLabel;
  }

  /**
   * Uses no parent, does not attach, and uses the default binding component.
   */
  @NonNull
  public static OptionPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated root is added to root as part of inflation.
   */
  @NonNull
  public static OptionPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OptionPhoneNumberBinding>inflateInternal(inflater, R.layout.option_phone_number, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OptionPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OptionPhoneNumberBinding>inflateInternal(inflater, R.layout.option_phone_number, null, false, component);
  }

  /**
   * For a view that already exists; the cast holds only for a view of option_phone_number.
   */
  public static OptionPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component means no custom binding component is used.
   */
  @Deprecated
  public static OptionPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (OptionPhoneNumberBinding)bind(component, view, R.layout.option_phone_number);
  }
}
