package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.views.ButtonsView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final ButtonsView btnAddress;

  @NonNull
  public final CountryProvinceViewBinding constrainLayoutCountry;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AutoCompleteTextView etAddress1;

  @NonNull
  public final EditText etAddress2;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etState;

  @NonNull
  public final EditText etZip;

  @NonNull
  public final ImageView imageLeftMenu;

  @NonNull
  public final ImageView imageViewToolbar;

  @NonNull
  public final TextInputLayout labelAddress1;

  @NonNull
  public final TextInputLayout labelAddress2;

  @NonNull
  public final TextInputLayout labelCity;

  @NonNull
  public final TextInputLayout labelCompany;

  @NonNull
  public final TextInputLayout labelContact;

  @NonNull
  public final TextInputLayout labelCountry;

  @NonNull
  public final TextInputLayout labelEmail;

  @NonNull
  public final TextInputLayout labelFirstName;

  @NonNull
  public final TextInputLayout labelLastName;

  @NonNull
  public final TextInputLayout labelState;

  @NonNull
  public final TextInputLayout labelZip;

  @NonNull
  public final View scrollView;

  @NonNull
  public final TextView textViewToolBarTitle;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonsView btnAddress, CountryProvinceViewBinding constrainLayoutCountry,
      ConstraintLayout constraintLayout, AutoCompleteTextView etAddress1, EditText etAddress2,
      EditText etCity, EditText etCompany, EditText etContact, EditText etCountry,
      EditText etEmail, EditText etFirstName, EditText etLastName, EditText etState,
      EditText etZip, ImageView imageLeftMenu, ImageView imageViewToolbar,
      TextInputLayout labelAddress1, TextInputLayout labelAddress2, TextInputLayout labelCity,
      TextInputLayout labelCompany, TextInputLayout labelContact, TextInputLayout labelCountry,
      TextInputLayout labelEmail, TextInputLayout labelFirstName, TextInputLayout labelLastName,
      TextInputLayout labelState, TextInputLayout labelZip, View scrollView,
      TextView textViewToolBarTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddress = btnAddress;
    this.constrainLayoutCountry = constrainLayoutCountry;
    this.constraintLayout = constraintLayout;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.etCity = etCity;
    this.etCompany = etCompany;
    this.etContact = etContact;
    this.etCountry = etCountry;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etState = etState;
    this.etZip = etZip;
    this.imageLeftMenu = imageLeftMenu;
    this.imageViewToolbar = imageViewToolbar;
    this.labelAddress1 = labelAddress1;
    this.labelAddress2 = labelAddress2;
    this.labelCity = labelCity;
    this.labelCompany = labelCompany;
    this.labelContact = labelContact;
    this.labelCountry = labelCountry;
    this.labelEmail = labelEmail;
    this.labelFirstName = labelFirstName;
    this.labelLastName = labelLastName;
    this.labelState = labelState;
    this.labelZip = labelZip;
    this.scrollView = scrollView;
    this.textViewToolBarTitle = textViewToolBarTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
