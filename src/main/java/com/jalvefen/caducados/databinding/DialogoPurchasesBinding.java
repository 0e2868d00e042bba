/*
 * Exposes the views of layout dialogo_purchases as final fields, so callers reach them without id
 * lookups of their own. Both inflate overloads build the view tree and pass its root to bind,
 * which also accepts a root inflated elsewhere. bind searches for each required child by id in a
 * fixed order and throws at the first one missing. Only when all are found does the private
 * constructor store them.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvefen.caducados.R;

public final class DialogoPurchasesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout botones;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final LinearLayout ppal;

  @NonNull
  public final RecyclerView rvList;

  private DialogoPurchasesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout botones,
      @NonNull Button btn1, @NonNull Button btn2, @NonNull LinearLayout ppal,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.botones = botones;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.ppal = ppal;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added to it below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialogo_purchases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoPurchasesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.botones;
      LinearLayout botones = ViewBindings.findChildViewById(rootView, id);
      if (botones == null) {
        break missingId;
      }

      id = R.id.btn1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      // ppal is the root cast, not a child lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout ppal = (LinearLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new DialogoPurchasesBinding((LinearLayout) rootView, botones, btn1, btn2, ppal, rvList);
    }
    // Reached only by a break, so id holds the lookup that failed. If botones and btn1 exist but
    // btn2 does not, the message names btn2's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
