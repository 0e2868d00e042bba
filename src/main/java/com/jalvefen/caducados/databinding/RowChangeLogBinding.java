/*
 * Holds direct references to the views of one change-log row, a card whose root view is also
 * exposed as cardViewExt. Callers either inflate the row layout through one of the two inflate
 * overloads or hand an already inflated view to bind, and both routes end in bind. bind looks up
 * each required child by id and builds the immutable holder. A missing child aborts binding with a
 * NullPointerException naming the absent id, so the layout and this class must keep the same set
 * of ids.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvefen.caducados.R;

public final class RowChangeLogBinding implements ViewBinding {
  /**
   * The same object as cardViewExt; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewExt;

  @NonNull
  public final LinearLayout linearLayoutCambios;

  @NonNull
  public final LinearLayout linearLayoutHeaderPendientes;

  @NonNull
  public final LinearLayout linearLayoutPendientes;

  @NonNull
  public final LinearLayout llPrincipal;

  @NonNull
  public final LottieAnimationView lottieIco;

  @NonNull
  public final TextView tvFecha;

  @NonNull
  public final TextView tvPendiente;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionCode;

  private RowChangeLogBinding(@NonNull CardView rootView, @NonNull CardView cardViewExt,
      @NonNull LinearLayout linearLayoutCambios,
      @NonNull LinearLayout linearLayoutHeaderPendientes,
      @NonNull LinearLayout linearLayoutPendientes, @NonNull LinearLayout llPrincipal,
      @NonNull LottieAnimationView lottieIco, @NonNull TextView tvFecha,
      @NonNull TextView tvPendiente, @NonNull TextView tvVersion, @NonNull TextView tvVersionCode) {
    this.rootView = rootView;
    this.cardViewExt = cardViewExt;
    this.linearLayoutCambios = linearLayoutCambios;
    this.linearLayoutHeaderPendientes = linearLayoutHeaderPendientes;
    this.linearLayoutPendientes = linearLayoutPendientes;
    this.llPrincipal = llPrincipal;
    this.lottieIco = lottieIco;
    this.tvFecha = tvFecha;
    this.tvPendiente = tvPendiente;
    this.tvVersion = tvVersion;
    this.tvVersionCode = tvVersionCode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChangeLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChangeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, and attaching is done separately
    // below; when attachToParent is true the parent must be non-null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.row_change_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChangeLogBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, once the block is left early, it holds the id of the first
    // view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out past the return to the exception below, and
    // running to the end returns the binding. The root cast throws ClassCastException if the
    // layout's root is not a CardView.
    missingId: {
      // The root card itself is the cardViewExt view.
      CardView cardViewExt = (CardView) rootView;
      // Lookups run in a fixed order from linearLayoutCambios down to tvVersionCode, so when
      // several views are missing the message names only the first.
      id = R.id.linearLayoutCambios;
      LinearLayout linearLayoutCambios = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCambios == null) {
        break missingId;
      }

      id = R.id.linearLayoutHeaderPendientes;
      LinearLayout linearLayoutHeaderPendientes = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHeaderPendientes == null) {
        break missingId;
      }

      id = R.id.linearLayoutPendientes;
      LinearLayout linearLayoutPendientes = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPendientes == null) {
        break missingId;
      }

      id = R.id.llPrincipal;
      LinearLayout llPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (llPrincipal == null) {
        break missingId;
      }

      id = R.id.lottieIco;
      LottieAnimationView lottieIco = ViewBindings.findChildViewById(rootView, id);
      if (lottieIco == null) {
        break missingId;
      }

      id = R.id.tvFecha;
      TextView tvFecha = ViewBindings.findChildViewById(rootView, id);
      if (tvFecha == null) {
        break missingId;
      }

      id = R.id.tvPendiente;
      TextView tvPendiente = ViewBindings.findChildViewById(rootView, id);
      if (tvPendiente == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvVersionCode;
      TextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and cardViewExt end up as the
      // same object.
      return new RowChangeLogBinding((CardView) rootView, cardViewExt, linearLayoutCambios,
          linearLayoutHeaderPendientes, linearLayoutPendientes, llPrincipal, lottieIco, tvFecha,
          tvPendiente, tvVersion, tvVersionCode);
    }
    // Reached only through break; getResourceName turns the id into its full name, for example
    // com.jalvefen.caducados:id/tvFecha when tvFecha was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
