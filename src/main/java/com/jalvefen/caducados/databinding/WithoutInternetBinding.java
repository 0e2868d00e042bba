/*
 * Binds a layout whose RelativeLayout root, also exposed as noConnection, holds an error TextView,
 * a Lottie animation view and a retry Button. bind looks the three children up in a fixed order
 * and stops at the first missing one, throwing a NullPointerException with its resource name;
 * otherwise it returns a binding in which every field is non-null.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvefen.caducados.R;

public final class WithoutInternetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorTV;

  /**
   * View from the Lottie animation library; the layout element must be of this type or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final RelativeLayout noConnection;

  @NonNull
  public final Button retryButton;

  private WithoutInternetBinding(@NonNull RelativeLayout rootView, @NonNull TextView errorTV,
      @NonNull LottieAnimationView lottie, @NonNull RelativeLayout noConnection,
      @NonNull Button retryButton) {
    this.rootView = rootView;
    this.errorTV = errorTV;
    this.lottie = lottie;
    this.noConnection = noConnection;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithoutInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithoutInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.without_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithoutInternetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorTV;
      TextView errorTV = ViewBindings.findChildViewById(rootView, id);
      if (errorTV == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      // The root is reused as noConnection instead of being looked up, so id still holds
      // R.id.lottie at this point.
      RelativeLayout noConnection = (RelativeLayout) rootView;

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new WithoutInternetBinding((RelativeLayout) rootView, errorTV, lottie, noConnection,
          retryButton);
    }
    // Example: with errorTV and lottie present but no retryButton, id is R.id.retryButton and that
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
