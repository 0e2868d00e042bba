/*
 * Binds the spinner_row_selected layout, whose root is itself the TextView exposed as
 * textViewSpinnerItem. inflate adds the view to a parent only on request and then calls bind. bind
 * rejects a null root and casts the root without any ID lookup.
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

public final class SpinnerRowSelectedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewSpinnerItem;

  private SpinnerRowSelectedBinding(@NonNull TextView rootView,
      @NonNull TextView textViewSpinnerItem) {
    this.rootView = rootView;
    this.textViewSpinnerItem = textViewSpinnerItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerRowSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches the new view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerRowSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added to the parent only when asked; attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.spinner_row_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerRowSelectedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the item text; a root of any other type throws ClassCastException here.
    TextView textViewSpinnerItem = (TextView) rootView;

    return new SpinnerRowSelectedBinding((TextView) rootView, textViewSpinnerItem);
  }
}
