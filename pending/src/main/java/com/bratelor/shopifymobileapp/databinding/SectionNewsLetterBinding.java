package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.views.ButtonsView;

public abstract class SectionNewsLetterBinding extends ViewDataBinding {
  @NonNull
  public final ButtonsView btnSubscribe;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  protected SectionNewsLetterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonsView btnSubscribe, EditText etEmail, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubscribe = btnSubscribe;
    this.etEmail = etEmail;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SectionNewsLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionNewsLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionNewsLetterBinding>inflateInternal(inflater, R.layout.section_news_letter, root, attachToRoot, component);
  }

  @NonNull
  public static SectionNewsLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionNewsLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SectionNewsLetterBinding>inflateInternal(inflater, R.layout.section_news_letter, null, false, component);
  }

  public static SectionNewsLetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionNewsLetterBinding bind(@NonNull View view, @Nullable Object component) {
    return (SectionNewsLetterBinding)bind(component, view, R.layout.section_news_letter);
  }
}
