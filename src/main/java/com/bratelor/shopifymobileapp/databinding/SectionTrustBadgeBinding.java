package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bratelor.shopifymobileapp.R;

/**
 * Gives typed access to the section_trust_badge layout, whose only exposed child is the
 * RecyclerView stored as a final field. Static inflate and bind methods return the binding. The
 * three-argument and one-argument inflate methods add DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads pass R.layout.section_trust_badge to
 * inflateInternal.
 */
public abstract class SectionTrustBadgeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTrustBadge;

  protected SectionTrustBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTrustBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTrustBadge = rvTrustBadge;
  }

  @NonNull
  public static SectionTrustBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionTrustBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. A non-null root also supplies
    // the layout params.
    return ViewDataBinding.<SectionTrustBadgeBinding>inflateInternal(inflater, R.layout.section_trust_badge, root, attachToRoot, component);
  }

  @NonNull
  public static SectionTrustBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionTrustBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated detached, with a null root and false, and has no parent layout params.
    return ViewDataBinding.<SectionTrustBadgeBinding>inflateInternal(inflater, R.layout.section_trust_badge, null, false, component);
  }

  public static SectionTrustBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionTrustBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved from an already-inflated view by the section_trust_badge layout id,
    // then cast.
    return (SectionTrustBadgeBinding)bind(component, view, R.layout.section_trust_badge);
  }
}
