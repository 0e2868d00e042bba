/*
 * Wraps the separador_elementos_pantalla_horizontal_claro layout, whose only view serves as both
 * the root and barraSeparadora. The inflate overloads differ only in parent and attach handling,
 * and both return through bind. bind rejects a null root and performs no ID lookups.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvefen.caducados.R;

public final class SeparadorElementosPantallaHorizontalClaroBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View barraSeparadora;

  private SeparadorElementosPantallaHorizontalClaroBinding(@NonNull View rootView,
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
  public static SeparadorElementosPantallaHorizontalClaroBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeparadorElementosPantallaHorizontalClaroBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only when asked; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.separador_elementos_pantalla_horizontal_claro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeparadorElementosPantallaHorizontalClaroBinding bind(@NonNull View rootView) {
    // Explicit null check, so a null root throws here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The separator bar is the root view itself, so no missing-ID error is possible.
    View barraSeparadora = rootView;

    return new SeparadorElementosPantallaHorizontalClaroBinding(rootView, barraSeparadora);
  }
}
