/*
 * Typed entry points for the option_radio_btn layout, with four inflate overloads and two bind
 * overloads. Those without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated versions, which hand R.layout.option_radio_btn to the library and cast the result to
 * this type. No view fields are exposed, so callers work through the root view only.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bratelor.shopifymobileapp.R;

public abstract class OptionRadioBtnBinding extends ViewDataBinding {
  /**
   * The local field count is forwarded as is; OptionRadioBtnBindingImpl supplies 0.
   */
  protected OptionRadioBtnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OptionRadioBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionRadioBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OptionRadioBtnBinding>inflateInternal(inflater, R.layout.option_radio_btn, root, attachToRoot, component);
  }

  @NonNull
  public static OptionRadioBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false: the caller attaches the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionRadioBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OptionRadioBtnBinding>inflateInternal(inflater, R.layout.option_radio_btn, null, false, component);
  }

  public static OptionRadioBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionRadioBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from option_radio_btn, given the cast.
    return (OptionRadioBtnBinding)bind(component, view, R.layout.option_radio_btn);
  }
}
