/*
 * Binds the notices section of the add and edit screen to typed fields. inflate loads the layout
 * and defers to bind, which resolves the required children in order, takes the root CardView as
 * cardViewExt, and looks up fakeView without requiring it. The first missing required view stops
 * the chain and is reported by name in a NullPointerException. A complete set yields a binding
 * whose fields stay fixed.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvefen.caducados.R;

public final class ItemAddEditAvisosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextInputEditText avisaET;

  @NonNull
  public final TextInputLayout avisaTIL;

  @NonNull
  public final CardView cardViewExt;

  /**
   * The only nullable field; code using it must check for null, since bind stores whatever the
   * lookup returns.
   */
  @Nullable
  public final ImageButton fakeView;

  @NonNull
  public final ImageButton reseteaAlarma;

  @NonNull
  public final SwitchCompat swichCalendar;

  @NonNull
  public final TextView tituloSeccionTV;

  @NonNull
  public final TextView tvAddToCalendar;

  @NonNull
  public final TextView tvAlarmDate;

  private ItemAddEditAvisosBinding(@NonNull CardView rootView, @NonNull TextInputEditText avisaET,
      @NonNull TextInputLayout avisaTIL, @NonNull CardView cardViewExt,
      @Nullable ImageButton fakeView, @NonNull ImageButton reseteaAlarma,
      @NonNull SwitchCompat swichCalendar, @NonNull TextView tituloSeccionTV,
      @NonNull TextView tvAddToCalendar, @NonNull TextView tvAlarmDate) {
    this.rootView = rootView;
    this.avisaET = avisaET;
    this.avisaTIL = avisaTIL;
    this.cardViewExt = cardViewExt;
    this.fakeView = fakeView;
    this.reseteaAlarma = reseteaAlarma;
    this.swichCalendar = swichCalendar;
    this.tituloSeccionTV = tituloSeccionTV;
    this.tvAddToCalendar = tvAddToCalendar;
    this.tvAlarmDate = tvAlarmDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddEditAvisosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddEditAvisosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so layout params come from parent; the view is added to parent only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_edit_avisos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddEditAvisosBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each required lookup breaks out on null, skipping the constructor and falling
    // through to the throw with id still set to that view.
    missingId: {
      id = R.id.avisaET;
      TextInputEditText avisaET = ViewBindings.findChildViewById(rootView, id);
      if (avisaET == null) {
        break missingId;
      }

      id = R.id.avisaTIL;
      TextInputLayout avisaTIL = ViewBindings.findChildViewById(rootView, id);
      if (avisaTIL == null) {
        break missingId;
      }

      // The root serves as cardViewExt, so this needs no lookup and cannot fail the missing check.
      CardView cardViewExt = (CardView) rootView;

      // optional view: may be absent in some layout variants
      ImageButton fakeView = ViewBindings.findChildViewById(rootView, R.id.fakeView);

      // The lookups after the optional one go back to setting id, and fakeView never sets it, so
      // fakeView never appears in the error message.
      id = R.id.reseteaAlarma;
      ImageButton reseteaAlarma = ViewBindings.findChildViewById(rootView, id);
      if (reseteaAlarma == null) {
        break missingId;
      }

      id = R.id.swichCalendar;
      SwitchCompat swichCalendar = ViewBindings.findChildViewById(rootView, id);
      if (swichCalendar == null) {
        break missingId;
      }

      id = R.id.tituloSeccionTV;
      TextView tituloSeccionTV = ViewBindings.findChildViewById(rootView, id);
      if (tituloSeccionTV == null) {
        break missingId;
      }

      id = R.id.tvAddToCalendar;
      TextView tvAddToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCalendar == null) {
        break missingId;
      }

      id = R.id.tvAlarmDate;
      TextView tvAlarmDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmDate == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with fakeView passed as found, possibly null.
      return new ItemAddEditAvisosBinding((CardView) rootView, avisaET, avisaTIL, cardViewExt,
          fakeView, reseteaAlarma, swichCalendar, tituloSeccionTV, tvAddToCalendar, tvAlarmDate);
    }
    // For example, if swichCalendar is absent after avisaET, avisaTIL and reseteaAlarma were
    // found, id was last set to swichCalendar's ID, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
