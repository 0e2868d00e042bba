/*
 * Wraps the row_product_precio layout, a LinearLayout with three price text views. inflate
 * produces the view tree and delegates to bind. bind looks up each text view by id and either
 * returns a binding with all three set or throws, naming the first one missing.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvefen.caducados.R;

public final class RowProductPrecioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView precioUnidadTachadoValue;

  @NonNull
  public final TextView precioUnidadValue;

  @NonNull
  public final TextView precioValue;

  /**
   * Reached only from bind, so none of the three text views can be null.
   */
  private RowProductPrecioBinding(@NonNull LinearLayout rootView,
      @NonNull TextView precioUnidadTachadoValue, @NonNull TextView precioUnidadValue,
      @NonNull TextView precioValue) {
    this.rootView = rootView;
    this.precioUnidadTachadoValue = precioUnidadTachadoValue;
    this.precioUnidadValue = precioUnidadValue;
    this.precioValue = precioValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductPrecioBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductPrecioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still applies the parent's layout params to the root; the addView
    // below performs the attach when requested.
    View root = inflater.inflate(R.layout.row_product_precio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductPrecioBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing; it is reported in the exception
    int id;
    // Views are resolved in the order precioUnidadTachadoValue, precioUnidadValue, precioValue,
    // and the first missing one ends the search.
    missingId: {
      id = R.id.precioUnidadTachadoValue;
      TextView precioUnidadTachadoValue = ViewBindings.findChildViewById(rootView, id);
      if (precioUnidadTachadoValue == null) {
        break missingId;
      }

      id = R.id.precioUnidadValue;
      TextView precioUnidadValue = ViewBindings.findChildViewById(rootView, id);
      if (precioUnidadValue == null) {
        break missingId;
      }

      id = R.id.precioValue;
      TextView precioValue = ViewBindings.findChildViewById(rootView, id);
      if (precioValue == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws ClassCastException.
      return new RowProductPrecioBinding((LinearLayout) rootView, precioUnidadTachadoValue,
          precioUnidadValue, precioValue);
    }
    // Builds the error from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
