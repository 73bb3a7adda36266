/*
 * Abstract binding for section_recycler_view that exposes a single RecyclerView as a public final
 * field. The static inflate methods inflate the layout and return its binding, and bind wraps a
 * tree that is already inflated. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent(), and SectionRecyclerViewBindingImpl passes the located
 * RecyclerView to the protected constructor.
 */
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

public abstract class SectionRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCollection;

  /**
   * _localFieldCount is the number of observable fields for the base class to track; the subclass
   * passes 0.
   */
  protected SectionRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCollection = rvCollection;
  }

  @NonNull
  public static SectionRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was registered, and it is forwarded as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<SectionRecyclerViewBinding>inflateInternal(inflater, R.layout.section_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static SectionRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view stays detached and the XML root's layout params are
    // ignored.
    return ViewDataBinding.<SectionRecyclerViewBinding>inflateInternal(inflater, R.layout.section_recycler_view, null, false, component);
  }

  public static SectionRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated section_recycler_view tree for this cast to succeed.
    return (SectionRecyclerViewBinding)bind(component, view, R.layout.section_recycler_view);
  }
}
