/*
 * Binds a row layout made of a LinearLayout root, exposed also as llFondo, with an ImageView and a
 * TextView found by id. Inflation ends in bind, which requires both children and throws, naming
 * the first absent one, rather than return a partial binding.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvefen.caducados.R;

public final class SpinnerRowToSelectSinLineaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBandera;

  @NonNull
  public final LinearLayout llFondo;

  @NonNull
  public final TextView spinnerText;

  private SpinnerRowToSelectSinLineaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBandera, @NonNull LinearLayout llFondo,
      @NonNull TextView spinnerText) {
    this.rootView = rootView;
    this.imgBandera = imgBandera;
    this.llFondo = llFondo;
    this.spinnerText = spinnerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerRowToSelectSinLineaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerRowToSelectSinLineaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added after
    // inflation, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.spinner_row_to_select_sin_linea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerRowToSelectSinLineaBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to one shared error path; the check order,
    // image then text, decides which id is reported when both are missing.
    missingId: {
      id = R.id.imgBandera;
      ImageView imgBandera = ViewBindings.findChildViewById(rootView, id);
      if (imgBandera == null) {
        break missingId;
      }

      LinearLayout llFondo = (LinearLayout) rootView;

      id = R.id.spinnerText;
      TextView spinnerText = ViewBindings.findChildViewById(rootView, id);
      if (spinnerText == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so every field is non-null.
      return new SpinnerRowToSelectSinLineaBinding((LinearLayout) rootView, imgBandera, llFondo,
          spinnerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
