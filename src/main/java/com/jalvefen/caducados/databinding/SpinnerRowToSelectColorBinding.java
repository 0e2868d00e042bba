/*
 * Binds a row whose LinearLayout root holds one required ImageView; the root is also exposed as
 * llFondo. bind either returns a complete binding or throws a NullPointerException naming the
 * missing child's resource.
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

public final class SpinnerRowToSelectColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBandera;

  @NonNull
  public final LinearLayout llFondo;

  private SpinnerRowToSelectColorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBandera, @NonNull LinearLayout llFondo) {
    this.rootView = rootView;
    this.imgBandera = imgBandera;
    this.llFondo = llFondo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerRowToSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerRowToSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_row_to_select_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerRowToSelectColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBandera;
      // findChildViewById searches beneath the root, not the root itself, so the image must be a
      // descendant; a null result leaves id set to R.id.imgBandera for the error path.
      ImageView imgBandera = ViewBindings.findChildViewById(rootView, id);
      if (imgBandera == null) {
        break missingId;
      }

      // Cast, not looked up, because the background layout is the root; a root of another type
      // throws ClassCastException here.
      LinearLayout llFondo = (LinearLayout) rootView;

      return new SpinnerRowToSelectColorBinding((LinearLayout) rootView, imgBandera, llFondo);
    }
    // Resolves the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
