/*
 * Holds typed references to the three views of the option_number_field layout: a label row, the
 * label text inside it, and a number entry field. It also offers static ways to build that holder.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.option_number_field. Both bind overloads end in the inherited bind lookup for that same
 * layout. Callers therefore get the views as fields instead of searching for them by id.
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

import com.bratelor.shopifymobileapp.R;

/**
 * Abstract, so the data binding runtime supplies the concrete subclass that fills these final
 * fields once, in the constructor.
 */
public abstract class OptionNumberFieldBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final TextView labelNumberField;

  @NonNull
  public final LinearLayout layoutLabel;

  public OptionNumberFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNumber, TextView labelNumberField, LinearLayout layoutLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNumber = etNumber;
    this.labelNumberField = labelNumberField;
    this.layoutLabel = layoutLabel;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static OptionNumberFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static OptionNumberFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionNumberFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OptionNumberFieldBinding>inflateInternal(inflater, R.layout.option_number_field, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OptionNumberFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OptionNumberFieldBinding>inflateInternal(inflater, R.layout.option_number_field, null, false, component);
  }

  /**
   * Wraps a view already inflated from option_number_field; the cast on the result holds only for
   * a view of that layout.
   */
  public static OptionNumberFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionNumberFieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (OptionNumberFieldBinding)bind(component, view, R.layout.option_number_field);
  }
}
