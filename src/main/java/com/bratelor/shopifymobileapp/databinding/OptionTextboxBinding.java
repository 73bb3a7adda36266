/*
 * Holds typed references to the option_textbox layout's views: a label row, its label text, a
 * MaterialCardView with a note EditText, and a TextView named for the characters remaining. Static
 * factories build the holder by inflating R.layout.option_textbox or by wrapping an existing view.
 * Nothing here links the note field to that counter, so any counting is done by whoever uses the
 * holder. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated component-taking overloads, which do the inflation or lookup.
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
 * Abstract base with five final view fields, each assigned once; the runtime creates the concrete
 * subclass.
 */
public abstract class OptionTextboxBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOptionNote;

  @NonNull
  public final TextView labelOptionTextbox;

  @NonNull
  public final LinearLayout layoutLabel;

  @NonNull
  public final MaterialCardView layoutNotes;

  @NonNull
  public final TextView tvCharRemain;

  /**
   * The view parameters are ordered by field name, so tvCharRemain comes last.
   */
  public OptionTextboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOptionNote, TextView labelOptionTextbox, LinearLayout layoutLabel,
      MaterialCardView layoutNotes, TextView tvCharRemain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOptionNote = etOptionNote;
    this.labelOptionTextbox = labelOptionTextbox;
    this.layoutLabel = layoutLabel;
    this.layoutNotes = layoutNotes;
    this.tvCharRemain = tvCharRemain;
  }

  /**
   * Inflates with no parent and no attachment, using the default binding component.
   */
  @NonNull
  public static OptionTextboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, parent only supplies layout parameters and the caller attaches the
   * view.
   */
  @NonNull
  public static OptionTextboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionTextboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OptionTextboxBinding>inflateInternal(inflater, R.layout.option_textbox, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OptionTextboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OptionTextboxBinding>inflateInternal(inflater, R.layout.option_textbox, null, false, component);
  }

  /**
   * Wraps an existing view; the cast holds only for a view inflated from option_textbox.
   */
  public static OptionTextboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null, in which case no custom binding component is used.
   */
  @Deprecated
  public static OptionTextboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (OptionTextboxBinding)bind(component, view, R.layout.option_textbox);
  }
}
