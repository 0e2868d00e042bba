/*
 * Holds the single ImageView of the barcode row layout behind its LinearLayout root. Both inflate
 * paths inflate detached and then call bind. bind looks the image up by id and throws
 * NullPointerException naming the resource if the image is absent.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvefen.caducados.R;

public final class RowProductBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView barcodeIV;

  private RowProductBarcodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView barcodeIV) {
    this.rootView = rootView;
    this.barcodeIV = barcodeIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind works on the new root; when attachToParent is true, parent
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.row_product_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductBarcodeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the success path return early; breaking out reaches the error path
    // with id still holding the view id that was not found.
    missingId: {
      id = R.id.barcodeIV;
      ImageView barcodeIV = ViewBindings.findChildViewById(rootView, id);
      if (barcodeIV == null) {
        break missingId;
      }

      // The cast requires the bound root view to be a LinearLayout.
      return new RowProductBarcodeBinding((LinearLayout) rootView, barcodeIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
