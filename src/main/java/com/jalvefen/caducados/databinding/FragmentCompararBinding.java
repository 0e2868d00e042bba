/*
 * Declares typed view handles for the fragment_comparar layout and the static ways to obtain a
 * binding for it. inflate builds a new view tree from R.layout.fragment_comparar, while bind wraps
 * a view that is already inflated. The short overloads fill in DataBindingUtil's default component
 * and delegate to the longer ones.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvefen.caducados.R;

public abstract class FragmentCompararBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComparar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout viewARellenar;

  /**
   * The fields are final and set once from the array the concrete subclass maps, so they point at
   * the views of one inflated tree.
   */
  public FragmentCompararBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnComparar, LinearLayout content, LinearLayout viewARellenar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComparar = btnComparar;
    this.content = content;
    this.viewARellenar = viewARellenar;
  }

  @NonNull
  public static FragmentCompararBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCompararBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompararBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompararBinding>inflateInternal(inflater, R.layout.fragment_comparar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCompararBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompararBinding>inflateInternal(inflater, R.layout.fragment_comparar, null, false, component);
  }

  public static FragmentCompararBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompararBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view by this layout id; the cast assumes the view's tree
    // came from fragment_comparar.
    return (FragmentCompararBinding)bind(component, view, R.layout.fragment_comparar);
  }
}
