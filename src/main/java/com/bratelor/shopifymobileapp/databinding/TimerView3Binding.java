/*
 * Gives typed access to the timer_view3 layout. Thirteen public final fields hold a
 * MaterialCardView, an ImageView, a ConstraintLayout and ten TextViews, and the protected
 * constructor fills them once. The inflate overloads all route to ViewDataBinding.inflateInternal
 * with R.layout.timer_view3, bind wraps an existing view of that layout, and the forms without a
 * component use DataBindingUtil.getDefaultComponent(). A subclass must pass the views in the
 * constructor's parameter order, which runs alphabetically by field name, not by position in the
 * layout.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bratelor.shopifymobileapp.R;
import com.google.android.material.card.MaterialCardView;

public abstract class TimerView3Binding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView dealCard;

  @NonNull
  public final ImageView ivSaleBanner;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvLabelDays;

  @NonNull
  public final TextView tvLabelDiscount;

  @NonNull
  public final TextView tvLabelHours;

  @NonNull
  public final TextView tvLabelMinutes;

  @NonNull
  public final TextView tvLabelSale;

  @NonNull
  public final TextView tvLabelSeconds;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvSeconds;

  protected TimerView3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView dealCard, ImageView ivSaleBanner, ConstraintLayout mainLayout,
      TextView tvDays, TextView tvHours, TextView tvLabelDays, TextView tvLabelDiscount,
      TextView tvLabelHours, TextView tvLabelMinutes, TextView tvLabelSale,
      TextView tvLabelSeconds, TextView tvMinutes, TextView tvSeconds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealCard = dealCard;
    this.ivSaleBanner = ivSaleBanner;
    this.mainLayout = mainLayout;
    this.tvDays = tvDays;
    this.tvHours = tvHours;
    this.tvLabelDays = tvLabelDays;
    this.tvLabelDiscount = tvLabelDiscount;
    this.tvLabelHours = tvLabelHours;
    this.tvLabelMinutes = tvLabelMinutes;
    this.tvLabelSale = tvLabelSale;
    this.tvLabelSeconds = tvLabelSeconds;
    this.tvMinutes = tvMinutes;
    this.tvSeconds = tvSeconds;
  }

  @NonNull
  public static TimerView3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimerView3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimerView3Binding>inflateInternal(inflater, R.layout.timer_view3, root, attachToRoot, component);
  }

  @NonNull
  public static TimerView3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimerView3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: there is no parent and attachToRoot is false, so no parent layout params
    // are applied to the root.
    return ViewDataBinding.<TimerView3Binding>inflateInternal(inflater, R.layout.timer_view3, null, false, component);
  }

  public static TimerView3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimerView3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding resolved for the view is a TimerView3Binding.
    return (TimerView3Binding)bind(component, view, R.layout.timer_view3);
  }
}
