/*
 * Binds the item_cuanto_tienes_al_gastarse layout, rooted at a LinearLayout, to typed fields.
 * inflate builds the tree, and bind then finds cuandoSeGasteTV, destinoElegido, imageLL and sp
 * under the root. bind stops at the first of these that is absent and throws with its resource
 * name. destinoLL is not looked up: it is the root itself, so the destinoLL field and getRoot
 * return the same LinearLayout.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvefen.caducados.R;

/**
 * Clase autogenerada que me facilita el acceso a los elementos definidos dentro de mi xml
 */
public final class ItemCuantoTienesAlGastarseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cuandoSeGasteTV;

  @NonNull
  public final TextView destinoElegido;

  @NonNull
  public final LinearLayout destinoLL;

  @NonNull
  public final ImageView imageLL;

  @NonNull
  public final Spinner sp;

  private ItemCuantoTienesAlGastarseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cuandoSeGasteTV, @NonNull TextView destinoElegido,
      @NonNull LinearLayout destinoLL, @NonNull ImageView imageLL, @NonNull Spinner sp) {
    this.rootView = rootView;
    this.cuandoSeGasteTV = cuandoSeGasteTV;
    this.destinoElegido = destinoElegido;
    this.destinoLL = destinoLL;
    this.imageLL = imageLL;
    this.sp = sp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCuantoTienesAlGastarseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCuantoTienesAlGastarseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so the parent only supplies layout parameters
    // and inflate returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.item_cuanto_tienes_al_gastarse, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCuantoTienesAlGastarseBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cuandoSeGasteTV;
      TextView cuandoSeGasteTV = ViewBindings.findChildViewById(rootView, id);
      if (cuandoSeGasteTV == null) {
        break missingId;
      }

      id = R.id.destinoElegido;
      TextView destinoElegido = ViewBindings.findChildViewById(rootView, id);
      if (destinoElegido == null) {
        break missingId;
      }

      // This cast sits between the lookups but cannot break out of the block. It throws
      // ClassCastException if the root is not a LinearLayout, and only after the first two lookups
      // have succeeded.
      LinearLayout destinoLL = (LinearLayout) rootView;

      id = R.id.imageLL;
      ImageView imageLL = ViewBindings.findChildViewById(rootView, id);
      if (imageLL == null) {
        break missingId;
      }

      id = R.id.sp;
      Spinner sp = ViewBindings.findChildViewById(rootView, id);
      if (sp == null) {
        break missingId;
      }

      // Reached only when all four lookups found their view.
      return new ItemCuantoTienesAlGastarseBinding((LinearLayout) rootView, cuandoSeGasteTV,
          destinoElegido, destinoLL, imageLL, sp);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
