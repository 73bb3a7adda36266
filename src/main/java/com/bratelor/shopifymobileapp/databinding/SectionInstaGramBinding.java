/*
 * Gives typed handles to the RecyclerView and the two heading TextViews of the section_insta_gram
 * layout, plus the static ways to create this binding. The inflate overloads without a component
 * pass DataBindingUtil's default component on to the overloads that call
 * ViewDataBinding.inflateInternal with R.layout.section_insta_gram. The bind overloads attach to
 * an already inflated view through ViewDataBinding.bind with that id. The constructor stores the
 * views exactly as given.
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
import androidx.recyclerview.widget.RecyclerView;
import com.bratelor.shopifymobileapp.R;

/**
 * Callers work through the public final fields, such as giving rvInsta its adapter and setting the
 * two heading texts.
 */
public abstract class SectionInstaGramBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvInsta;

  @NonNull
  public final TextView tvInstaHeading;

  @NonNull
  public final TextView tvInstaSubheading;

  /**
   * The parameters follow field-name order. tvInstaHeading and tvInstaSubheading share a type, so
   * a swap compiles but shows each text in the other's view.
   */
  protected SectionInstaGramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvInsta, TextView tvInstaHeading, TextView tvInstaSubheading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInsta = rvInsta;
    this.tvInstaHeading = tvInstaHeading;
    this.tvInstaSubheading = tvInstaSubheading;
  }

  @NonNull
  public static SectionInstaGramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionInstaGramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionInstaGramBinding>inflateInternal(inflater, R.layout.section_insta_gram, root, attachToRoot, component);
  }

  @NonNull
  public static SectionInstaGramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionInstaGramBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached view with no parent layout params.
    return ViewDataBinding.<SectionInstaGramBinding>inflateInternal(inflater, R.layout.section_insta_gram, null, false, component);
  }

  public static SectionInstaGramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionInstaGramBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from section_insta_gram.
    return (SectionInstaGramBinding)bind(component, view, R.layout.section_insta_gram);
  }
}
