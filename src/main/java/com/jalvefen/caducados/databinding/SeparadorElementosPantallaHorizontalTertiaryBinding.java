/*
 * Gives access to the separador_elementos_pantalla_horizontal_tertiary layout, a single view
 * returned both by getRoot and as barraSeparadora. inflate optionally adds the new view to a
 * parent and then calls bind. bind fails only on a null root, since it searches for no children.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvefen.caducados.R;

public final class SeparadorElementosPantallaHorizontalTertiaryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View barraSeparadora;

  private SeparadorElementosPantallaHorizontalTertiaryBinding(@NonNull View rootView,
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
  public static SeparadorElementosPantallaHorizontalTertiaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the view is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeparadorElementosPantallaHorizontalTertiaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only shapes layout params; addView follows when
    // attaching, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.separador_elementos_pantalla_horizontal_tertiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeparadorElementosPantallaHorizontalTertiaryBinding bind(@NonNull View rootView) {
    // Rejects a null root up front with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The bar is the root itself; nothing is looked up by ID.
    View barraSeparadora = rootView;

    return new SeparadorElementosPantallaHorizontalTertiaryBinding(rootView, barraSeparadora);
  }
}
