/*
 * View binding for item_add_edit_grupos, whose root is a CardView holding a Spinner, three
 * ImageButtons, three LinearLayouts and two TextViews. inflate turns the layout into a view tree
 * and hands it to bind. bind casts the root and then resolves nine child ids in a fixed order
 * before building the holder. The first id not found ends the lookup and throws a
 * NullPointerException naming that view, so a caller never receives a binding with a null view.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvefen.caducados.R;

public final class ItemAddEditGruposBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewExt;

  @NonNull
  public final LinearLayout colorLL;

  @NonNull
  public final ImageButton llDeleteSitio;

  @NonNull
  public final ImageButton llEditSitio;

  @NonNull
  public final LinearLayout llGrupos;

  @NonNull
  public final ImageButton llNewSitio;

  @NonNull
  public final LinearLayout pulsableLL;

  @NonNull
  public final Spinner spUbicacion;

  @NonNull
  public final TextView tituloSeccionTV;

  @NonNull
  public final TextView ubicacionElegida;

  private ItemAddEditGruposBinding(@NonNull CardView rootView, @NonNull CardView cardViewExt,
      @NonNull LinearLayout colorLL, @NonNull ImageButton llDeleteSitio,
      @NonNull ImageButton llEditSitio, @NonNull LinearLayout llGrupos,
      @NonNull ImageButton llNewSitio, @NonNull LinearLayout pulsableLL,
      @NonNull Spinner spUbicacion, @NonNull TextView tituloSeccionTV,
      @NonNull TextView ubicacionElegida) {
    this.rootView = rootView;
    this.cardViewExt = cardViewExt;
    this.colorLL = colorLL;
    this.llDeleteSitio = llDeleteSitio;
    this.llEditSitio = llEditSitio;
    this.llGrupos = llGrupos;
    this.llNewSitio = llNewSitio;
    this.pulsableLL = pulsableLL;
    this.spUbicacion = spUbicacion;
    this.tituloSeccionTV = tituloSeccionTV;
    this.ubicacionElegida = ubicacionElegida;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddEditGruposBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller places getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddEditGruposBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the call returns the inflated card
    // rather than the parent; the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.item_add_edit_grupos, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddEditGruposBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id.
    int id;
    // Lookups run in the order below; if, say, colorLL and spUbicacion are both absent, id is
    // still R.id.colorLL at the first break, so only colorLL is reported.
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView fails with
      // ClassCastException even if every child exists.
      CardView cardViewExt = (CardView) rootView;

      id = R.id.colorLL;
      LinearLayout colorLL = ViewBindings.findChildViewById(rootView, id);
      if (colorLL == null) {
        break missingId;
      }

      id = R.id.llDeleteSitio;
      ImageButton llDeleteSitio = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteSitio == null) {
        break missingId;
      }

      id = R.id.llEditSitio;
      ImageButton llEditSitio = ViewBindings.findChildViewById(rootView, id);
      if (llEditSitio == null) {
        break missingId;
      }

      id = R.id.llGrupos;
      LinearLayout llGrupos = ViewBindings.findChildViewById(rootView, id);
      if (llGrupos == null) {
        break missingId;
      }

      id = R.id.llNewSitio;
      ImageButton llNewSitio = ViewBindings.findChildViewById(rootView, id);
      if (llNewSitio == null) {
        break missingId;
      }

      id = R.id.pulsableLL;
      LinearLayout pulsableLL = ViewBindings.findChildViewById(rootView, id);
      if (pulsableLL == null) {
        break missingId;
      }

      id = R.id.spUbicacion;
      Spinner spUbicacion = ViewBindings.findChildViewById(rootView, id);
      if (spUbicacion == null) {
        break missingId;
      }

      id = R.id.tituloSeccionTV;
      TextView tituloSeccionTV = ViewBindings.findChildViewById(rootView, id);
      if (tituloSeccionTV == null) {
        break missingId;
      }

      id = R.id.ubicacionElegida;
      TextView ubicacionElegida = ViewBindings.findChildViewById(rootView, id);
      if (ubicacionElegida == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their view; the root is passed twice, as rootView
      // and as cardViewExt.
      return new ItemAddEditGruposBinding((CardView) rootView, cardViewExt, colorLL, llDeleteSitio,
          llEditSitio, llGrupos, llNewSitio, pulsableLL, spUbicacion, tituloSeccionTV,
          ubicacionElegida);
    }
    // Converts the id kept at the break into its resource name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
