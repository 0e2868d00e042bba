/*
 * Holds direct references to the views of the row_tiempo_congelador layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout, add it to a parent only on request, and
 * end in bind. bind looks up each required child by ID and throws a NullPointerException naming
 * the first one it cannot find. The root itself is also exposed as llPrincipal, so it must be a
 * LinearLayout.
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

import com.airbnb.lottie.LottieAnimationView;
import com.jalvefen.caducados.R;

public final class RowTiempoCongeladorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView btnHideSection;

  @NonNull
  public final TextView caducaKey;

  @NonNull
  public final LinearLayout caducaLL;

  @NonNull
  public final TextView descTV;

  @NonNull
  public final LinearLayout llHeaderSection;

  /**
   * Same object as rootView; bind takes it from the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout llPrincipal;

  @NonNull
  public final TextView tvDias;

  @NonNull
  public final TextView tvNombre;

  private RowTiempoCongeladorBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView btnHideSection, @NonNull TextView caducaKey,
      @NonNull LinearLayout caducaLL, @NonNull TextView descTV,
      @NonNull LinearLayout llHeaderSection, @NonNull LinearLayout llPrincipal,
      @NonNull TextView tvDias, @NonNull TextView tvNombre) {
    this.rootView = rootView;
    this.btnHideSection = btnHideSection;
    this.caducaKey = caducaKey;
    this.caducaLL = caducaLL;
    this.descTV = descTV;
    this.llHeaderSection = llHeaderSection;
    this.llPrincipal = llPrincipal;
    this.tvDias = tvDias;
    this.tvNombre = tvNombre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTiempoCongeladorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTiempoCongeladorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is wanted, so the parent still supplies
    // layout params, then adds the view by hand; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_tiempo_congelador, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTiempoCongeladorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break skips the return with id still holding the failed lookup; for example, a missing
    // tvDias leaves id equal to R.id.tvDias for the message below.
    missingId: {
      id = R.id.btnHideSection;
      LottieAnimationView btnHideSection = ViewBindings.findChildViewById(rootView, id);
      if (btnHideSection == null) {
        break missingId;
      }

      id = R.id.caducaKey;
      TextView caducaKey = ViewBindings.findChildViewById(rootView, id);
      if (caducaKey == null) {
        break missingId;
      }

      id = R.id.caducaLL;
      LinearLayout caducaLL = ViewBindings.findChildViewById(rootView, id);
      if (caducaLL == null) {
        break missingId;
      }

      id = R.id.descTV;
      TextView descTV = ViewBindings.findChildViewById(rootView, id);
      if (descTV == null) {
        break missingId;
      }

      id = R.id.llHeaderSection;
      LinearLayout llHeaderSection = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderSection == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout llPrincipal = (LinearLayout) rootView;

      id = R.id.tvDias;
      TextView tvDias = ViewBindings.findChildViewById(rootView, id);
      if (tvDias == null) {
        break missingId;
      }

      id = R.id.tvNombre;
      TextView tvNombre = ViewBindings.findChildViewById(rootView, id);
      if (tvNombre == null) {
        break missingId;
      }

      return new RowTiempoCongeladorBinding((LinearLayout) rootView, btnHideSection, caducaKey,
          caducaLL, descTV, llHeaderSection, llPrincipal, tvDias, tvNombre);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
