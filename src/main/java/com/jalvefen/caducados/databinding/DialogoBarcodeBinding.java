/*
 * View binding for the dialogo_barcode layout, exposing the root as ppal plus an image, a text
 * view, a button row and three buttons. inflate always inflates without attaching, adds the root
 * to the parent only on request, then calls bind. bind resolves children in a fixed order and
 * stops at the first id it cannot find. It then throws NullPointerException with that id's
 * resource name instead of returning a partial binding.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvefen.caducados.R;

public final class DialogoBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView barcodeIV;

  @NonNull
  public final TextView barcodeTV;

  @NonNull
  public final LinearLayout botones;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final LinearLayout ppal;

  private DialogoBarcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView barcodeIV,
      @NonNull TextView barcodeTV, @NonNull LinearLayout botones, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull Button btn3, @NonNull LinearLayout ppal) {
    this.rootView = rootView;
    this.barcodeIV = barcodeIV;
    this.barcodeTV = barcodeTV;
    this.botones = botones;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.ppal = ppal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialogo_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoBarcodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break carries the id that failed. Views found
    // earlier are dropped.
    missingId: {
      id = R.id.barcodeIV;
      ImageView barcodeIV = ViewBindings.findChildViewById(rootView, id);
      if (barcodeIV == null) {
        break missingId;
      }

      id = R.id.barcodeTV;
      TextView barcodeTV = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTV == null) {
        break missingId;
      }

      id = R.id.botones;
      LinearLayout botones = ViewBindings.findChildViewById(rootView, id);
      if (botones == null) {
        break missingId;
      }

      id = R.id.btn1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      Button btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      // The root doubles as ppal, so this is a cast rather than a lookup and cannot break out. It
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout ppal = (LinearLayout) rootView;

      return new DialogoBarcodeBinding((LinearLayout) rootView, barcodeIV, barcodeTV, botones,
          btn1, btn2, btn3, ppal);
    }
    // Example: if barcodeIV through btn1 are present and btn2 is absent, id is left as R.id.btn2
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
