/*
 * Declares the data-binding holder for the row_key_value layout: four view references and three
 * bindable variables, a KeyValue item and two row listeners. The getters return the backing
 * fields, and the setters are abstract, so the subclass decides which changes refresh the views.
 * Each static inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.row_key_value. Overloads without a component use DataBindingUtil's default.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvefen.caducados.R;
import com.jalvefen.caducados.listener.RowListener;
import com.jalvefen.caducados.listener.RowProductoListener;
import com.jalvefen.caducados.model.entities.KeyValue;

public abstract class RowKeyValueBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPrincipal;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValue2;

  /**
   * The KeyValue shown by the row. RowKeyValueBindingImpl reads its key, value and value2 into
   * tvKey, tvValue and tvValue2.
   */
  @Bindable
  public KeyValue mItem;

  /**
   * Held for the layout; RowKeyValueBindingImpl stores it without marking anything dirty.
   */
  @Bindable
  public RowProductoListener mProductoListener;

  /**
   * Held for the layout; like the product listener, setting it does not request a rebind.
   */
  @Bindable
  public RowListener mRowListener;

  public RowKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPrincipal, TextView tvKey, TextView tvValue, TextView tvValue2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPrincipal = llPrincipal;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
    this.tvValue2 = tvValue2;
  }

  public abstract void setItem(@Nullable KeyValue item);

  @Nullable
  public KeyValue getItem() {
    return mItem;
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
  public static RowKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload: no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, parent layout params are not applied.
    return ViewDataBinding.<RowKeyValueBinding>inflateInternal(inflater, R.layout.row_key_value, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RowKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching requires a non-null root.
    return ViewDataBinding.<RowKeyValueBinding>inflateInternal(inflater, R.layout.row_key_value, root, attachToRoot, component);
  }

  public static RowKeyValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowKeyValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from row_key_value.
    return (RowKeyValueBinding)bind(component, view, R.layout.row_key_value);
  }
}
