/*
 * Gives typed access to the item_bottom_sheet layout with a check ImageView and a sort-label
 * TextView. The convenience inflate and bind overloads supply DataBindingUtil's default component
 * to the deprecated ones. Those inflate R.layout.item_bottom_sheet or look up the binding for an
 * existing view. The subclass constructor passes in the two views it finds with mapBindings.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bratelor.shopifymobileapp.R;

public abstract class ItemBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView textViewSort;

  /**
   * The two views arrive from the subclass's slot array, with the image view first and the text
   * view second.
   */
  protected ItemBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, TextView textViewSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.textViewSort = textViewSort;
  }

  @NonNull
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the row to root and only borrowing root's layout
    // parameters.
    return ViewDataBinding.<ItemBottomSheetBinding>inflateInternal(inflater, R.layout.item_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The new view is not attached to any parent.
    return ViewDataBinding.<ItemBottomSheetBinding>inflateInternal(inflater, R.layout.item_bottom_sheet, null, false, component);
  }

  public static ItemBottomSheetBinding bind(@NonNull View view) {
    // Delegates with the default component so existing item_bottom_sheet views can be bound
    // without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails on the cast if the view is not the root of an item_bottom_sheet layout.
    return (ItemBottomSheetBinding)bind(component, view, R.layout.item_bottom_sheet);
  }
}
