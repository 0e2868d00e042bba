/*
 * Holds the two views of an email row, an image and a text, under a LinearLayout root. Both
 * inflate overloads funnel into bind, which looks up ivCorreo and then tvCorreo. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvefen.caducados.R;

public final class RowCorreosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCorreo;

  @NonNull
  public final TextView tvCorreo;

  private RowCorreosBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCorreo,
      @NonNull TextView tvCorreo) {
    this.rootView = rootView;
    this.ivCorreo = ivCorreo;
    this.tvCorreo = tvCorreo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCorreosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCorreosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it supplies layout params; addView is called separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_correos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCorreosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup; if only tvCorreo is missing, the break leaves id equal to
      // R.id.tvCorreo and the message names that view.
      id = R.id.ivCorreo;
      ImageView ivCorreo = ViewBindings.findChildViewById(rootView, id);
      if (ivCorreo == null) {
        break missingId;
      }

      id = R.id.tvCorreo;
      TextView tvCorreo = ViewBindings.findChildViewById(rootView, id);
      if (tvCorreo == null) {
        break missingId;
      }

      // Throws ClassCastException when the row's root is not a LinearLayout.
      return new RowCorreosBinding((LinearLayout) rootView, ivCorreo, tvCorreo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
