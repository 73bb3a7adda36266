/*
 * Binds the R.layout.item_free_cart layout to five typed view fields: two images and three text
 * views, which callers fill in directly. Instances come only from the static inflate and bind
 * methods. These pass the layout id and a binding component to ViewDataBinding, using
 * DataBindingUtil's default component when none is given. Because this class is abstract, the
 * object returned is a subclass instance. The fields are final and set once in the constructor, so
 * they refer to the same views for the life of the binding.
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

public abstract class ItemFreeCartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteItem;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvProductVariant;

  /**
   * Receives the views already located in the inflated layout, in a fixed parameter order (delete
   * icon, product image, price, title, variant); two arguments of the same type swapped by a
   * caller would bind the wrong view without any error.
   */
  protected ItemFreeCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteItem, ImageView ivProductImage, TextView tvProductPrice,
      TextView tvProductTitle, TextView tvProductVariant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteItem = ivDeleteItem;
    this.ivProductImage = ivProductImage;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvProductVariant = tvProductVariant;
  }

  @NonNull
  public static ItemFreeCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; as with LayoutInflater, attachToRoot decides whether the new
    // view is added to root or root only supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreeCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path for this binding ends here; the layout id selects which binding
    // ViewDataBinding builds, and the type argument fixes the returned type.
    return ViewDataBinding.<ItemFreeCartBinding>inflateInternal(inflater, R.layout.item_free_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFreeCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreeCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root with attachToRoot false, which is why the one-argument inflate leaves the
    // view detached.
    return ViewDataBinding.<ItemFreeCartBinding>inflateInternal(inflater, R.layout.item_free_cart, null, false, component);
  }

  public static ItemFreeCartBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreeCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_free_cart, the layout id passed alongside
    // it.
    return (ItemFreeCartBinding)bind(component, view, R.layout.item_free_cart);
  }
}
