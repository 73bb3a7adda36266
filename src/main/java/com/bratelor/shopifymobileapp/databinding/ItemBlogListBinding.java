/*
 * Gives typed access to the item_blog_list layout and exposes its article-title TextView. The
 * plain inflate and bind methods pass DataBindingUtil's default component to the deprecated
 * overloads. Those inflate R.layout.item_blog_list or look up the binding for an existing view,
 * and the subclass constructor supplies the TextView.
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

public abstract class ItemBlogListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvArticleTitle;

  /**
   * The TextView is supplied by the subclass after mapBindings finds it, and it is stored once as
   * a final field.
   */
  protected ItemBlogListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvArticleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArticleTitle = tvArticleTitle;
  }

  @NonNull
  public static ItemBlogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<ItemBlogListBinding>inflateInternal(inflater, R.layout.item_blog_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is created detached with no parent, so the caller supplies layout parameters when
    // adding it.
    return ViewDataBinding.<ItemBlogListBinding>inflateInternal(inflater, R.layout.item_blog_list, null, false, component);
  }

  public static ItemBlogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlogListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_blog_list layout, or the cast fails.
    return (ItemBlogListBinding)bind(component, view, R.layout.item_blog_list);
  }
}
