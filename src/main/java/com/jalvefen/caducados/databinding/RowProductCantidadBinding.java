/*
 * Wraps the row_product_cantidad layout, a LinearLayout with a value text and two image buttons.
 * inflate builds the view tree and passes it to bind. bind resolves the three children by id and
 * throws on the first one that is missing, so a returned binding always has all three views.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvefen.caducados.R;

public final class RowProductCantidadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cantidadValue;

  @NonNull
  public final ImageButton llMas;

  @NonNull
  public final ImageButton llMenos;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private RowProductCantidadBinding(@NonNull LinearLayout rootView, @NonNull TextView cantidadValue,
      @NonNull ImageButton llMas, @NonNull ImageButton llMenos) {
    this.rootView = rootView;
    this.cantidadValue = cantidadValue;
    this.llMas = llMas;
    this.llMenos = llMenos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductCantidadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductCantidadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand so the inflated root,
    // not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.row_product_cantidad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductCantidadBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing; it is reported in the exception
    int id;
    // Checked in order cantidadValue, llMas, llMenos; the first null leaves the block with id
    // still pointing at that view.
    missingId: {
      id = R.id.cantidadValue;
      TextView cantidadValue = ViewBindings.findChildViewById(rootView, id);
      if (cantidadValue == null) {
        break missingId;
      }

      id = R.id.llMas;
      ImageButton llMas = ViewBindings.findChildViewById(rootView, id);
      if (llMas == null) {
        break missingId;
      }

      id = R.id.llMenos;
      ImageButton llMenos = ViewBindings.findChildViewById(rootView, id);
      if (llMenos == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException.
      return new RowProductCantidadBinding((LinearLayout) rootView, cantidadValue, llMas, llMenos);
    }
    // Only reached when a lookup failed; the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
