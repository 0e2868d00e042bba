/*
 * Binds the item_cuanto_tienes_quedan layout, whose root is a TextInputLayout holding one required
 * TextInputEditText. inflate builds the tree and passes its root to bind. bind finds the edit text
 * among the root's descendants; the TextInputLayout field is the root view itself, so
 * cantidadRestanteTIL and getRoot give the same object.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvefen.caducados.R;

/**
 * Clase autogenerada que me facilita el acceso a los elementos definidos dentro de mi xml
 */
public final class ItemCuantoTienesQuedanBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText cantidadRestanteET;

  @NonNull
  public final TextInputLayout cantidadRestanteTIL;

  private ItemCuantoTienesQuedanBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText cantidadRestanteET,
      @NonNull TextInputLayout cantidadRestanteTIL) {
    this.rootView = rootView;
    this.cantidadRestanteET = cantidadRestanteET;
    this.cantidadRestanteTIL = cantidadRestanteTIL;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCuantoTienesQuedanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCuantoTienesQuedanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root, while a given parent still
    // supplies its layout parameters.
    View root = inflater.inflate(R.layout.item_cuanto_tienes_quedan, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCuantoTienesQuedanBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block: a missing edit text throws at once, with the
    // message built from the resource name of R.id.cantidadRestanteET.
    TextInputEditText cantidadRestanteET = ViewBindings.findChildViewById(rootView, R.id.cantidadRestanteET);
    if (cantidadRestanteET == null) {
      String missingId = rootView.getResources().getResourceName(R.id.cantidadRestanteET);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a TextInputLayout, and only after the edit text
    // was found.
    TextInputLayout cantidadRestanteTIL = (TextInputLayout) rootView;

    return new ItemCuantoTienesQuedanBinding((TextInputLayout) rootView, cantidadRestanteET, cantidadRestanteTIL);
  }
}
