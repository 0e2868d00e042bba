/*
 * Holds references to the four required views of the row_product_caduca_image layout, whose root
 * is a RelativeLayout. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child by id and either builds the binding or throws, naming the first view it
 * could not find.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvefen.caducados.R;

public final class RowProductCaducaImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView photoIV;

  @NonNull
  public final ProgressBar progressBarDays;

  @NonNull
  public final TextView tvDias;

  /**
   * Private, so instances come only from bind, and every field is therefore non-null.
   */
  private RowProductCaducaImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv2,
      @NonNull ImageView photoIV, @NonNull ProgressBar progressBarDays, @NonNull TextView tvDias) {
    this.rootView = rootView;
    this.iv2 = iv2;
    this.photoIV = photoIV;
    this.progressBarDays = progressBarDays;
    this.tvDias = tvDias;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductCaducaImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductCaducaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, which still uses parent for the root's layout params;
    // attaching happens by hand afterwards so bind gets the layout's own root.
    View root = inflater.inflate(R.layout.row_product_caduca_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductCaducaImageBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing; it is reported in the exception
    int id;
    // Views are checked in declaration order. For example, if iv2 exists but photoIV is absent, id
    // is R.id.photoIV when the block is left.
    missingId: {
      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.photoIV;
      ImageView photoIV = ViewBindings.findChildViewById(rootView, id);
      if (photoIV == null) {
        break missingId;
      }

      id = R.id.progressBarDays;
      ProgressBar progressBarDays = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDays == null) {
        break missingId;
      }

      id = R.id.tvDias;
      TextView tvDias = ViewBindings.findChildViewById(rootView, id);
      if (tvDias == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or it throws ClassCastException.
      return new RowProductCaducaImageBinding((RelativeLayout) rootView, iv2, photoIV,
          progressBarDays, tvDias);
    }
    // Reached only through a break; getResourceName gives the id's package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
