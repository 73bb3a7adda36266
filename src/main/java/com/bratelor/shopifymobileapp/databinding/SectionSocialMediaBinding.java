/*
 * Gives typed access to the section_social_media layout. The instance holds its label TextView and
 * its RecyclerView as final fields, which the subclass constructor fills. Static inflate and bind
 * methods return the binding. The three-argument and one-argument inflate methods add
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.section_social_media to inflateInternal.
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

public abstract class SectionSocialMediaBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelSocialMedia;

  /**
   * The binding sets neither an adapter nor a layout manager on this list; it only stores the
   * reference.
   */
  @NonNull
  public final RecyclerView rvSocialMedia;

  protected SectionSocialMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelSocialMedia, RecyclerView rvSocialMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelSocialMedia = labelSocialMedia;
    this.rvSocialMedia = rvSocialMedia;
  }

  @NonNull
  public static SectionSocialMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionSocialMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout params, and attachToRoot true also adds the inflated
    // tree to root.
    return ViewDataBinding.<SectionSocialMediaBinding>inflateInternal(inflater, R.layout.section_social_media, root, attachToRoot, component);
  }

  @NonNull
  public static SectionSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionSocialMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated detached, with a null root and false, and gets no parent layout params.
    return ViewDataBinding.<SectionSocialMediaBinding>inflateInternal(inflater, R.layout.section_social_media, null, false, component);
  }

  public static SectionSocialMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionSocialMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved from the view by the section_social_media layout id and then cast to
    // this type.
    return (SectionSocialMediaBinding)bind(component, view, R.layout.section_social_media);
  }
}
