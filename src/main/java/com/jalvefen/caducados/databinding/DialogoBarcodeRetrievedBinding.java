/*
 * View binding for dialogo_barcode_retrieved. It holds a cancel image, a Lottie animation view,
 * negative and positive image buttons, a RecyclerView, a top panel and a title, with the root
 * exposed again as ppal. inflate always inflates unattached, optionally adds the root to the
 * parent and delegates to bind. bind checks the children in alphabetical order of field name and
 * throws NullPointerException on the first missing one. A binding is only built when all seven
 * lookups succeed.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvefen.caducados.R;

public final class DialogoBarcodeRetrievedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final ImageButton ivNegative;

  @NonNull
  public final ImageButton ivPositive;

  @NonNull
  public final LinearLayout ppal;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final TextView tvTitulo;

  private DialogoBarcodeRetrievedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCancel, @NonNull LottieAnimationView icon,
      @NonNull ImageButton ivNegative, @NonNull ImageButton ivPositive, @NonNull LinearLayout ppal,
      @NonNull RecyclerView rv, @NonNull LinearLayout topPanel, @NonNull TextView tvTitulo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.icon = icon;
    this.ivNegative = ivNegative;
    this.ivPositive = ivPositive;
    this.ppal = ppal;
    this.rv = rv;
    this.topPanel = topPanel;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoBarcodeRetrievedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoBarcodeRetrievedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own top view. attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialogo_barcode_retrieved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoBarcodeRetrievedBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break skips the constructor and reaches the throw below, with id set to
    // the view that was not found.
    missingId: {
      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.icon;
      LottieAnimationView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivNegative;
      ImageButton ivNegative = ViewBindings.findChildViewById(rootView, id);
      if (ivNegative == null) {
        break missingId;
      }

      id = R.id.ivPositive;
      ImageButton ivPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivPositive == null) {
        break missingId;
      }

      // ppal is the root itself, taken by cast, so it needs no null check. A root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout ppal = (LinearLayout) rootView;

      id = R.id.rv;
      // ViewBindings.findChildViewById searches only inside rootView's subtree, so a view with
      // this id elsewhere is not picked up.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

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

      return new DialogoBarcodeRetrievedBinding((LinearLayout) rootView, btnCancel, icon, ivNegative,
          ivPositive, ppal, rv, topPanel, tvTitulo);
    }
    // Example: if the first four views exist but rv does not, id is R.id.rv and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
