/*
 * Typed view holder for activity_body_html_description, exposing two TextViews, tvTitle and
 * tvBody. The static inflate and bind overloads route through ViewDataBinding with
 * R.layout.activity_body_html_description, the short forms filling in the default component; a
 * concrete subclass passes the two found views to the protected constructor.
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

public abstract class ActivityBodyHtmlDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvBody;

  /**
   * Parameter order is title then body, and the subclass passes its slots 1 and 2 in that order;
   * swapping them would silently swap the two fields.
   */
  protected ActivityBodyHtmlDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, TextView tvBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvBody = tvBody;
  }

  @NonNull
  public static ActivityBodyHtmlDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBodyHtmlDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityBodyHtmlDescriptionBinding>inflateInternal(inflater, R.layout.activity_body_html_description, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBodyHtmlDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBodyHtmlDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() itself.
    return ViewDataBinding.<ActivityBodyHtmlDescriptionBinding>inflateInternal(inflater, R.layout.activity_body_html_description, null, false, component);
  }

  public static ActivityBodyHtmlDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBodyHtmlDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this layout id on an existing view and casts it to this type.
    return (ActivityBodyHtmlDescriptionBinding)bind(component, view, R.layout.activity_body_html_description);
  }
}
