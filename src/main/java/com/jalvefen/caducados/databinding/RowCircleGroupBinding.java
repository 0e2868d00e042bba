/*
 * Declares the data-binding holder for a circle-group row: two child views and a KeyValue
 * variable. The static bind and inflate overloads route through ViewDataBinding with this layout
 * id and cast the result to this type. The subclass created for the layout performs the view
 * mapping and implements setKeyValue.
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
import com.jalvefen.caducados.model.entities.KeyValue;

/**
* Binds all sub-element views in the layout.
*/
public abstract class RowCircleGroupBinding extends ViewDataBinding {

  /**
   * Binds an already inflated view using the default binding component.
   */
  public static RowCircleGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCircleGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being a subclass of this class.
    return (RowCircleGroupBinding) ViewDataBinding.bind(component, view, R.layout.row_circle_group);
  }

  @NonNull
  public static RowCircleGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCircleGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates and binds in one step; root and attachToRoot behave as they do for
    // LayoutInflater.inflate.
    return (RowCircleGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_circle_group, root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowCircleGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the root gets no container layout params.
    return (RowCircleGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_circle_group, null, false,
        component);
  }

  @NonNull
  public static RowCircleGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the local field count to the superclass and stores the two views as final public
   * fields.
   */
  public RowCircleGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView groupTV, LinearLayout llColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupTV = groupTV;
    this.llColor = llColor;
  }
  /**
   * Implemented by the subclass, which stores the value in mKeyValue for getKeyValue to read back.
   */
  public abstract void setKeyValue(@Nullable KeyValue keyValue);
  @Nullable
  public KeyValue getKeyValue() {
    return mKeyValue;
  }

  @NonNull public final TextView groupTV;
  @NonNull public final LinearLayout llColor;
  /**
   * Holds the last value passed to setKeyValue and stays null until it is set.
   */
  @Bindable public KeyValue mKeyValue;
}
