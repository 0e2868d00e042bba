/*
 * Wraps the row_producto_colapsible layout: a LinearLayout root with two required children, the
 * second a RecyclerView. inflate creates the tree and passes it to bind. bind resolves both
 * children by id and throws naming whichever it could not find first.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvefen.caducados.R;

public final class RowProductoColapsibleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout a;

  @NonNull
  public final RecyclerView rvSubproducList;

  /**
   * Private, so only bind creates instances, once both views are found.
   */
  private RowProductoColapsibleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout a, @NonNull RecyclerView rvSubproducList) {
    this.rootView = rootView;
    this.a = a;
    this.rvSubproducList = rvSubproducList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductoColapsibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductoColapsibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params; the root is added to it by hand when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_producto_colapsible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductoColapsibleBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing; it is reported in the exception
    int id;
    // R.id.a is looked up before R.id.rvSubproducList; the first lookup returning null leaves the
    // block with id set to it.
    missingId: {
      id = R.id.a;
      ConstraintLayout a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.rvSubproducList;
      RecyclerView rvSubproducList = ViewBindings.findChildViewById(rootView, id);
      if (rvSubproducList == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise the cast throws.
      return new RowProductoColapsibleBinding((LinearLayout) rootView, a, rvSubproducList);
    }
    // Only reached on a failed lookup; the resource name of id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
