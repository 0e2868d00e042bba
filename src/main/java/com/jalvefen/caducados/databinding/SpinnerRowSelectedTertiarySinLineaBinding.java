/*
 * Binds a row layout whose only view is its TextView root, reached through textViewSeleceted as
 * well as getRoot. The single-argument inflate leaves the row unparented and unattached, while the
 * three-argument form can add it to a container; both then pass through bind.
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

public final class SpinnerRowSelectedTertiarySinLineaBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewSeleceted;

  private SpinnerRowSelectedTertiarySinLineaBinding(@NonNull TextView rootView,
      @NonNull TextView textViewSeleceted) {
    this.rootView = rootView;
    this.textViewSeleceted = textViewSeleceted;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerRowSelectedTertiarySinLineaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerRowSelectedTertiarySinLineaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_row_selected_tertiary_sin_linea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerRowSelectedTertiarySinLineaBinding bind(@NonNull View rootView) {
    // Explicit guard despite the annotation, so a null from a Java caller fails at once with the
    // message "rootView" instead of yielding a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the text view.
    TextView textViewSeleceted = (TextView) rootView;

    return new SpinnerRowSelectedTertiarySinLineaBinding((TextView) rootView, textViewSeleceted);
  }
}
