/*
 * Wraps the separador_elementos_pantalla_horizontal layout, a single view that is both the root
 * and barraSeparadora. inflate inflates it, adds it to the parent only when attachToParent is
 * true, and passes it to bind. bind checks only that the root is non-null.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvefen.caducados.R;

public final class SeparadorElementosPantallaHorizontalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View barraSeparadora;

  private SeparadorElementosPantallaHorizontalBinding(@NonNull View rootView,
      @NonNull View barraSeparadora) {
    this.rootView = rootView;
    this.barraSeparadora = barraSeparadora;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeparadorElementosPantallaHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeparadorElementosPantallaHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps the parent's layout params; attachToParent true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.separador_elementos_pantalla_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeparadorElementosPantallaHorizontalBinding bind(@NonNull View rootView) {
    // A null root fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: the bar is the root, so bind cannot fail over a missing ID.
    View barraSeparadora = rootView;

    return new SeparadorElementosPantallaHorizontalBinding(rootView, barraSeparadora);
  }
}
