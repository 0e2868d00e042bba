/*
 * Wraps a LinearLayout root from layout dialogo_que_hacer_con_producto_dinamico together with its
 * one required child, a RecyclerView. inflate creates the tree and defers to bind, which casts the
 * root and fails with the child's resource name when rvList cannot be found.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvefen.caducados.R;

public final class DialogoQueHacerConProductoDinamicoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ppal;

  @NonNull
  public final RecyclerView rvList;

  private DialogoQueHacerConProductoDinamicoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ppal, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.ppal = ppal;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoQueHacerConProductoDinamicoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoQueHacerConProductoDinamicoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params. A true attachToParent adds the
    // root afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialogo_que_hacer_con_producto_dinamico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoQueHacerConProductoDinamicoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before rvList is searched for.
      LinearLayout ppal = (LinearLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new DialogoQueHacerConProductoDinamicoBinding((LinearLayout) rootView, ppal, rvList);
    }
    // rvList is the only lookup, so this message always names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
