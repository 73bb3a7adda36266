package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratelor.shopifymobileapp.R;

/**
 * The type Country province view binding.
 */
public final class CountryProvinceViewBinding implements ViewBinding {
  /**
   * Always the same view as mainLayout, because bind casts the root for both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Image view close.
   */
  @NonNull
  public final ImageView imageViewClose;

  /**
   * The List countries.
   */
  @NonNull
  public final RecyclerView listCountries;

  /**
   * The Main layout.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * The Relative layout country.
   */
  @NonNull
  public final RelativeLayout relativeLayoutCountry;

  /**
   * The Text view header title.
   */
  @NonNull
  public final TextView textViewHeaderTitle;

  /**
   * The Text view no data.
   */
  @NonNull
  public final TextView textViewNoData;

  private CountryProvinceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewClose, @NonNull RecyclerView listCountries,
      @NonNull ConstraintLayout mainLayout, @NonNull RelativeLayout relativeLayoutCountry,
      @NonNull TextView textViewHeaderTitle, @NonNull TextView textViewNoData) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.listCountries = listCountries;
    this.mainLayout = mainLayout;
    this.relativeLayoutCountry = relativeLayoutCountry;
    this.textViewHeaderTitle = textViewHeaderTitle;
    this.textViewNoData = textViewNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate country province view binding.
   *
   * @param inflater the inflater
   * @return the country province view binding
   */
  @NonNull
  public static CountryProvinceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate country province view binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the country province view binding
   */
  @NonNull
  public static CountryProvinceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root. It is then added by hand when
    // asked. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.country_province_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind country province view binding.
   *
   * @param rootView the root view
   * @return the country province view binding
   */
  @NonNull
  public static CountryProvinceViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out to the throw, and id still holds the failed lookup for the
    // message.
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.listCountries;
      RecyclerView listCountries = rootView.findViewById(id);
      if (listCountries == null) {
        break missingId;
      }

      // The root itself is the main layout, with no lookup. A root of another type fails this
      // cast.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.relativeLayoutCountry;
      RelativeLayout relativeLayoutCountry = rootView.findViewById(id);
      if (relativeLayoutCountry == null) {
        break missingId;
      }

      id = R.id.textViewHeaderTitle;
      TextView textViewHeaderTitle = rootView.findViewById(id);
      if (textViewHeaderTitle == null) {
        break missingId;
      }

      id = R.id.textViewNoData;
      TextView textViewNoData = rootView.findViewById(id);
      if (textViewNoData == null) {
        break missingId;
      }

      return new CountryProvinceViewBinding((ConstraintLayout) rootView, imageViewClose,
          listCountries, mainLayout, relativeLayoutCountry, textViewHeaderTitle, textViewNoData);
    }
    // Reports the first missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
