/*
 * Gives callers typed access to the views of the item_collection4 layout: a card and a text view,
 * held as final fields that the concrete subclass fills once in its constructor. Every static
 * factory ends in a ViewDataBinding call that carries R.layout.item_collection4. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.google.android.material.card.MaterialCardView;

public abstract class ItemCollection4Binding extends ViewDataBinding {
  /**
   * Annotated non-null and assigned only in the constructor, so it refers to the same view for the
   * binding's whole life.
   */
  @NonNull
  public final MaterialCardView cardCategory;

  @NonNull
  public final TextView tvCollectionName;

  /**
   * Receives views already found in the inflated tree; the card comes before the text view, the
   * order the subclass's casts follow.
   */
  protected ItemCollection4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardCategory, TextView tvCollectionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCategory = cardCategory;
    this.tvCollectionName = tvCollectionName;
  }

  /**
   * With a non-null root and attachToRoot true, the new view is added to root; otherwise root, if
   * given, only supplies layout parameters.
   */
  @NonNull
  public static ItemCollection4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollection4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollection4Binding>inflateInternal(inflater, R.layout.item_collection4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollection4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollection4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters until a container adds it.
    return ViewDataBinding.<ItemCollection4Binding>inflateInternal(inflater, R.layout.item_collection4, null, false, component);
  }

  public static ItemCollection4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollection4Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCollection4Binding)bind(component, view, R.layout.item_collection4);
  }
}
