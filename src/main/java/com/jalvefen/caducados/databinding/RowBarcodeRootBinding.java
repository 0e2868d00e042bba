/*
 * View-binding holder for the row_barcode_root layout: a LinearLayout root holding a TextView for
 * a code and a RecyclerView for a nested list. inflate creates the tree and hands the root to
 * bind. bind resolves the two children by id and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvefen.caducados.R;

public final class RowBarcodeRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPrincipal;

  @NonNull
  public final RecyclerView rvSubproducList;

  @NonNull
  public final TextView tvCodigo;

  private RowBarcodeRootBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPrincipal,
      @NonNull RecyclerView rvSubproducList, @NonNull TextView tvCodigo) {
    this.rootView = rootView;
    this.llPrincipal = llPrincipal;
    this.rvSubproducList = rvSubproducList;
    this.tvCodigo = tvCodigo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBarcodeRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBarcodeRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the view to it happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_barcode_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBarcodeRootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llPrincipal is the root itself, cast rather than looked up; a root of any other type
      // throws ClassCastException.
      LinearLayout llPrincipal = (LinearLayout) rootView;

      id = R.id.rvSubproducList;
      RecyclerView rvSubproducList = ViewBindings.findChildViewById(rootView, id);
      if (rvSubproducList == null) {
        break missingId;
      }

      id = R.id.tvCodigo;
      TextView tvCodigo = ViewBindings.findChildViewById(rootView, id);
      if (tvCodigo == null) {
        break missingId;
      }

      return new RowBarcodeRootBinding((LinearLayout) rootView, llPrincipal, rvSubproducList,
          tvCodigo);
    }
    // id still names the lookup that failed, so the message reports, for example, rvSubproducList
    // when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
