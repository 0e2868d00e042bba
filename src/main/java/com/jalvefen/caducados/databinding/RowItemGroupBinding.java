/*
 * Holds the views of a group row under a LinearLayout root: a Lottie animation, two texts, an
 * inner LinearLayout and a small RelativeLayout. Both inflate overloads reach bind, which requires
 * all five ids and otherwise throws a NullPointerException naming the first one absent. The
 * holder's fields are final, so one instance keeps pointing at the same views for its whole life.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvefen.caducados.R;

public final class RowItemGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView check;

  @NonNull
  public final TextView groupMiniTV;

  @NonNull
  public final TextView groupTV;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final RelativeLayout relativeMini;

  private RowItemGroupBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView check,
      @NonNull TextView groupMiniTV, @NonNull TextView groupTV, @NonNull LinearLayout llColor,
      @NonNull RelativeLayout relativeMini) {
    this.rootView = rootView;
    this.check = check;
    this.groupMiniTV = groupMiniTV;
    this.groupTV = groupTV;
    this.llColor = llColor;
    this.relativeMini = relativeMini;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; with attachToParent true it must not be null.
    View root = inflater.inflate(R.layout.row_item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemGroupBinding bind(@NonNull View rootView) {
    // Records the id under lookup so the message after the block can name it.
    int id;
    missingId: {
      // Checks run in the order check, groupMiniTV, groupTV, llColor, relativeMini; for example, a
      // layout lacking both check and llColor reports only check.
      id = R.id.check;
      LottieAnimationView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.groupMiniTV;
      TextView groupMiniTV = ViewBindings.findChildViewById(rootView, id);
      if (groupMiniTV == null) {
        break missingId;
      }

      id = R.id.groupTV;
      TextView groupTV = ViewBindings.findChildViewById(rootView, id);
      if (groupTV == null) {
        break missingId;
      }

      id = R.id.llColor;
      LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.relativeMini;
      RelativeLayout relativeMini = ViewBindings.findChildViewById(rootView, id);
      if (relativeMini == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new RowItemGroupBinding((LinearLayout) rootView, check, groupMiniTV, groupTV, llColor,
          relativeMini);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
