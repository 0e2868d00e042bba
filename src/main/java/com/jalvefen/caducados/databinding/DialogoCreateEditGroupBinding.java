/*
 * Abstract binding base that holds five views with ids as public final fields and offers the
 * static ways to get an instance. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout's id, and each bind overload ends in ViewDataBinding.bind. DataBindingUtil's
 * default component is filled in when the caller gives none. The result is cast to this type,
 * while the views themselves come from a subclass through the constructor.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvefen.caducados.R;

/**
 * Binding for dialogo_create_edit_group: a name field, a colour swatch with its spinner and two
 * buttons. It declares no variables.
 */
public abstract class DialogoCreateEditGroupBinding extends ViewDataBinding {
  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final LinearLayout colorLL;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final EditText ubicacionNameTV;

  /**
   * DialogoCreateEditGroupBindingImpl passes 0 for _localFieldCount, as it observes no fields.
   */
  public DialogoCreateEditGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn1, Button btn2, LinearLayout colorLL, Spinner spinner, EditText ubicacionNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.colorLL = colorLL;
    this.spinner = spinner;
    this.ubicacionNameTV = ubicacionNameTV;
  }

  @NonNull
  public static DialogoCreateEditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form only adds the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogoCreateEditGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogoCreateEditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogoCreateEditGroupBinding>inflateInternal(inflater, R.layout.dialogo_create_edit_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogoCreateEditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned detached, and the caller adds it
    // to a parent.
    return ViewDataBinding.<DialogoCreateEditGroupBinding>inflateInternal(inflater, R.layout.dialogo_create_edit_group, null, false, component);
  }

  public static DialogoCreateEditGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogoCreateEditGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout's id on view, and casts the result to this type.
    return (DialogoCreateEditGroupBinding)bind(component, view, R.layout.dialogo_create_edit_group);
  }
}
