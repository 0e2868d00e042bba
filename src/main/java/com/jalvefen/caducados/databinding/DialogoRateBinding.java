/*
 * Binds fourteen required child views of layout dialogo_rate, plus its LinearLayout root, into
 * final fields. They include five separate rateLottie animation views and further
 * LottieAnimationView, Button and TextView children. Either inflate overload builds the tree and
 * forwards the root to bind, which can also be called directly on a root inflated elsewhere. bind
 * checks the children one by one in declaration order and throws as soon as one is absent, so a
 * successful return means every field refers to a real view.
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

public final class DialogoRateBinding implements ViewBinding {
  /**
   * Refers to the same object as ppal, since bind casts the one root for both.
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
  public final LottieAnimationView crying;

  @NonNull
  public final LinearLayout cryingLL;

  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final LinearLayout ppal;

  /**
   * The five rateLottie views are kept as separate fields, each a required child, so the layout
   * must contain all five for bind to succeed.
   */
  @NonNull
  public final LottieAnimationView rateLottie1;

  @NonNull
  public final LottieAnimationView rateLottie2;

  @NonNull
  public final LottieAnimationView rateLottie3;

  @NonNull
  public final LottieAnimationView rateLottie4;

  @NonNull
  public final LottieAnimationView rateLottie5;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final TextView tvTexto;

  @NonNull
  public final TextView tvTitulo;

  private DialogoRateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout botones,
      @NonNull Button btn1, @NonNull Button btn2, @NonNull LottieAnimationView crying,
      @NonNull LinearLayout cryingLL, @NonNull LottieAnimationView icon, @NonNull LinearLayout ppal,
      @NonNull LottieAnimationView rateLottie1, @NonNull LottieAnimationView rateLottie2,
      @NonNull LottieAnimationView rateLottie3, @NonNull LottieAnimationView rateLottie4,
      @NonNull LottieAnimationView rateLottie5, @NonNull LinearLayout topPanel,
      @NonNull TextView tvTexto, @NonNull TextView tvTitulo) {
    this.rootView = rootView;
    this.botones = botones;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.crying = crying;
    this.cryingLL = cryingLL;
    this.icon = icon;
    this.ppal = ppal;
    this.rateLottie1 = rateLottie1;
    this.rateLottie2 = rateLottie2;
    this.rateLottie3 = rateLottie3;
    this.rateLottie4 = rateLottie4;
    this.rateLottie5 = rateLottie5;
    this.topPanel = topPanel;
    this.tvTexto = tvTexto;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoRateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither sized by a container nor attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, because attachToRoot is false. Adding to
    // parent is done below by hand, and only when attachToParent is true, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.dialogo_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoRateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Fourteen lookups follow, each overwriting id before it runs. The first null breaks out,
    // leaving id on the missing view.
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

      id = R.id.crying;
      LottieAnimationView crying = ViewBindings.findChildViewById(rootView, id);
      if (crying == null) {
        break missingId;
      }

      id = R.id.cryingLL;
      LinearLayout cryingLL = ViewBindings.findChildViewById(rootView, id);
      if (cryingLL == null) {
        break missingId;
      }

      id = R.id.icon;
      LottieAnimationView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // ppal is not searched for but taken from the root by cast. A root that is not a
      // LinearLayout therefore throws ClassCastException, not the missing-view error.
      LinearLayout ppal = (LinearLayout) rootView;

      // The rateLottie lookups run from 1 to 5. If rateLottie3 is absent, its id is reported and 4
      // and 5 are never checked.
      id = R.id.rateLottie1;
      LottieAnimationView rateLottie1 = ViewBindings.findChildViewById(rootView, id);
      if (rateLottie1 == null) {
        break missingId;
      }

      id = R.id.rateLottie2;
      LottieAnimationView rateLottie2 = ViewBindings.findChildViewById(rootView, id);
      if (rateLottie2 == null) {
        break missingId;
      }

      id = R.id.rateLottie3;
      LottieAnimationView rateLottie3 = ViewBindings.findChildViewById(rootView, id);
      if (rateLottie3 == null) {
        break missingId;
      }

      id = R.id.rateLottie4;
      LottieAnimationView rateLottie4 = ViewBindings.findChildViewById(rootView, id);
      if (rateLottie4 == null) {
        break missingId;
      }

      id = R.id.rateLottie5;
      LottieAnimationView rateLottie5 = ViewBindings.findChildViewById(rootView, id);
      if (rateLottie5 == null) {
        break missingId;
      }

      id = R.id.topPanel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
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

      // Reached only when all fourteen lookups found a view. The root fills both rootView and
      // ppal.
      return new DialogoRateBinding((LinearLayout) rootView, botones, btn1, btn2, crying, cryingLL,
          icon, ppal, rateLottie1, rateLottie2, rateLottie3, rateLottie4, rateLottie5, topPanel,
          tvTexto, tvTitulo);
    }
    // Only a break leads here. If crying exists but cryingLL does not, id is still R.id.cryingLL
    // and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
