/*
 * Abstract binding for section_player that exposes an ExoPlayer PlayerView and a ConstraintLayout
 * as public final fields. The static inflate methods build the layout and its binding, and bind
 * wraps a tree that is already inflated. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent(), and SectionPlayerBindingImpl supplies the views through
 * the protected constructor.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bratelor.shopifymobileapp.R;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class SectionPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final PlayerView videoView;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0.
   */
  protected SectionPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.videoView = videoView;
  }

  @NonNull
  public static SectionPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was registered, and it is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout params.
    return ViewDataBinding.<SectionPlayerBinding>inflateInternal(inflater, R.layout.section_player, root, attachToRoot, component);
  }

  @NonNull
  public static SectionPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the XML root's layout params are dropped and the view is not
    // attached.
    return ViewDataBinding.<SectionPlayerBinding>inflateInternal(inflater, R.layout.section_player, null, false, component);
  }

  public static SectionPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated section_player tree, since the cast relies on the base
    // class creating this binding type for that layout id.
    return (SectionPlayerBinding)bind(component, view, R.layout.section_player);
  }
}
