/*
 * View binding for the item_add_edit_canduca layout, whose root is a CardView. inflate builds the
 * view tree and passes it to bind. bind finds nine required child views by id, one after another,
 * and builds the final holder from them. The root is exposed twice, as getRoot() and as
 * cardViewExt. bind throws on the first child id it cannot find, so a layout missing any of these
 * views fails at once instead of yielding null fields.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvefen.caducados.R;

public final class ItemAddEditCanducaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btn14dias;

  @NonNull
  public final Button btn21dias;

  @NonNull
  public final Button btn28dias;

  @NonNull
  public final Button btn7dias;

  @NonNull
  public final LinearLayout caducaLL;

  @NonNull
  public final TextView caducaSetET;

  @NonNull
  public final CardView cardViewExt;

  @NonNull
  public final LinearLayout fechasLL;

  @NonNull
  public final ImageButton reseteaCaduca;

  @NonNull
  public final TextView tituloSeccionTV;

  private ItemAddEditCanducaBinding(@NonNull CardView rootView, @NonNull Button btn14dias,
      @NonNull Button btn21dias, @NonNull Button btn28dias, @NonNull Button btn7dias,
      @NonNull LinearLayout caducaLL, @NonNull TextView caducaSetET, @NonNull CardView cardViewExt,
      @NonNull LinearLayout fechasLL, @NonNull ImageButton reseteaCaduca,
      @NonNull TextView tituloSeccionTV) {
    this.rootView = rootView;
    this.btn14dias = btn14dias;
    this.btn21dias = btn21dias;
    this.btn28dias = btn28dias;
    this.btn7dias = btn7dias;
    this.caducaLL = caducaLL;
    this.caducaSetET = caducaSetET;
    this.cardViewExt = cardViewExt;
    this.fechasLL = fechasLL;
    this.reseteaCaduca = reseteaCaduca;
    this.tituloSeccionTV = tituloSeccionTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddEditCanducaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root's layout params from the layout are not applied, and the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddEditCanducaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the inflater returns
    // the card itself rather than the parent, while parent can still supply layout params; adding
    // happens afterwards.
    View root = inflater.inflate(R.layout.item_add_edit_canduca, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent combined with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddEditCanducaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id.
    int id;
    // id always holds the id being looked up, so after a break it names the missing view; for
    // example, if btn7dias is absent, id is R.id.btn7dias when the break happens and the earlier
    // three buttons are already found.
    missingId: {
      id = R.id.btn14dias;
      Button btn14dias = ViewBindings.findChildViewById(rootView, id);
      if (btn14dias == null) {
        break missingId;
      }

      id = R.id.btn21dias;
      Button btn21dias = ViewBindings.findChildViewById(rootView, id);
      if (btn21dias == null) {
        break missingId;
      }

      id = R.id.btn28dias;
      Button btn28dias = ViewBindings.findChildViewById(rootView, id);
      if (btn28dias == null) {
        break missingId;
      }

      id = R.id.btn7dias;
      Button btn7dias = ViewBindings.findChildViewById(rootView, id);
      if (btn7dias == null) {
        break missingId;
      }

      id = R.id.caducaLL;
      LinearLayout caducaLL = ViewBindings.findChildViewById(rootView, id);
      if (caducaLL == null) {
        break missingId;
      }

      id = R.id.caducaSetET;
      TextView caducaSetET = ViewBindings.findChildViewById(rootView, id);
      if (caducaSetET == null) {
        break missingId;
      }

      // The root is the card itself, so no lookup is needed; a root that is not a CardView throws
      // ClassCastException here, after the first six lookups have passed.
      CardView cardViewExt = (CardView) rootView;

      id = R.id.fechasLL;
      LinearLayout fechasLL = ViewBindings.findChildViewById(rootView, id);
      if (fechasLL == null) {
        break missingId;
      }

      id = R.id.reseteaCaduca;
      ImageButton reseteaCaduca = ViewBindings.findChildViewById(rootView, id);
      if (reseteaCaduca == null) {
        break missingId;
      }

      id = R.id.tituloSeccionTV;
      TextView tituloSeccionTV = ViewBindings.findChildViewById(rootView, id);
      if (tituloSeccionTV == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is passed both as rootView and as
      // cardViewExt.
      return new ItemAddEditCanducaBinding((CardView) rootView, btn14dias, btn21dias, btn28dias,
          btn7dias, caducaLL, caducaSetET, cardViewExt, fechasLL, reseteaCaduca, tituloSeccionTV);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
