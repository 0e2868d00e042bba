/*
 * View binding for item_add_edit_cantidad, a CardView root with one required title TextView.
 * inflate builds the view tree, and bind checks for that single child before returning the holder.
 * The root is exposed both as getRoot() and as cardViewExt.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvefen.caducados.R;

public final class ItemAddEditCantidadBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewExt;

  @NonNull
  public final TextView tituloSeccionTV;

  private ItemAddEditCantidadBinding(@NonNull CardView rootView, @NonNull CardView cardViewExt,
      @NonNull TextView tituloSeccionTV) {
    this.rootView = rootView;
    this.cardViewExt = cardViewExt;
    this.tituloSeccionTV = tituloSeccionTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddEditCantidadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddEditCantidadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflater returns the card and not the parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_edit_cantidad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddEditCantidadBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given root is not a CardView, before the title lookup runs.
    CardView cardViewExt = (CardView) rootView;

    int id = R.id.tituloSeccionTV;
    TextView tituloSeccionTV = ViewBindings.findChildViewById(rootView, id);
    // With only one required child, the missing-view case throws right away without a labeled
    // block, naming the id through getResourceName.
    if (tituloSeccionTV == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemAddEditCantidadBinding((CardView) rootView, cardViewExt, tituloSeccionTV);
  }
}
