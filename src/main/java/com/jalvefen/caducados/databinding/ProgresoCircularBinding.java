/*
 * Lightweight view-binding holder for the progreso_circular layout: a RelativeLayout root that
 * contains a TextView and a Lottie animation view. inflate creates the view tree and passes it to
 * bind. bind resolves each child by id and throws if one is absent, so a returned object always
 * holds non-null references.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvefen.caducados.R;

public final class ProgresoCircularBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rotateTexto;

  /**
   * Same object as the root; bind reuses the root view for this field instead of looking it up.
   */
  @NonNull
  public final RelativeLayout rotatebackground;

  @NonNull
  public final LottieAnimationView rotateloading;

  private ProgresoCircularBinding(@NonNull RelativeLayout rootView, @NonNull TextView rotateTexto,
      @NonNull RelativeLayout rotatebackground, @NonNull LottieAnimationView rotateloading) {
    this.rootView = rootView;
    this.rotateTexto = rotateTexto;
    this.rotatebackground = rotatebackground;
    this.rotateloading = rotateloading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgresoCircularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgresoCircularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params from that
    // parent. The view is attached by hand afterwards, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.progreso_circular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgresoCircularBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // was not found, and the message after the block names it.
    missingId: {
      id = R.id.rotateTexto;
      TextView rotateTexto = ViewBindings.findChildViewById(rootView, id);
      if (rotateTexto == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      RelativeLayout rotatebackground = (RelativeLayout) rootView;

      id = R.id.rotateloading;
      LottieAnimationView rotateloading = ViewBindings.findChildViewById(rootView, id);
      if (rotateloading == null) {
        break missingId;
      }

      return new ProgresoCircularBinding((RelativeLayout) rootView, rotateTexto,
          rotatebackground, rotateloading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
