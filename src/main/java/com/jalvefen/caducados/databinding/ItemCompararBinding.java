/*
 * Binds the views of the item_comparar layout, whose root is a CardView, to typed final fields so
 * callers can reach each widget without searching by id. inflate builds the view tree and hands
 * its root to bind. bind looks up each required child in a fixed order and passes them all to the
 * private constructor. Only bind creates an instance, so every field of an existing binding holds
 * a view. If any child is absent, bind throws instead of returning a partial binding, and the
 * message names the first view it could not find.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvefen.caducados.R;

/**
 * Clase autogenerada que me facilita el acceso a los elementos definidos dentro de mi xml
 */
public final class ItemCompararBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as cardViewExt, because bind casts the incoming
   * root view for both.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: bind takes it straight from the root view passed in, so it refers to the
   * outer card itself.
   */
  @NonNull
  public final CardView cardViewExt;

  @NonNull
  public final AutoCompleteTextView contenidoET;

  @NonNull
  public final RelativeLayout descuentoCantidadLL;

  @NonNull
  public final AutoCompleteTextView descuentoET;

  @NonNull
  public final TextView descuentoElegidoTV;

  @NonNull
  public final TextInputLayout descuentoTIL;

  @NonNull
  public final AutoCompleteTextView precioET;

  @NonNull
  public final TextInputLayout precioTIL;

  @NonNull
  public final LinearLayout resultadoLL;

  @NonNull
  public final TextView resultadoTV;

  @NonNull
  public final Spinner spinnerDescuentoTipo;

  @NonNull
  public final Spinner spinnerTieneDescuento;

  @NonNull
  public final Spinner spinnerUnidadesTipo;

  @NonNull
  public final RelativeLayout tieneDescuentoLL;

  @NonNull
  public final TextView tituloSeccion2TV;

  @NonNull
  public final TextView tituloSeccion3TV;

  @NonNull
  public final TextView tituloSeccionTV;

  /**
   * Private so that only bind can build a binding, and only after each argument has been checked
   * for null; it just stores each view.
   */
  private ItemCompararBinding(@NonNull CardView rootView, @NonNull CardView cardViewExt,
      @NonNull AutoCompleteTextView contenidoET, @NonNull RelativeLayout descuentoCantidadLL,
      @NonNull AutoCompleteTextView descuentoET, @NonNull TextView descuentoElegidoTV,
      @NonNull TextInputLayout descuentoTIL, @NonNull AutoCompleteTextView precioET,
      @NonNull TextInputLayout precioTIL, @NonNull LinearLayout resultadoLL,
      @NonNull TextView resultadoTV, @NonNull Spinner spinnerDescuentoTipo,
      @NonNull Spinner spinnerTieneDescuento, @NonNull Spinner spinnerUnidadesTipo,
      @NonNull RelativeLayout tieneDescuentoLL, @NonNull TextView tituloSeccion2TV,
      @NonNull TextView tituloSeccion3TV, @NonNull TextView tituloSeccionTV) {
    this.rootView = rootView;
    this.cardViewExt = cardViewExt;
    this.contenidoET = contenidoET;
    this.descuentoCantidadLL = descuentoCantidadLL;
    this.descuentoET = descuentoET;
    this.descuentoElegidoTV = descuentoElegidoTV;
    this.descuentoTIL = descuentoTIL;
    this.precioET = precioET;
    this.precioTIL = precioTIL;
    this.resultadoLL = resultadoLL;
    this.resultadoTV = resultadoTV;
    this.spinnerDescuentoTipo = spinnerDescuentoTipo;
    this.spinnerTieneDescuento = spinnerTieneDescuento;
    this.spinnerUnidadesTipo = spinnerUnidadesTipo;
    this.tieneDescuentoLL = tieneDescuentoLL;
    this.tituloSeccion2TV = tituloSeccion2TV;
    this.tituloSeccion3TV = tituloSeccion3TV;
    this.tituloSeccionTV = tituloSeccionTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Satisfies the ViewBinding contract with the card that bind received.
    return rootView;
  }

  @NonNull
  public static ItemCompararBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompararBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent still supplies
    // layout parameters for the root. Attaching is done by hand below, so the new root, not the
    // parent that inflate would return, is what reaches bind.
    View root = inflater.inflate(R.layout.item_comparar, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompararBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Throws ClassCastException if the view passed in is not a CardView, before any lookup runs.
      CardView cardViewExt = (CardView) rootView;

      // Lookups run in this order, so when several views are missing the error names only the
      // earliest one; for example, contenidoET is reported before descuentoCantidadLL.
      id = R.id.contenidoET;
      AutoCompleteTextView contenidoET = ViewBindings.findChildViewById(rootView, id);
      if (contenidoET == null) {
        break missingId;
      }

      id = R.id.descuentoCantidadLL;
      RelativeLayout descuentoCantidadLL = ViewBindings.findChildViewById(rootView, id);
      if (descuentoCantidadLL == null) {
        break missingId;
      }

      id = R.id.descuentoET;
      AutoCompleteTextView descuentoET = ViewBindings.findChildViewById(rootView, id);
      if (descuentoET == null) {
        break missingId;
      }

      id = R.id.descuentoElegidoTV;
      TextView descuentoElegidoTV = ViewBindings.findChildViewById(rootView, id);
      if (descuentoElegidoTV == null) {
        break missingId;
      }

      id = R.id.descuentoTIL;
      TextInputLayout descuentoTIL = ViewBindings.findChildViewById(rootView, id);
      if (descuentoTIL == null) {
        break missingId;
      }

      id = R.id.precioET;
      AutoCompleteTextView precioET = ViewBindings.findChildViewById(rootView, id);
      if (precioET == null) {
        break missingId;
      }

      id = R.id.precioTIL;
      TextInputLayout precioTIL = ViewBindings.findChildViewById(rootView, id);
      if (precioTIL == null) {
        break missingId;
      }

      id = R.id.resultadoLL;
      LinearLayout resultadoLL = ViewBindings.findChildViewById(rootView, id);
      if (resultadoLL == null) {
        break missingId;
      }

      id = R.id.resultadoTV;
      TextView resultadoTV = ViewBindings.findChildViewById(rootView, id);
      if (resultadoTV == null) {
        break missingId;
      }

      id = R.id.spinnerDescuentoTipo;
      Spinner spinnerDescuentoTipo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDescuentoTipo == null) {
        break missingId;
      }

      id = R.id.spinnerTieneDescuento;
      Spinner spinnerTieneDescuento = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTieneDescuento == null) {
        break missingId;
      }

      id = R.id.spinnerUnidadesTipo;
      Spinner spinnerUnidadesTipo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUnidadesTipo == null) {
        break missingId;
      }

      id = R.id.tieneDescuentoLL;
      RelativeLayout tieneDescuentoLL = ViewBindings.findChildViewById(rootView, id);
      if (tieneDescuentoLL == null) {
        break missingId;
      }

      id = R.id.tituloSeccion2TV;
      TextView tituloSeccion2TV = ViewBindings.findChildViewById(rootView, id);
      if (tituloSeccion2TV == null) {
        break missingId;
      }

      id = R.id.tituloSeccion3TV;
      TextView tituloSeccion3TV = ViewBindings.findChildViewById(rootView, id);
      if (tituloSeccion3TV == null) {
        break missingId;
      }

      id = R.id.tituloSeccionTV;
      TextView tituloSeccionTV = ViewBindings.findChildViewById(rootView, id);
      if (tituloSeccionTV == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The root is cast again for the private
      // rootView field.
      return new ItemCompararBinding((CardView) rootView, cardViewExt, contenidoET,
          descuentoCantidadLL, descuentoET, descuentoElegidoTV, descuentoTIL, precioET, precioTIL,
          resultadoLL, resultadoTV, spinnerDescuentoTipo, spinnerTieneDescuento, spinnerUnidadesTipo,
          tieneDescuentoLL, tituloSeccion2TV, tituloSeccion3TV, tituloSeccionTV);
    }
    // Reached only through a break, so id holds the resource id of the missing view;
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException instead of a null return, so callers never
    // receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
