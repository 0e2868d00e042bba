/*
 * Binds an alarm row: a LinearLayout root holding two texts, a notification image and two inner
 * layouts. Either inflate overload ends in bind, which checks five ids in the order alarmTV,
 * fondoIconoYTextoAlarma, groupTV, notificacionIV, onlyOne. It builds the holder only when all of
 * them are present; any missing one ends binding with a NullPointerException carrying that id's
 * resource name.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvefen.caducados.R;

public final class RowItemAlarmaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alarmTV;

  @NonNull
  public final LinearLayout fondoIconoYTextoAlarma;

  @NonNull
  public final TextView groupTV;

  @NonNull
  public final ImageView notificacionIV;

  @NonNull
  public final LinearLayout onlyOne;

  private RowItemAlarmaBinding(@NonNull LinearLayout rootView, @NonNull TextView alarmTV,
      @NonNull LinearLayout fondoIconoYTextoAlarma, @NonNull TextView groupTV,
      @NonNull ImageView notificacionIV, @NonNull LinearLayout onlyOne) {
    this.rootView = rootView;
    this.alarmTV = alarmTV;
    this.fondoIconoYTextoAlarma = fondoIconoYTextoAlarma;
    this.groupTV = groupTV;
    this.notificacionIV = notificacionIV;
    this.onlyOne = onlyOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemAlarmaBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemAlarmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row root itself; attachToParent then adds
    // it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_item_alarma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemAlarmaBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return, while falling through it returns the finished
    // binding.
    missingId: {
      id = R.id.alarmTV;
      TextView alarmTV = ViewBindings.findChildViewById(rootView, id);
      if (alarmTV == null) {
        break missingId;
      }

      id = R.id.fondoIconoYTextoAlarma;
      LinearLayout fondoIconoYTextoAlarma = ViewBindings.findChildViewById(rootView, id);
      if (fondoIconoYTextoAlarma == null) {
        break missingId;
      }

      // If both groupTV and onlyOne were absent, the break here fires first, so only groupTV is
      // reported.
      id = R.id.groupTV;
      TextView groupTV = ViewBindings.findChildViewById(rootView, id);
      if (groupTV == null) {
        break missingId;
      }

      id = R.id.notificacionIV;
      ImageView notificacionIV = ViewBindings.findChildViewById(rootView, id);
      if (notificacionIV == null) {
        break missingId;
      }

      id = R.id.onlyOne;
      LinearLayout onlyOne = ViewBindings.findChildViewById(rootView, id);
      if (onlyOne == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new RowItemAlarmaBinding((LinearLayout) rootView, alarmTV, fondoIconoYTextoAlarma,
          groupTV, notificacionIV, onlyOne);
    }
    // getResourceName gives the full name, such as com.jalvefen.caducados:id/onlyOne.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
