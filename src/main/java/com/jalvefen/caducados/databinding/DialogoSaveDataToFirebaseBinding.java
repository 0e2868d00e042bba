/*
 * Collects the views of layout dialogo_save_data_to_firebase, a LinearLayout root and six required
 * children, into final fields. inflate produces the view tree and calls bind, and bind may also be
 * called on its own with a root inflated elsewhere. It looks up the children one at a time and
 * constructs the binding only if none is missing. Otherwise it throws with the resource name of
 * the first absent id.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvefen.caducados.R;

public final class DialogoSaveDataToFirebaseBinding implements ViewBinding {
  /**
   * Refers to the same view as ppal, since bind casts the root once for each.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout botones;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final LinearLayout ppal;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final TextView tvTitulo;

  private DialogoSaveDataToFirebaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout botones, @NonNull Button btn1, @NonNull Button btn2,
      @NonNull LottieAnimationView icon, @NonNull LinearLayout ppal,
      @NonNull LinearLayout topPanel, @NonNull TextView tvTitulo) {
    this.rootView = rootView;
    this.botones = botones;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.icon = icon;
    this.ppal = ppal;
    this.topPanel = topPanel;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoSaveDataToFirebaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoSaveDataToFirebaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout params here. Attaching is left to the next step, which needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialogo_save_data_to_firebase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoSaveDataToFirebaseBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Children are resolved in a fixed order, botones first and tvTitulo last, and the first null
    // skips the rest.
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

      id = R.id.icon;
      LottieAnimationView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Casting the root instead of searching by id means a non-LinearLayout root fails with
      // ClassCastException.
      LinearLayout ppal = (LinearLayout) rootView;

      id = R.id.topPanel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.tvTitulo;
      TextView tvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      return new DialogoSaveDataToFirebaseBinding((LinearLayout) rootView, botones, btn1, btn2,
          icon, ppal, topPanel, tvTitulo);
    }
    // id is the last value set before the break. If btn1 is missing, the message names btn1's
    // resource and btn2 onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
