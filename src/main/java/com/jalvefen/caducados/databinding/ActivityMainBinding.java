/*
 * Binds the activity_main layout. bind checks that the your_placeholder FrameLayout exists under
 * the CoordinatorLayout root and keeps both views in the binding. If the child is missing, it
 * throws with the resource name.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvefen.caducados.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final FrameLayout yourPlaceholder;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout root, @NonNull FrameLayout yourPlaceholder) {
    this.rootView = rootView;
    this.root = root;
    this.yourPlaceholder = yourPlaceholder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root rather than parent; bind then casts
    // that root, and the view is attached by hand afterwards.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The root is also a bound view, so root and rootView end up as the same CoordinatorLayout; a
    // root of any other type fails this cast.
    CoordinatorLayout root = (CoordinatorLayout) rootView;

    int id;
    missingId: {
      id = R.id.your_placeholder;
      FrameLayout yourPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (yourPlaceholder == null) {
        break missingId;
      }

      return new ActivityMainBinding((CoordinatorLayout) rootView, root, yourPlaceholder);
    }
    // Only one lookup exists, so id still holds your_placeholder when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
