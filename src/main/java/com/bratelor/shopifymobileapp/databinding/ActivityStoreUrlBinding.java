/*
 * Declares the typed view handles for the activity_store_url layout and the static ways to obtain
 * them. The inflate overloads build the view tree through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap an already inflated view. Either way the concrete subclass resolves the
 * views and passes them up through the constructor. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and then forward to the deprecated overloads that
 * take one.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.views.ButtonsView;

/**
 * Abstract holder for the layout's views. Every field is final and set once in the constructor, so
 * a binding always points at the views of the single tree it was built from.
 */
public abstract class ActivityStoreUrlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blobView;

  @NonNull
  public final ButtonsView btnDemoStore;

  @NonNull
  public final ButtonsView btnLiveStore;

  @NonNull
  public final ButtonsView btnStoreList;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText etStoreUrl;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final TextView labelOr;

  @NonNull
  public final TextInputLayout labelUrl;

  @NonNull
  public final TextView labelWelcome;

  @NonNull
  public final ImageView mainView;

  /**
   * Receives views that a subclass has already looked up and cast. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its per-field observer slots.
   */
  public ActivityStoreUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blobView, ButtonsView btnDemoStore, ButtonsView btnLiveStore,
      ButtonsView btnStoreList, ConstraintLayout constraintLayout, TextInputEditText etStoreUrl,
      TextView labelDescription, TextView labelOr, TextInputLayout labelUrl, TextView labelWelcome,
      ImageView mainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blobView = blobView;
    this.btnDemoStore = btnDemoStore;
    this.btnLiveStore = btnLiveStore;
    this.btnStoreList = btnStoreList;
    this.constraintLayout = constraintLayout;
    this.etStoreUrl = etStoreUrl;
    this.labelDescription = labelDescription;
    this.labelOr = labelOr;
    this.labelUrl = labelUrl;
    this.labelWelcome = labelWelcome;
    this.mainView = mainView;
  }

  @NonNull
  public static ActivityStoreUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent and no attach, with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the returned root view detached, without layout
    // params from any parent.
    return ViewDataBinding.<ActivityStoreUrlBinding>inflateInternal(inflater, R.layout.activity_store_url, null, false, component);
  }

  @NonNull
  public static ActivityStoreUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the single-argument form, this passes the caller's parent through, so the inflated
    // root gets layout params suited to that parent even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreUrlBinding>inflateInternal(inflater, R.layout.activity_store_url, root, attachToRoot, component);
  }

  public static ActivityStoreUrlBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreUrlBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding registered for R.layout.activity_store_url and returns it
    // as a ViewDataBinding, which is cast back to this type here.
    return (ActivityStoreUrlBinding)bind(component, view, R.layout.activity_store_url);
  }
}
