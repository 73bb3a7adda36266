/*
 * Declares the data binding type for the date picker option layout. It holds four views, an
 * EditText, its label, a MaterialCardView and a LinearLayout, which a subclass supplies through
 * the constructor. The static inflate and bind overloads without a component fill in
 * DataBindingUtil's default component, then delegate to ViewDataBinding's inflateInternal or bind
 * for the option_date_picker layout. The object returned is whatever concrete binding that library
 * call produces, cast to this type.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;

@SuppressWarnings("deprecation")
public abstract class OptionDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDate;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final MaterialCardView layoutDate;

  @NonNull
  public final LinearLayout layoutInfo;

  public OptionDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDate, TextView labelDate, MaterialCardView layoutDate, LinearLayout layoutInfo) {
    // _localFieldCount tells the base class how many observable fields it must track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDate = etDate;
    this.labelDate = labelDate;
    this.layoutDate = layoutDate;
    this.layoutInfo = layoutInfo;
  }

  @NonNull
  public static OptionDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is used whenever no component is supplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OptionDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a root there is nothing to attach to, so attachToRoot is always false on this path.
    return ViewDataBinding.<OptionDatePickerBinding>inflateInternal(inflater, R.layout.option_date_picker, null, false, component);
  }

  @NonNull
  public static OptionDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OptionDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root during inflation; when it is false root
    // only supplies layout params.
    return ViewDataBinding.<OptionDatePickerBinding>inflateInternal(inflater, R.layout.option_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static OptionDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from option_date_picker, since that layout id is what
    // bind is given.
    return (OptionDatePickerBinding)bind(component, view, R.layout.option_date_picker);
  }
}
