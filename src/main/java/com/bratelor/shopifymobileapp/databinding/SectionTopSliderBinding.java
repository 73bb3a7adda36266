/*
 * Gives typed access to the section_top_slider layout, keeping a ViewPager, a LinearLayout and a
 * ConstraintLayout from it as final fields. Static inflate and bind methods return the binding.
 * The three-argument and one-argument inflate methods add DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads pass R.layout.section_top_slider to
 * inflateInternal.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.bratelor.shopifymobileapp.R;

public abstract class SectionTopSliderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearDot;

  @NonNull
  public final ViewPager topSliderPager;

  protected SectionTopSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, LinearLayout linearDot, ViewPager topSliderPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.linearDot = linearDot;
    this.topSliderPager = topSliderPager;
  }

  @NonNull
  public static SectionTopSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionTopSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout params, and attachToRoot true also adds the inflated
    // tree to root.
    return ViewDataBinding.<SectionTopSliderBinding>inflateInternal(inflater, R.layout.section_top_slider, root, attachToRoot, component);
  }

  @NonNull
  public static SectionTopSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionTopSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated detached, with a null root and false, and gets no parent layout params.
    return ViewDataBinding.<SectionTopSliderBinding>inflateInternal(inflater, R.layout.section_top_slider, null, false, component);
  }

  public static SectionTopSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionTopSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from section_top_slider, because the binding is resolved by that
    // layout id before the cast.
    return (SectionTopSliderBinding)bind(component, view, R.layout.section_top_slider);
  }
}
