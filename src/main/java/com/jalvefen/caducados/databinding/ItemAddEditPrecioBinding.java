/*
 * Gives typed access to the views of the item_add_edit_precio layout, whose root is a CardView.
 * Both inflate overloads inflate that layout and pass the root to bind. bind looks up seventeen
 * children by id in a fixed order and stops at the first one it cannot find. If every lookup
 * succeeds it builds the binding; otherwise it throws with the missing view's resource name. The
 * binding's fields are final, so they keep pointing at the views found when it was built.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
 * Instances come only from bind, so each one holds a full set of non-null views from a single
 * inflated root.
 */
public final class ItemAddEditPrecioBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both arguments. It
   * is not a separate child view.
   */
  @NonNull
  public final CardView cardViewExt;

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
  public final TextView resumenAhorradoSubtitleTV;

  @NonNull
  public final TextView resumenAhorradoTitleTV;

  @NonNull
  public final TextView resumenPrecioFinalSubitleTV;

  @NonNull
  public final TextView resumenPrecioFinalTitleTV;

  @NonNull
  public final TextView resumenPrecioMedioSubitleTV;

  @NonNull
  public final TextView resumenPrecioMedioTtleTV;

  @NonNull
  public final Spinner spinnerDescuentoTipo;

  @NonNull
  public final Spinner spinnerTieneDescuento;

  @NonNull
  public final RelativeLayout tieneDescuentoLL;

  @NonNull
  public final TextView tituloSeccion2TV;

  @NonNull
  public final TextView tituloSeccionTV;

  /**
   * Private, so callers must go through inflate or bind. Those reach it only after every lookup
   * has returned a non-null view.
   */
  private ItemAddEditPrecioBinding(@NonNull CardView rootView, @NonNull CardView cardViewExt,
      @NonNull RelativeLayout descuentoCantidadLL, @NonNull AutoCompleteTextView descuentoET,
      @NonNull TextView descuentoElegidoTV, @NonNull TextInputLayout descuentoTIL,
      @NonNull AutoCompleteTextView precioET, @NonNull TextInputLayout precioTIL,
      @NonNull TextView resumenAhorradoSubtitleTV, @NonNull TextView resumenAhorradoTitleTV,
      @NonNull TextView resumenPrecioFinalSubitleTV, @NonNull TextView resumenPrecioFinalTitleTV,
      @NonNull TextView resumenPrecioMedioSubitleTV, @NonNull TextView resumenPrecioMedioTtleTV,
      @NonNull Spinner spinnerDescuentoTipo, @NonNull Spinner spinnerTieneDescuento,
      @NonNull RelativeLayout tieneDescuentoLL, @NonNull TextView tituloSeccion2TV,
      @NonNull TextView tituloSeccionTV) {
    this.rootView = rootView;
    this.cardViewExt = cardViewExt;
    this.descuentoCantidadLL = descuentoCantidadLL;
    this.descuentoET = descuentoET;
    this.descuentoElegidoTV = descuentoElegidoTV;
    this.descuentoTIL = descuentoTIL;
    this.precioET = precioET;
    this.precioTIL = precioTIL;
    this.resumenAhorradoSubtitleTV = resumenAhorradoSubtitleTV;
    this.resumenAhorradoTitleTV = resumenAhorradoTitleTV;
    this.resumenPrecioFinalSubitleTV = resumenPrecioFinalSubitleTV;
    this.resumenPrecioFinalTitleTV = resumenPrecioFinalTitleTV;
    this.resumenPrecioMedioSubitleTV = resumenPrecioMedioSubitleTV;
    this.resumenPrecioMedioTtleTV = resumenPrecioMedioTtleTV;
    this.spinnerDescuentoTipo = spinnerDescuentoTipo;
    this.spinnerTieneDescuento = spinnerTieneDescuento;
    this.tieneDescuentoLL = tieneDescuentoLL;
    this.tituloSeccion2TV = tituloSeccion2TV;
    this.tituloSeccionTV = tituloSeccionTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddEditPrecioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to make the root's layout params from, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddEditPrecioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater never attaches the view itself. The parent,
    // when given, is still used to build the root's layout params. Attaching is done by hand
    // below, and bind receives the same root either way.
    View root = inflater.inflate(R.layout.item_add_edit_precio, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view is reported even though the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ItemAddEditPrecioBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by id.
    int id;
    missingId: {
      // The root itself is the card. The cast comes before any lookup, so a root that is not a
      // CardView fails at once with a ClassCastException.
      CardView cardViewExt = (CardView) rootView;

      // id is set before each lookup so that after a break it still names the view that was not
      // found. The order of the steps decides which id is reported when several are absent. For
      // example, with both descuentoET and precioET missing, the check for descuentoET runs first
      // and breaks, so only descuentoET appears in the message.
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

      id = R.id.resumenAhorradoSubtitleTV;
      TextView resumenAhorradoSubtitleTV = ViewBindings.findChildViewById(rootView, id);
      if (resumenAhorradoSubtitleTV == null) {
        break missingId;
      }

      id = R.id.resumenAhorradoTitleTV;
      TextView resumenAhorradoTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (resumenAhorradoTitleTV == null) {
        break missingId;
      }

      id = R.id.resumenPrecioFinalSubitleTV;
      TextView resumenPrecioFinalSubitleTV = ViewBindings.findChildViewById(rootView, id);
      if (resumenPrecioFinalSubitleTV == null) {
        break missingId;
      }

      id = R.id.resumenPrecioFinalTitleTV;
      TextView resumenPrecioFinalTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (resumenPrecioFinalTitleTV == null) {
        break missingId;
      }

      id = R.id.resumenPrecioMedioSubitleTV;
      TextView resumenPrecioMedioSubitleTV = ViewBindings.findChildViewById(rootView, id);
      if (resumenPrecioMedioSubitleTV == null) {
        break missingId;
      }

      id = R.id.resumenPrecioMedioTtleTV;
      TextView resumenPrecioMedioTtleTV = ViewBindings.findChildViewById(rootView, id);
      if (resumenPrecioMedioTtleTV == null) {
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

      id = R.id.tituloSeccionTV;
      TextView tituloSeccionTV = ViewBindings.findChildViewById(rootView, id);
      if (tituloSeccionTV == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field. It is the same object already held
      // in cardViewExt.
      return new ItemAddEditPrecioBinding((CardView) rootView, cardViewExt, descuentoCantidadLL,
          descuentoET, descuentoElegidoTV, descuentoTIL, precioET, precioTIL, resumenAhorradoSubtitleTV,
          resumenAhorradoTitleTV, resumenPrecioFinalSubitleTV, resumenPrecioFinalTitleTV,
          resumenPrecioMedioSubitleTV, resumenPrecioMedioTtleTV, spinnerDescuentoTipo,
          spinnerTieneDescuento, tieneDescuentoLL, tituloSeccion2TV, tituloSeccionTV);
    }
    // getResourceName returns "package:type/entry". For example, if precioET is absent the message
    // ends in "com.jalvefen.caducados:id/precioET".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, when id holds the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
