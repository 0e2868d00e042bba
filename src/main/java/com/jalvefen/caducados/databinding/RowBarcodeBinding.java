/*
 * View-binding holder for the row_barcode layout: a CardView root containing two ImageButtons, a
 * LinearLayout and six TextViews. inflate builds the view tree and passes its root to bind. bind
 * checks every expected child by id in a fixed order and stops at the first missing one with a
 * NullPointerException that names its id. An instance is built only after all lookups succeed, so
 * every public field refers to a live view in the same tree as getRoot.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvefen.caducados.R;

public final class RowBarcodeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView; bind casts the root into both fields.
   */
  @NonNull
  public final CardView cardViewExt;

  @NonNull
  public final ImageButton ivNegative;

  @NonNull
  public final ImageButton ivPositive;

  @NonNull
  public final LinearLayout llPrincipal;

  @NonNull
  public final TextView tvCantidadPorPaquete;

  @NonNull
  public final TextView tvCodigo;

  @NonNull
  public final TextView tvMarca;

  @NonNull
  public final TextView tvNombre;

  @NonNull
  public final TextView tvPeso;

  @NonNull
  public final TextView tvVotos;

  /**
   * Private, so instances come only from bind, which has already checked each reference.
   */
  private RowBarcodeBinding(@NonNull CardView rootView, @NonNull CardView cardViewExt,
      @NonNull ImageButton ivNegative, @NonNull ImageButton ivPositive,
      @NonNull LinearLayout llPrincipal, @NonNull TextView tvCantidadPorPaquete,
      @NonNull TextView tvCodigo, @NonNull TextView tvMarca, @NonNull TextView tvNombre,
      @NonNull TextView tvPeso, @NonNull TextView tvVotos) {
    this.rootView = rootView;
    this.cardViewExt = cardViewExt;
    this.ivNegative = ivNegative;
    this.ivPositive = ivPositive;
    this.llPrincipal = llPrincipal;
    this.tvCantidadPorPaquete = tvCantidadPorPaquete;
    this.tvCodigo = tvCodigo;
    this.tvMarca = tvMarca;
    this.tvNombre = tvNombre;
    this.tvPeso = tvPeso;
    this.tvVotos = tvVotos;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params from
    // the parent. The view is added by hand afterwards, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBarcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a CardView makes this cast throw ClassCastException before any child is
      // checked.
      CardView cardViewExt = (CardView) rootView;

      // Lookups run in field order, so if several views are missing the error names the first one:
      // ivNegative before ivPositive, and so on.
      id = R.id.ivNegative;
      ImageButton ivNegative = ViewBindings.findChildViewById(rootView, id);
      if (ivNegative == null) {
        break missingId;
      }

      id = R.id.ivPositive;
      ImageButton ivPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivPositive == null) {
        break missingId;
      }

      id = R.id.llPrincipal;
      LinearLayout llPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (llPrincipal == null) {
        break missingId;
      }

      id = R.id.tvCantidadPorPaquete;
      TextView tvCantidadPorPaquete = ViewBindings.findChildViewById(rootView, id);
      if (tvCantidadPorPaquete == null) {
        break missingId;
      }

      id = R.id.tvCodigo;
      TextView tvCodigo = ViewBindings.findChildViewById(rootView, id);
      if (tvCodigo == null) {
        break missingId;
      }

      id = R.id.tvMarca;
      TextView tvMarca = ViewBindings.findChildViewById(rootView, id);
      if (tvMarca == null) {
        break missingId;
      }

      id = R.id.tvNombre;
      TextView tvNombre = ViewBindings.findChildViewById(rootView, id);
      if (tvNombre == null) {
        break missingId;
      }

      id = R.id.tvPeso;
      TextView tvPeso = ViewBindings.findChildViewById(rootView, id);
      if (tvPeso == null) {
        break missingId;
      }

      id = R.id.tvVotos;
      TextView tvVotos = ViewBindings.findChildViewById(rootView, id);
      if (tvVotos == null) {
        break missingId;
      }

      return new RowBarcodeBinding((CardView) rootView, cardViewExt, ivNegative, ivPositive,
          llPrincipal, tvCantidadPorPaquete, tvCodigo, tvMarca, tvNombre, tvPeso, tvVotos);
    }
    // Reached only through a break, with id still holding the id of the view that was not found;
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
