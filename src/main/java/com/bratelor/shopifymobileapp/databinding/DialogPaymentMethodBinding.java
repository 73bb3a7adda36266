/*
 * Gives typed access to a dialog layout whose root is a LinearLayout holding a label and a
 * RecyclerView. inflate inflates the layout, optionally adds it to a parent, and calls bind, which
 * finds the two child views by id and otherwise throws, naming the missing id. The root is stored
 * twice, as rootView and as rootLayout.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratelor.shopifymobileapp.R;

public final class DialogPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblPaymentMethod;

  @NonNull
  public final RecyclerView listPaymentMethod;

  /**
   * Refers to the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private DialogPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblPaymentMethod, @NonNull RecyclerView listPaymentMethod,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.lblPaymentMethod = lblPaymentMethod;
    this.listPaymentMethod = listPaymentMethod;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentMethodBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.lblPaymentMethod;
      TextView lblPaymentMethod = rootView.findViewById(id);
      if (lblPaymentMethod == null) {
        break missingId;
      }

      id = R.id.listPaymentMethod;
      RecyclerView listPaymentMethod = rootView.findViewById(id);
      if (listPaymentMethod == null) {
        break missingId;
      }

      // No lookup here: the root view is the layout itself, so a root that is not a LinearLayout
      // fails this cast with ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new DialogPaymentMethodBinding((LinearLayout) rootView, lblPaymentMethod,
          listPaymentMethod, rootLayout);
    }
    // If listPaymentMethod is the missing view, id holds R.id.listPaymentMethod and its resource
    // name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
