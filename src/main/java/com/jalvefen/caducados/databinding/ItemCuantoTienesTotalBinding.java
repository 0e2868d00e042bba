/*
 * Binds the item_cuanto_tienes_total layout: a TextInputLayout root wrapping a required
 * TextInputEditText. inflate produces the tree, and bind searches under the root for the edit
 * text. The layout field is simply the root cast to TextInputLayout, so cantidadTotalTIL and
 * getRoot refer to one view.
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
public final class ItemCuantoTienesTotalBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText cantidadTotalET;

  @NonNull
  public final TextInputLayout cantidadTotalTIL;

  private ItemCuantoTienesTotalBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText cantidadTotalET, @NonNull TextInputLayout cantidadTotalTIL) {
    this.rootView = rootView;
    this.cantidadTotalET = cantidadTotalET;
    this.cantidadTotalTIL = cantidadTotalTIL;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCuantoTienesTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCuantoTienesTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only lends layout parameters; attachToRoot is false so the
    // inflated root comes back instead of the parent.
    View root = inflater.inflate(R.layout.item_cuanto_tienes_total, parent, false);
    // Calling with attachToParent true and a null parent fails at addView, so callers must pair
    // them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCuantoTienesTotalBinding bind(@NonNull View rootView) {
    // The only lookup. If it finds nothing, bind throws NullPointerException naming
    // R.id.cantidadTotalET, and no binding is created.
    TextInputEditText cantidadTotalET = ViewBindings.findChildViewById(rootView, R.id.cantidadTotalET);
    if (cantidadTotalET == null) {
      String missingId = rootView.getResources().getResourceName(R.id.cantidadTotalET);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only once the edit text exists. The cast throws ClassCastException if the root is
    // some other view type.
    TextInputLayout cantidadTotalTIL = (TextInputLayout) rootView;

    return new ItemCuantoTienesTotalBinding((TextInputLayout) rootView, cantidadTotalET, cantidadTotalTIL);
  }
}
