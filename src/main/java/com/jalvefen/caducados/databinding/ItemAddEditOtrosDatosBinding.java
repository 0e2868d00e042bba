/*
 * View binding for item_add_edit_otros_datos, a CardView root holding two AutoCompleteTextViews,
 * three TextViews, two LinearLayouts and an ImageButton. inflate builds the view tree and hands it
 * to bind. bind resolves eight child ids in turn and casts the root to serve as cardViewExt, then
 * builds the holder. The first missing child stops the lookup and throws a NullPointerException
 * with its resource name.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvefen.caducados.R;

public final class ItemAddEditOtrosDatosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout cantidadLL;

  @NonNull
  public final CardView cardViewExt;

  @NonNull
  public final LinearLayout compradoLL;

  @NonNull
  public final TextView compradoSetET;

  @NonNull
  public final TextView compradoTV;

  @NonNull
  public final AutoCompleteTextView establecimientoET;

  @NonNull
  public final AutoCompleteTextView notasET;

  @NonNull
  public final ImageButton reseteaComprado;

  @NonNull
  public final TextView tituloSeccionTV;

  private ItemAddEditOtrosDatosBinding(@NonNull CardView rootView, @NonNull LinearLayout cantidadLL,
      @NonNull CardView cardViewExt, @NonNull LinearLayout compradoLL,
      @NonNull TextView compradoSetET, @NonNull TextView compradoTV,
      @NonNull AutoCompleteTextView establecimientoET, @NonNull AutoCompleteTextView notasET,
      @NonNull ImageButton reseteaComprado, @NonNull TextView tituloSeccionTV) {
    this.rootView = rootView;
    this.cantidadLL = cantidadLL;
    this.cardViewExt = cardViewExt;
    this.compradoLL = compradoLL;
    this.compradoSetET = compradoSetET;
    this.compradoTV = compradoTV;
    this.establecimientoET = establecimientoET;
    this.notasET = notasET;
    this.reseteaComprado = reseteaComprado;
    this.tituloSeccionTV = tituloSeccionTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddEditOtrosDatosBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddEditOtrosDatosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the card itself; parent, if given, only
    // provides layout params at this point.
    View root = inflater.inflate(R.layout.item_add_edit_otros_datos, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddEditOtrosDatosBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id.
    int id;
    // The root cast comes after the cantidadLL lookup, so if cantidadLL is missing and the root is
    // also not a CardView, the missing view is reported rather than the wrong root type.
    missingId: {
      id = R.id.cantidadLL;
      LinearLayout cantidadLL = ViewBindings.findChildViewById(rootView, id);
      if (cantidadLL == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView; the lookups after it do not run
      // in that case.
      CardView cardViewExt = (CardView) rootView;

      id = R.id.compradoLL;
      LinearLayout compradoLL = ViewBindings.findChildViewById(rootView, id);
      if (compradoLL == null) {
        break missingId;
      }

      id = R.id.compradoSetET;
      TextView compradoSetET = ViewBindings.findChildViewById(rootView, id);
      if (compradoSetET == null) {
        break missingId;
      }

      id = R.id.compradoTV;
      TextView compradoTV = ViewBindings.findChildViewById(rootView, id);
      if (compradoTV == null) {
        break missingId;
      }

      id = R.id.establecimientoET;
      AutoCompleteTextView establecimientoET = ViewBindings.findChildViewById(rootView, id);
      if (establecimientoET == null) {
        break missingId;
      }

      id = R.id.notasET;
      AutoCompleteTextView notasET = ViewBindings.findChildViewById(rootView, id);
      if (notasET == null) {
        break missingId;
      }

      id = R.id.reseteaComprado;
      ImageButton reseteaComprado = ViewBindings.findChildViewById(rootView, id);
      if (reseteaComprado == null) {
        break missingId;
      }

      id = R.id.tituloSeccionTV;
      TextView tituloSeccionTV = ViewBindings.findChildViewById(rootView, id);
      if (tituloSeccionTV == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root is passed both as rootView and as
      // cardViewExt.
      return new ItemAddEditOtrosDatosBinding((CardView) rootView, cantidadLL, cardViewExt,
          compradoLL, compradoSetET, compradoTV, establecimientoET, notasET, reseteaComprado,
          tituloSeccionTV);
    }
    // id still holds the last id tried, which is the one not found, and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
