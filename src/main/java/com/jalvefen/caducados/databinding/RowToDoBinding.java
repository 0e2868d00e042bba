/*
 * Gives typed access to the row_to_do layout, whose root is a CardView exposed twice: as rootView
 * through getRoot and as cardViewExt. inflate builds the view, attaches it to a parent only when
 * asked, and passes it to bind. bind finds llPrincipal and tvNombre by ID and throws a
 * NullPointerException naming the first one it cannot find.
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

import com.jalvefen.caducados.R;

public final class RowToDoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewExt;

  @NonNull
  public final LinearLayout llPrincipal;

  @NonNull
  public final TextView tvNombre;

  private RowToDoBinding(@NonNull CardView rootView, @NonNull CardView cardViewExt,
      @NonNull LinearLayout llPrincipal, @NonNull TextView tvNombre) {
    this.rootView = rootView;
    this.cardViewExt = cardViewExt;
    this.llPrincipal = llPrincipal;
    this.tvNombre = tvNombre;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowToDoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching, then adds the view only if
    // asked; attaching with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.row_to_do, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowToDoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The card is the root itself, cast without a lookup; a root that is not a CardView throws
      // ClassCastException before any child is searched.
      CardView cardViewExt = (CardView) rootView;

      id = R.id.llPrincipal;
      LinearLayout llPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (llPrincipal == null) {
        break missingId;
      }

      id = R.id.tvNombre;
      TextView tvNombre = ViewBindings.findChildViewById(rootView, id);
      if (tvNombre == null) {
        break missingId;
      }

      return new RowToDoBinding((CardView) rootView, cardViewExt, llPrincipal, tvNombre);
    }
    // Reached only through a break; id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
