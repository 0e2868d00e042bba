/*
 * Gives typed access to the views of the row_item_one_group layout so callers avoid repeated
 * lookups by id. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each child by id and either returns the holder or throws. The root is cast to LinearLayout,
 * so the layout's top element must be one.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvefen.caducados.R;

public final class RowItemOneGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout grupoLL;

  @NonNull
  public final LinearLayout grupoLLRoot;

  @NonNull
  public final TextView tvGrupo;

  private RowItemOneGroupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout grupoLL,
      @NonNull LinearLayout grupoLLRoot, @NonNull TextView tvGrupo) {
    this.rootView = rootView;
    this.grupoLL = grupoLL;
    this.grupoLLRoot = grupoLLRoot;
    this.tvGrupo = tvGrupo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemOneGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no parent layout params are applied and the row is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemOneGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching is done by hand below. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.row_item_one_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemOneGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.grupoLL;
      LinearLayout grupoLL = ViewBindings.findChildViewById(rootView, id);
      if (grupoLL == null) {
        break missingId;
      }

      id = R.id.grupoLLRoot;
      LinearLayout grupoLLRoot = ViewBindings.findChildViewById(rootView, id);
      if (grupoLLRoot == null) {
        break missingId;
      }

      id = R.id.tvGrupo;
      TextView tvGrupo = ViewBindings.findChildViewById(rootView, id);
      if (tvGrupo == null) {
        break missingId;
      }

      return new RowItemOneGroupBinding((LinearLayout) rootView, grupoLL, grupoLLRoot, tvGrupo);
    }
    // id still holds the lookup that failed. For example, if grupoLL is found but grupoLLRoot is
    // not, id is R.id.grupoLLRoot, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
