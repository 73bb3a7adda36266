/*
 * Gives typed access to the item_drawer_submenu layout, whose only exposed view is the text view
 * tvMenuTitle. The inflate overloads build a new view tree from that layout, and the bind
 * overloads wrap a tree that already exists. Each overload without a component argument forwards
 * to its twin with DataBindingUtil.getDefaultComponent(). Every path ends in ViewDataBinding,
 * which creates the binding object registered for the layout id.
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

public abstract class ItemDrawerSubmenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMenuTitle;

  /**
   * Keeps the title view that the subclass found in the tree; _localFieldCount goes to the base
   * class, which uses it to size its tracking of observed fields.
   */
  protected ItemDrawerSubmenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMenuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMenuTitle = tvMenuTitle;
  }

  @NonNull
  public static ItemDrawerSubmenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies layout parameters for the new root, and when attachToRoot is true the
    // new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerSubmenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDrawerSubmenuBinding>inflateInternal(inflater, R.layout.item_drawer_submenu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawerSubmenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the returned root is detached and carries no parent layout
    // parameters until a caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerSubmenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDrawerSubmenuBinding>inflateInternal(inflater, R.layout.item_drawer_submenu, null, false, component);
  }

  public static ItemDrawerSubmenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrawerSubmenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this type; the layout id passed in selects which binding is
    // built for the given view.
    return (ItemDrawerSubmenuBinding)bind(component, view, R.layout.item_drawer_submenu);
  }
}
