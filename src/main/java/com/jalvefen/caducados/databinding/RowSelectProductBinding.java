/*
 * Declares the view handles of the row_select_product layout, a checkbox beside an included
 * product row, together with three bindable variables that have getters and abstract setters.
 * Inflate and bind factories create the binding from a new or an existing view, and the short
 * overloads pass the default component to the deprecated ones.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvefen.caducados.R;
import com.jalvefen.caducados.listener.RowListener;
import com.jalvefen.caducados.listener.RowProductoListener;
import com.jalvefen.caducados.model.entities.Producto;

public abstract class RowSelectProductBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  /**
   * The included product row as its own binding, so its views and variables are reached through
   * it.
   */
  @NonNull
  public final RowProductBinding included;

  @NonNull
  public final LinearLayout llPrincipal;

  /**
   * These fields back the getters below; only the subclass setters assign them.
   */
  @Bindable
  public Producto mProducto;

  @Bindable
  public RowProductoListener mProductoListener;

  @Bindable
  public RowListener mRowListener;

  /**
   * The subclass passes the views in this parameter order, taking them from its mapped slots.
   */
  public RowSelectProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb, RowProductBinding included, LinearLayout llPrincipal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.included = included;
    this.llPrincipal = llPrincipal;
  }

  /**
   * Abstract so the concrete binding decides how a new product marks views dirty.
   */
  public abstract void setProducto(@Nullable Producto producto);

  @Nullable
  public Producto getProducto() {
    return mProducto;
  }

  public abstract void setProductoListener(@Nullable RowProductoListener productoListener);

  @Nullable
  public RowProductoListener getProductoListener() {
    return mProductoListener;
  }

  public abstract void setRowListener(@Nullable RowListener rowListener);

  @Nullable
  public RowListener getRowListener() {
    return mRowListener;
  }

  @NonNull
  public static RowSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root supplies only layout
    // parameters.
    return ViewDataBinding.<RowSelectProductBinding>inflateInternal(inflater, R.layout.row_select_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<RowSelectProductBinding>inflateInternal(inflater, R.layout.row_select_product, null, false, component);
  }

  public static RowSelectProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSelectProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_select_product.
    return (RowSelectProductBinding)bind(component, view, R.layout.row_select_product);
  }
}
