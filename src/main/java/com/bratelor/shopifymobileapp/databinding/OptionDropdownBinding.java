/*
 * Binding type for the option_dropdown layout, exposing an EditText named etOptionDropdown and a
 * LinearLayout named layoutInfo. The concrete subclass finds both views and passes them to the
 * constructor. The static inflate and bind overloads create or wrap the view tree for
 * R.layout.option_dropdown through ViewDataBinding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bratelor.shopifymobileapp.R;

public abstract class OptionDropdownBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned. It refers to the view passed in by the
   * concrete binding.
   */
  @NonNull
  public final EditText etOptionDropdown;

  @NonNull
  public final LinearLayout layoutInfo;

  /**
   * Parameter order is etOptionDropdown, then layoutInfo. The subclass must pass its views in that
   * order whatever slot numbers it used while mapping them.
   */
  protected OptionDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOptionDropdown, LinearLayout layoutInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOptionDropdown = etOptionDropdown;
    this.layoutInfo = layoutInfo;
  }

  @NonNull
  public static OptionDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates option_dropdown and builds the binding for it, optionally attaching
    // the new view to root.
    return ViewDataBinding.<OptionDropdownBinding>inflateInternal(inflater, R.layout.option_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static OptionDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag leave the inflated view detached, with its root layout_*
    // attributes unresolved.
    return ViewDataBinding.<OptionDropdownBinding>inflateInternal(inflater, R.layout.option_dropdown, null, false, component);
  }

  public static OptionDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of an option_dropdown tree; that is what makes the cast to
    // OptionDropdownBinding hold.
    return (OptionDropdownBinding)bind(component, view, R.layout.option_dropdown);
  }
}
