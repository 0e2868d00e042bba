/*
 * Gives typed access to the row_menu_lateral layout: an icon, a label, the root RelativeLayout and
 * a nested binding for the separator bar. inflate builds the tree and passes the root to bind.
 * bind resolves barraSeparadora, wraps it in its own binding, then looks up iv and tv, throwing on
 * the first missing id. The root is exposed twice, as rootView and llPrincipal.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvefen.caducados.R;

public final class RowMenuLateralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the separator's own binding object, not a bare view; its child views are reached through
   * it.
   */
  @NonNull
  public final SeparadorElementosPantallaHorizontalTertiaryBinding barraSeparadora;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout llPrincipal;

  @NonNull
  public final TextView tv;

  private RowMenuLateralBinding(@NonNull RelativeLayout rootView,
      @NonNull SeparadorElementosPantallaHorizontalTertiaryBinding barraSeparadora,
      @NonNull ImageView iv, @NonNull RelativeLayout llPrincipal, @NonNull TextView tv) {
    this.rootView = rootView;
    this.barraSeparadora = barraSeparadora;
    this.iv = iv;
    this.llPrincipal = llPrincipal;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMenuLateralBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so parent layout params are not applied and the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMenuLateralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_menu_lateral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMenuLateralBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.barraSeparadora;
      View barraSeparadora = ViewBindings.findChildViewById(rootView, id);
      if (barraSeparadora == null) {
        break missingId;
      }
      // The separator's inner views are resolved by that binding's own bind, not here.
      SeparadorElementosPantallaHorizontalTertiaryBinding binding_barraSeparadora = SeparadorElementosPantallaHorizontalTertiaryBinding.bind(barraSeparadora);

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // llPrincipal is the root itself, so it needs no lookup and cannot be reported missing.
      RelativeLayout llPrincipal = (RelativeLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new RowMenuLateralBinding((RelativeLayout) rootView, binding_barraSeparadora, iv,
          llPrincipal, tv);
    }
    // id names the last attempted lookup. For example, with iv found but tv absent, the message
    // reports R.id.tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
