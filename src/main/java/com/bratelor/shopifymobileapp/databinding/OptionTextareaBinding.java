/*
 * Holds typed references to the option_textarea layout's views: a label row, its label text, a
 * MaterialCardView around the notes, and the EditText inside it. Static helpers create the holder
 * either by inflating R.layout.option_textarea or by wrapping an already inflated view. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads that take one. Those then call ViewDataBinding.inflateInternal, or the inherited bind
 * lookup, for that layout.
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

/**
 * Fields are final and set once in the constructor; the runtime provides the concrete subclass.
 */
public abstract class OptionTextareaBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOptionNote;

  @NonNull
  public final TextView labelOptionTextarea;

  @NonNull
  public final LinearLayout layoutLabel;

  @NonNull
  public final MaterialCardView layoutNotes;

  /**
   * Parameter order follows the field names alphabetically, so the card view comes last.
   */
  public OptionTextareaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOptionNote, TextView labelOptionTextarea, LinearLayout layoutLabel,
      MaterialCardView layoutNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOptionNote = etOptionNote;
    this.labelOptionTextarea = labelOptionTextarea;
    this.layoutLabel = layoutLabel;
    this.layoutNotes = layoutNotes;
  }

  /**
   * No parent and no attaching, so the caller must add the returned root to a view hierarchy.
   */
  @NonNull
  public static OptionTextareaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null only when attachToRoot is false; otherwise the view is added to it.
   */
  @NonNull
  public static OptionTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component straight through; null means no custom component.
    return ViewDataBinding.<OptionTextareaBinding>inflateInternal(inflater, R.layout.option_textarea, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OptionTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OptionTextareaBinding>inflateInternal(inflater, R.layout.option_textarea, null, false, component);
  }

  /**
   * The view must come from option_textarea for the returned cast to hold.
   */
  public static OptionTextareaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionTextareaBinding bind(@NonNull View view, @Nullable Object component) {
    return (OptionTextareaBinding)bind(component, view, R.layout.option_textarea);
  }
}
