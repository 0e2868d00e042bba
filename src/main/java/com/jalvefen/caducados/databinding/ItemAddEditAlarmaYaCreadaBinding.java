/*
 * Wraps the layout of an already-created alarm item in typed fields. The root CardView doubles as
 * cardViewExt, so bind searches only for the three child views. It throws a NullPointerException
 * naming the first one not found.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvefen.caducados.R;

public final class ItemAddEditAlarmaYaCreadaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewExt;

  @NonNull
  public final ImageButton ivBorrarAlarmaCreada;

  @NonNull
  public final TextView tituloSeccionTV;

  @NonNull
  public final TextView tvAlarmDateCreada;

  private ItemAddEditAlarmaYaCreadaBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewExt, @NonNull ImageButton ivBorrarAlarmaCreada,
      @NonNull TextView tituloSeccionTV, @NonNull TextView tvAlarmDateCreada) {
    this.rootView = rootView;
    this.cardViewExt = cardViewExt;
    this.ivBorrarAlarmaCreada = ivBorrarAlarmaCreada;
    this.tituloSeccionTV = tituloSeccionTV;
    this.tvAlarmDateCreada = tvAlarmDateCreada;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddEditAlarmaYaCreadaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddEditAlarmaYaCreadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply; attachToParent then adds the
    // view explicitly.
    View root = inflater.inflate(R.layout.item_add_edit_alarma_ya_creada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddEditAlarmaYaCreadaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardViewExt is the root itself, cast directly rather than looked up, so it can never be
      // missing. A root that is not a CardView throws ClassCastException here.
      CardView cardViewExt = (CardView) rootView;

      // id is updated before each lookup so the error message below reports the view that was not
      // found.
      id = R.id.ivBorrarAlarmaCreada;
      ImageButton ivBorrarAlarmaCreada = ViewBindings.findChildViewById(rootView, id);
      if (ivBorrarAlarmaCreada == null) {
        break missingId;
      }

      id = R.id.tituloSeccionTV;
      TextView tituloSeccionTV = ViewBindings.findChildViewById(rootView, id);
      if (tituloSeccionTV == null) {
        break missingId;
      }

      id = R.id.tvAlarmDateCreada;
      TextView tvAlarmDateCreada = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmDateCreada == null) {
        break missingId;
      }

      return new ItemAddEditAlarmaYaCreadaBinding((CardView) rootView, cardViewExt, ivBorrarAlarmaCreada,
          tituloSeccionTV, tvAlarmDateCreada);
    }
    // Reached only by a break, with id still holding the last ID tried. For example, it holds
    // tituloSeccionTV if the delete button was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
