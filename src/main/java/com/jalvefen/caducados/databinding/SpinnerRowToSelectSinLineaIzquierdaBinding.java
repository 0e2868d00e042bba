/*
 * Binds a row layout whose LinearLayout root, also exposed as llFondo, contains one required
 * TextView located by id. Both inflate overloads end in bind, which returns the binding or throws
 * a NullPointerException naming the missing view.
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

public final class SpinnerRowToSelectSinLineaIzquierdaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFondo;

  @NonNull
  public final TextView spinnerText;

  private SpinnerRowToSelectSinLineaIzquierdaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFondo, @NonNull TextView spinnerText) {
    this.rootView = rootView;
    this.llFondo = llFondo;
    this.spinnerText = spinnerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerRowToSelectSinLineaIzquierdaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the layout's root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerRowToSelectSinLineaIzquierdaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_row_to_select_sin_linea_izquierda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerRowToSelectSinLineaIzquierdaBinding bind(@NonNull View rootView) {
    // Cast before the lookup block, so a root that is not a LinearLayout fails with
    // ClassCastException before the child is searched for.
    LinearLayout llFondo = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.spinnerText;
      // Searches descendants of the root only; if the text view is missing, id stays
      // R.id.spinnerText and the message below ends with that resource's name.
      TextView spinnerText = ViewBindings.findChildViewById(rootView, id);
      if (spinnerText == null) {
        break missingId;
      }

      return new SpinnerRowToSelectSinLineaIzquierdaBinding((LinearLayout) rootView, llFondo,
          spinnerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
