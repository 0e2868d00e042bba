/*
 * View binding for dialogo_bienvenido. It exposes a button row, one button, a checkbox, a Lottie
 * animation view, a top panel and three text views, with the root also held as ppal. The no-parent
 * inflate delegates to the three-argument one, which inflates unattached, adds the root to the
 * parent when asked and calls bind. bind resolves eight children one by one in field-name order.
 * The first one that is absent aborts the labeled block, and NullPointerException reports its
 * resource name, so a returned binding never holds a null view.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvefen.caducados.R;

public final class DialogoBienvenidoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout botones;

  @NonNull
  public final Button btn2;

  @NonNull
  public final CheckBox cbEula;

  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final LinearLayout ppal;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final TextView tvEula;

  @NonNull
  public final TextView tvTexto;

  @NonNull
  public final TextView tvTitulo;

  private DialogoBienvenidoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout botones,
      @NonNull Button btn2, @NonNull CheckBox cbEula, @NonNull LottieAnimationView icon,
      @NonNull LinearLayout ppal, @NonNull LinearLayout topPanel, @NonNull TextView tvEula,
      @NonNull TextView tvTexto, @NonNull TextView tvTitulo) {
    this.rootView = rootView;
    this.botones = botones;
    this.btn2 = btn2;
    this.cbEula = cbEula;
    this.icon = icon;
    this.ppal = ppal;
    this.topPanel = topPanel;
    this.tvEula = tvEula;
    this.tvTexto = tvTexto;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoBienvenidoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoBienvenidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the layout root. A true flag with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.dialogo_bienvenido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoBienvenidoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so any break carries the id that was not found.
    missingId: {
      id = R.id.botones;
      LinearLayout botones = ViewBindings.findChildViewById(rootView, id);
      if (botones == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.cbEula;
      CheckBox cbEula = ViewBindings.findChildViewById(rootView, id);
      if (cbEula == null) {
        break missingId;
      }

      id = R.id.icon;
      LottieAnimationView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root itself serves as ppal. The cast throws ClassCastException if the layout's root is
      // not a LinearLayout.
      LinearLayout ppal = (LinearLayout) rootView;

      id = R.id.topPanel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.tvEula;
      TextView tvEula = ViewBindings.findChildViewById(rootView, id);
      if (tvEula == null) {
        break missingId;
      }

      id = R.id.tvTexto;
      TextView tvTexto = ViewBindings.findChildViewById(rootView, id);
      if (tvTexto == null) {
        break missingId;
      }

      id = R.id.tvTitulo;
      TextView tvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      return new DialogoBienvenidoBinding((LinearLayout) rootView, botones, btn2, cbEula, icon,
          ppal, topPanel, tvEula, tvTexto, tvTitulo);
    }
    // Example: if every view up to tvEula is present and tvTexto is missing, id is R.id.tvTexto
    // and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
