/*
 * Wraps the row_product_groups layout: a LinearLayout root holding a text view, an inner
 * LinearLayout and a RecyclerView. The inflate overloads inflate the layout and hand the root to
 * bind. bind finds each required child by id and throws naming the first absent one, so callers
 * never see a partly filled binding.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvefen.caducados.R;

public final class RowProductGroupsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupTV;

  @NonNull
  public final LinearLayout onlyOne;

  @NonNull
  public final RecyclerView rvLeyenda;

  /**
   * Private; bind is the only path that creates an instance, after all lookups succeed.
   */
  private RowProductGroupsBinding(@NonNull LinearLayout rootView, @NonNull TextView groupTV,
      @NonNull LinearLayout onlyOne, @NonNull RecyclerView rvLeyenda) {
    this.rootView = rootView;
    this.groupTV = groupTV;
    this.onlyOne = onlyOne;
    this.rvLeyenda = rvLeyenda;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout's root; when attachToParent is
    // true the view is added afterwards.
    View root = inflater.inflate(R.layout.row_product_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductGroupsBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing; it is reported in the exception
    int id;
    // Lookups run groupTV, onlyOne, rvLeyenda. For example, a layout without rvLeyenda exits here
    // with id set to R.id.rvLeyenda.
    missingId: {
      id = R.id.groupTV;
      TextView groupTV = ViewBindings.findChildViewById(rootView, id);
      if (groupTV == null) {
        break missingId;
      }

      id = R.id.onlyOne;
      LinearLayout onlyOne = ViewBindings.findChildViewById(rootView, id);
      if (onlyOne == null) {
        break missingId;
      }

      id = R.id.rvLeyenda;
      RecyclerView rvLeyenda = ViewBindings.findChildViewById(rootView, id);
      if (rvLeyenda == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RowProductGroupsBinding((LinearLayout) rootView, groupTV, onlyOne, rvLeyenda);
    }
    // Runs only after a break, turning the failing id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
