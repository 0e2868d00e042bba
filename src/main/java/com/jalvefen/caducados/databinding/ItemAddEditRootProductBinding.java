/*
 * Gives typed access to the views of the item_add_edit_root_product layout, whose root is a
 * CardView. Both inflate overloads inflate that layout and pass the root to bind. bind looks up
 * thirteen children by id in a fixed order and fails on the first one that is absent. If all are
 * present it builds an immutable holder of those views.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvefen.caducados.R;

public final class ItemAddEditRootProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView barCodeLottie;

  @NonNull
  public final RelativeLayout barCodeRL;

  @NonNull
  public final ImageView barcodeIV;

  @NonNull
  public final LinearLayout barcodeLL;

  @NonNull
  public final TextView barcodeTV;

  @NonNull
  public final AutoCompleteTextView cantidadPorPaqueteET;

  /**
   * This refers to the root card itself, the same object as rootView, and not to a child found by
   * id.
   */
  @NonNull
  public final CardView cardViewExt;

  @NonNull
  public final LinearLayout llNameImagen;

  @NonNull
  public final AppCompatAutoCompleteTextView marcaET;

  @NonNull
  public final AutoCompleteTextView nombreET;

  /**
   * Despite its name, this is bound as a TextInputLayout, not as a text field.
   */
  @NonNull
  public final TextInputLayout nombreET2;

  @NonNull
  public final AutoCompleteTextView pesoET;

  @NonNull
  public final ImageView photoIV;

  @NonNull
  public final RelativeLayout photoRL;

  /**
   * Private; instances are created only by bind once every required view has been found.
   */
  private ItemAddEditRootProductBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView barCodeLottie, @NonNull RelativeLayout barCodeRL,
      @NonNull ImageView barcodeIV, @NonNull LinearLayout barcodeLL, @NonNull TextView barcodeTV,
      @NonNull AutoCompleteTextView cantidadPorPaqueteET, @NonNull CardView cardViewExt,
      @NonNull LinearLayout llNameImagen, @NonNull AppCompatAutoCompleteTextView marcaET,
      @NonNull AutoCompleteTextView nombreET, @NonNull TextInputLayout nombreET2,
      @NonNull AutoCompleteTextView pesoET, @NonNull ImageView photoIV,
      @NonNull RelativeLayout photoRL) {
    this.rootView = rootView;
    this.barCodeLottie = barCodeLottie;
    this.barCodeRL = barCodeRL;
    this.barcodeIV = barcodeIV;
    this.barcodeLL = barcodeLL;
    this.barcodeTV = barcodeTV;
    this.cantidadPorPaqueteET = cantidadPorPaqueteET;
    this.cardViewExt = cardViewExt;
    this.llNameImagen = llNameImagen;
    this.marcaET = marcaET;
    this.nombreET = nombreET;
    this.nombreET2 = nombreET2;
    this.pesoET = pesoET;
    this.photoIV = photoIV;
    this.photoRL = photoRL;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddEditRootProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddEditRootProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching the view. The parent only supplies layout params,
    // and attaching is done below when requested.
    View root = inflater.inflate(R.layout.item_add_edit_root_product, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddEditRootProductBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by id.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception names when more than one view is
      // missing. The first failing check wins, so a layout lacking both barCodeLottie and photoRL
      // reports barCodeLottie.
      id = R.id.barCodeLottie;
      LottieAnimationView barCodeLottie = ViewBindings.findChildViewById(rootView, id);
      if (barCodeLottie == null) {
        break missingId;
      }

      id = R.id.barCodeRL;
      RelativeLayout barCodeRL = ViewBindings.findChildViewById(rootView, id);
      if (barCodeRL == null) {
        break missingId;
      }

      id = R.id.barcodeIV;
      ImageView barcodeIV = ViewBindings.findChildViewById(rootView, id);
      if (barcodeIV == null) {
        break missingId;
      }

      id = R.id.barcodeLL;
      LinearLayout barcodeLL = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLL == null) {
        break missingId;
      }

      id = R.id.barcodeTV;
      TextView barcodeTV = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTV == null) {
        break missingId;
      }

      id = R.id.cantidadPorPaqueteET;
      AutoCompleteTextView cantidadPorPaqueteET = ViewBindings.findChildViewById(rootView, id);
      if (cantidadPorPaqueteET == null) {
        break missingId;
      }

      // The cast happens only after the first six lookups succeed. A root missing one of those
      // views fails with the NullPointerException below before reaching this line. A non-CardView
      // root that has all six fails here with a ClassCastException.
      CardView cardViewExt = (CardView) rootView;

      id = R.id.llNameImagen;
      LinearLayout llNameImagen = ViewBindings.findChildViewById(rootView, id);
      if (llNameImagen == null) {
        break missingId;
      }

      id = R.id.marcaET;
      AppCompatAutoCompleteTextView marcaET = ViewBindings.findChildViewById(rootView, id);
      if (marcaET == null) {
        break missingId;
      }

      id = R.id.nombreET;
      AutoCompleteTextView nombreET = ViewBindings.findChildViewById(rootView, id);
      if (nombreET == null) {
        break missingId;
      }

      id = R.id.nombreET2;
      TextInputLayout nombreET2 = ViewBindings.findChildViewById(rootView, id);
      if (nombreET2 == null) {
        break missingId;
      }

      id = R.id.pesoET;
      AutoCompleteTextView pesoET = ViewBindings.findChildViewById(rootView, id);
      if (pesoET == null) {
        break missingId;
      }

      id = R.id.photoIV;
      ImageView photoIV = ViewBindings.findChildViewById(rootView, id);
      if (photoIV == null) {
        break missingId;
      }

      id = R.id.photoRL;
      RelativeLayout photoRL = ViewBindings.findChildViewById(rootView, id);
      if (photoRL == null) {
        break missingId;
      }

      // rootView and cardViewExt receive the same cast root.
      return new ItemAddEditRootProductBinding((CardView) rootView, barCodeLottie, barCodeRL,
          barcodeIV, barcodeLL, barcodeTV, cantidadPorPaqueteET, cardViewExt, llNameImagen, marcaET,
          nombreET, nombreET2, pesoET, photoIV, photoRL);
    }
    // The message carries the full resource name, e.g. "com.jalvefen.caducados:id/barCodeLottie"
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break leads here, with id still set to the view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
