/*
 * Wraps a row layout whose root is a single TextView and exposes that same view both as the root
 * and as tvCambio; inflate produces the view and bind wraps it.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvefen.caducados.R;

public final class RowChangeLogCambioBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCambio;

  private RowChangeLogCambioBinding(@NonNull TextView rootView, @NonNull TextView tvCambio) {
    this.rootView = rootView;
    this.tvCambio = tvCambio;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChangeLogCambioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChangeLogCambioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.row_change_log_cambio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChangeLogCambioBinding bind(@NonNull View rootView) {
    // There are no children to look up, so the only check is for a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView; tvCambio and rootView are the same
    // object.
    TextView tvCambio = (TextView) rootView;

    return new RowChangeLogCambioBinding((TextView) rootView, tvCambio);
  }
}
