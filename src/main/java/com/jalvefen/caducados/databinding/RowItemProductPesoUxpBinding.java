/*
 * Gives typed access to the two text views of the row_item_product_peso_uxp layout. inflate builds
 * the tree and hands the root to bind. bind finds pesoTV and then unidadesTV by id and throws on
 * the first one absent. The root must be a LinearLayout, because bind casts it to one.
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

public final class RowItemProductPesoUxpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pesoTV;

  @NonNull
  public final TextView unidadesTV;

  private RowItemProductPesoUxpBinding(@NonNull LinearLayout rootView, @NonNull TextView pesoTV,
      @NonNull TextView unidadesTV) {
    this.rootView = rootView;
    this.pesoTV = pesoTV;
    this.unidadesTV = unidadesTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemProductPesoUxpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemProductPesoUxpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row; it is added by hand afterwards. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.row_item_product_peso_uxp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemProductPesoUxpBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.pesoTV;
      TextView pesoTV = ViewBindings.findChildViewById(rootView, id);
      if (pesoTV == null) {
        break missingId;
      }

      id = R.id.unidadesTV;
      TextView unidadesTV = ViewBindings.findChildViewById(rootView, id);
      if (unidadesTV == null) {
        break missingId;
      }

      return new RowItemProductPesoUxpBinding((LinearLayout) rootView, pesoTV, unidadesTV);
    }
    // id names the failed lookup. For example, if pesoTV exists but unidadesTV does not, the
    // message reports R.id.unidadesTV's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
