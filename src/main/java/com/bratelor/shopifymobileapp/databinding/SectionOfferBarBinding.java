/*
 * Abstract binding for section_offer_bar that exposes a TextView and an inner LinearLayout as
 * public final fields. The static inflate methods create the view tree together with its binding,
 * and bind wraps an existing tree. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and SectionOfferBarBindingImpl passes the located views
 * to the protected constructor.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bratelor.shopifymobileapp.R;

public abstract class SectionOfferBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOfferBar;

  @NonNull
  public final LinearLayout viewOfferBar;

  /**
   * viewOfferBar is a LinearLayout inside the layout, separate from the root LinearLayout the
   * subclass keeps privately.
   */
  protected SectionOfferBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOfferBar, LinearLayout viewOfferBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOfferBar = tvOfferBar;
    this.viewOfferBar = viewOfferBar;
  }

  @NonNull
  public static SectionOfferBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component stays null unless one was registered, and it is passed through as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionOfferBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<SectionOfferBarBinding>inflateInternal(inflater, R.layout.section_offer_bar, root, attachToRoot, component);
  }

  @NonNull
  public static SectionOfferBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionOfferBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the view detached and without its XML root layout params.
    return ViewDataBinding.<SectionOfferBarBinding>inflateInternal(inflater, R.layout.section_offer_bar, null, false, component);
  }

  public static SectionOfferBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionOfferBarBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated section_offer_bar layout for the cast to hold.
    return (SectionOfferBarBinding)bind(component, view, R.layout.section_offer_bar);
  }
}
