/*
 * Holds the root and eight required child views of layout dialogo_que_hacer_con_producto, which
 * mix LinearLayout, ImageView, Button, TextView and Lottie's LottieAnimationView types. Control
 * runs from either inflate overload into bind, or straight into bind for a root built elsewhere.
 * bind resolves each child by id, stops at the first absent one and throws with its resource name.
 * The private constructor runs only after every lookup succeeds.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvefen.caducados.R;

public final class DialogoQueHacerConProductoBinding implements ViewBinding {
  /**
   * Same object as ppal, since bind takes both from the cast root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout botones;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnOption2;

  @NonNull
  public final Button btnOption3;

  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final LinearLayout ppal;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final TextView tvTitulo;

  private DialogoQueHacerConProductoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout botones, @NonNull ImageView btnCancel, @NonNull Button btnDelete,
      @NonNull Button btnOption2, @NonNull Button btnOption3, @NonNull LottieAnimationView icon,
      @NonNull LinearLayout ppal, @NonNull LinearLayout topPanel, @NonNull TextView tvTitulo) {
    this.rootView = rootView;
    this.botones = botones;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnOption2 = btnOption2;
    this.btnOption3 = btnOption3;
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
  public static DialogoQueHacerConProductoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoQueHacerConProductoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, because attachToRoot is false. Attaching happens next
    // by hand, and only then must parent be non-null.
    View root = inflater.inflate(R.layout.dialogo_que_hacer_con_producto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoQueHacerConProductoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, botones through tvTitulo. The first null ends the block,
    // so later ids are never checked.
    missingId: {
      id = R.id.botones;
      LinearLayout botones = ViewBindings.findChildViewById(rootView, id);
      if (botones == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnOption2;
      Button btnOption2 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption2 == null) {
        break missingId;
      }

      id = R.id.btnOption3;
      Button btnOption3 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption3 == null) {
        break missingId;
      }

      id = R.id.icon;
      LottieAnimationView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Casting the root rather than searching by id means a non-LinearLayout root fails with
      // ClassCastException instead of the missing-view message.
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

      // Reached only when all eight child lookups return views. The root is passed twice, as
      // rootView and as ppal.
      return new DialogoQueHacerConProductoBinding((LinearLayout) rootView, botones, btnCancel,
          btnDelete, btnOption2, btnOption3, icon, ppal, topPanel, tvTitulo);
    }
    // id is the last one assigned before the break. If topPanel is absent, the message names
    // topPanel's resource even though tvTitulo was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
