/*
 * Binds a row whose LinearLayout root, also exposed as llFondo, holds an ImageView and a TextView
 * found by id. bind looks the children up in order and, if one is absent, reports its resource
 * name instead of returning a partial binding.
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

public final class SpinnerRowToSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBandera;

  @NonNull
  public final LinearLayout llFondo;

  @NonNull
  public final TextView spinnerText;

  private SpinnerRowToSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBandera,
      @NonNull LinearLayout llFondo, @NonNull TextView spinnerText) {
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
  public static SpinnerRowToSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerRowToSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_row_to_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerRowToSelectBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so breaking out of the labelled block leaves it
    // naming the view that was missing.
    int id;
    missingId: {
      id = R.id.imgBandera;
      ImageView imgBandera = ViewBindings.findChildViewById(rootView, id);
      if (imgBandera == null) {
        break missingId;
      }

      // The background layout is the root, so it is cast rather than searched for and does not
      // change id.
      LinearLayout llFondo = (LinearLayout) rootView;

      id = R.id.spinnerText;
      TextView spinnerText = ViewBindings.findChildViewById(rootView, id);
      if (spinnerText == null) {
        break missingId;
      }

      return new SpinnerRowToSelectBinding((LinearLayout) rootView, imgBandera, llFondo,
          spinnerText);
    }
    // Example: if imgBandera exists but spinnerText does not, id is R.id.spinnerText and the
    // message ends with its full resource name, of the form package:id/spinnerText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
