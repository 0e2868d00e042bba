/*
 * Binds a legend row whose LinearLayout root holds four ImageViews and one TextView. Both inflate
 * overloads end in bind, which looks up the five ids in field order and returns the holder only if
 * every one is found. Otherwise it throws a NullPointerException carrying the resource name of the
 * first absent id.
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

public final class RowItemLeyendaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView barcodeIV;

  @NonNull
  public final ImageView destinoIV;

  @NonNull
  public final ImageView notificacionIV;

  @NonNull
  public final ImageView precioIV;

  @NonNull
  public final TextView precioTV;

  private RowItemLeyendaBinding(@NonNull LinearLayout rootView, @NonNull ImageView barcodeIV,
      @NonNull ImageView destinoIV, @NonNull ImageView notificacionIV, @NonNull ImageView precioIV,
      @NonNull TextView precioTV) {
    this.rootView = rootView;
    this.barcodeIV = barcodeIV;
    this.destinoIV = destinoIV;
    this.notificacionIV = notificacionIV;
    this.precioIV = precioIV;
    this.precioTV = precioTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemLeyendaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemLeyendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params; attachToParent true calls addView on it, so the
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.row_item_leyenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemLeyendaBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out to the exception below on the first null, so reaching the return means
    // all five lookups succeeded.
    missingId: {
      id = R.id.barcodeIV;
      ImageView barcodeIV = ViewBindings.findChildViewById(rootView, id);
      if (barcodeIV == null) {
        break missingId;
      }

      id = R.id.destinoIV;
      ImageView destinoIV = ViewBindings.findChildViewById(rootView, id);
      if (destinoIV == null) {
        break missingId;
      }

      id = R.id.notificacionIV;
      ImageView notificacionIV = ViewBindings.findChildViewById(rootView, id);
      if (notificacionIV == null) {
        break missingId;
      }

      id = R.id.precioIV;
      ImageView precioIV = ViewBindings.findChildViewById(rootView, id);
      if (precioIV == null) {
        break missingId;
      }

      // This is the last check; if only precioTV is missing, id still equals R.id.precioTV when
      // the message is built.
      id = R.id.precioTV;
      TextView precioTV = ViewBindings.findChildViewById(rootView, id);
      if (precioTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new RowItemLeyendaBinding((LinearLayout) rootView, barcodeIV, destinoIV,
          notificacionIV, precioIV, precioTV);
    }
    // Turns the id into its full name, for example com.jalvefen.caducados:id/precioTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
