/*
 * Abstract binding base that adds only static factories to ViewDataBinding. The inflate overloads
 * end in inflateInternal with R.layout.fragment_add_edit, and the bind overloads end in
 * ViewDataBinding.bind with the same id. Both fill in DataBindingUtil's default component when the
 * caller gives none, and cast the result to this type.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvefen.caducados.R;

/**
 * Binding for fragment_add_edit. The layout has no views with ids and no variables, so only the
 * root is exposed.
 */
public abstract class FragmentAddEditBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields that ViewDataBinding tracks;
   * FragmentAddEditBindingImpl passes 0.
   */
  public FragmentAddEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddEditBinding>inflateInternal(inflater, R.layout.fragment_add_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached.
    return ViewDataBinding.<FragmentAddEditBinding>inflateInternal(inflater, R.layout.fragment_add_edit, null, false, component);
  }

  public static FragmentAddEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout's id on view and casts it.
    return (FragmentAddEditBinding)bind(component, view, R.layout.fragment_add_edit);
  }
}
