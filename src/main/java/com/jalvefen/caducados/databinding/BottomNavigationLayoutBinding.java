/*
 * Holds typed references to the views of the bottom_navigation_layout bar: a root LinearLayout
 * plus five button containers, each with an ImageButton and a TextView. inflate builds the view
 * tree and hands it to bind. bind looks up each required child by id and constructs the binding
 * only when all fifteen are found. Callers reach the root through getRoot and the children through
 * the public final fields, which are fixed at construction.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvefen.caducados.R;

public final class BottomNavigationLayoutBinding implements ViewBinding {
  /**
   * Same object as bottomNavigation, because bind passes the cast root view for both constructor
   * arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomNavigation;

  @NonNull
  public final LinearLayout btnBottom1;

  @NonNull
  public final LinearLayout btnBottom2;

  @NonNull
  public final LinearLayout btnBottom3;

  @NonNull
  public final LinearLayout btnBottom4;

  @NonNull
  public final LinearLayout btnBottom5;

  @NonNull
  public final ImageButton iv1;

  @NonNull
  public final ImageButton iv2;

  @NonNull
  public final ImageButton iv3;

  @NonNull
  public final ImageButton iv4;

  @NonNull
  public final ImageButton iv5;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * Private, so instances come only from bind, which first checks that every child view is
   * present.
   */
  private BottomNavigationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomNavigation, @NonNull LinearLayout btnBottom1,
      @NonNull LinearLayout btnBottom2, @NonNull LinearLayout btnBottom3,
      @NonNull LinearLayout btnBottom4, @NonNull LinearLayout btnBottom5,
      @NonNull ImageButton iv1, @NonNull ImageButton iv2, @NonNull ImageButton iv3,
      @NonNull ImageButton iv4, @NonNull ImageButton iv5, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.btnBottom1 = btnBottom1;
    this.btnBottom2 = btnBottom2;
    this.btnBottom3 = btnBottom3;
    this.btnBottom4 = btnBottom4;
    this.btnBottom5 = btnBottom5;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: with no parent, no layout params are generated for the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent's layout params are
    // still applied, then adds the view by hand. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_navigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // The labeled block lets any missing view jump straight to the exception below; reaching the
    // return inside means every lookup succeeded.
    missingId: {
      // The root view itself serves as bottomNavigation, so this cast throws ClassCastException if
      // the inflated root is not a LinearLayout.
      LinearLayout bottomNavigation = (LinearLayout) rootView;

      id = R.id.btnBottom1;
      // findChildViewById searches the root's descendants. Lookups run in field order and stop at
      // the first miss: if btnBottom3 is absent, id still equals R.id.btnBottom3 when the block
      // breaks, and later views are never searched.
      LinearLayout btnBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom1 == null) {
        break missingId;
      }

      id = R.id.btnBottom2;
      LinearLayout btnBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom2 == null) {
        break missingId;
      }

      id = R.id.btnBottom3;
      LinearLayout btnBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom3 == null) {
        break missingId;
      }

      id = R.id.btnBottom4;
      LinearLayout btnBottom4 = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom4 == null) {
        break missingId;
      }

      id = R.id.btnBottom5;
      LinearLayout btnBottom5 = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom5 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageButton iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageButton iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageButton iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageButton iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageButton iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      return new BottomNavigationLayoutBinding((LinearLayout) rootView, bottomNavigation,
          btnBottom1, btnBottom2, btnBottom3, btnBottom4, btnBottom5, iv1, iv2, iv3, iv4, iv5, tv1,
          tv2, tv3, tv4, tv5);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
