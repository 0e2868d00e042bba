/*
 * View binding for the dialogo_about_me layout. inflate builds the view tree, optionally adds it
 * to a parent and hands it to bind. bind looks up each required child by id and returns a binding
 * holding them. A lookup that finds nothing ends the labeled block and raises NullPointerException
 * naming that id.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvefen.caducados.R;

public final class DialogoAboutMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final LinearLayout ppal;

  @NonNull
  public final LinearLayout topPanel;

  private DialogoAboutMeBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconClose,
      @NonNull LinearLayout ppal, @NonNull LinearLayout topPanel) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.ppal = ppal;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root, not the parent. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialogo_about_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoAboutMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconClose;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      // ppal is the root view itself, so no lookup can fail here. A root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout ppal = (LinearLayout) rootView;

      id = R.id.topPanel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      return new DialogoAboutMeBinding((LinearLayout) rootView, iconClose, ppal, topPanel);
    }
    // id still holds the failed lookup; for example, it is R.id.topPanel when only iconClose was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
