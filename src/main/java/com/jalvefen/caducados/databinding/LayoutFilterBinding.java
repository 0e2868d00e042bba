/*
 * Declares typed fields for the views of the layout_filter layout on top of the data binding
 * library's ViewDataBinding. Every static bind and inflate overload ends in ViewDataBinding.bind
 * or inflateInternal with the layout id R.layout.layout_filter. Overloads without a component use
 * DataBindingUtil's default component. The result is cast back to this type, so it must be an
 * instance of a subclass. The constructor only stores the views it is given and forwards the
 * component, root and local field count to ViewDataBinding.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvefen.caducados.R;

/**
 * Clase autogenerada para facilitar el uso de DataBinding
 */
public abstract class LayoutFilterBinding extends ViewDataBinding {
  @NonNull
  public final View barraSeparadora;

  @NonNull
  public final LinearLayoutCompat compartidoAlertaLV;

  @NonNull
  public final TextView compartidoAlertaTV;

  @NonNull
  public final Spinner compartidoSP;

  @NonNull
  public final TextView compartidoTV;

  @NonNull
  public final LinearLayout groupViewGroup;

  @NonNull
  public final HorizontalScrollView horiontalSV;

  @NonNull
  public final LinearLayout llOrdenarYListado;

  @NonNull
  public final Spinner ordenarSP;

  @NonNull
  public final TextView ordenarTV;

  /**
   * Stores each view argument as is, with no null check. Subclasses decide where each view comes
   * from and how many local fields to report.
   */
  public LayoutFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barraSeparadora, LinearLayoutCompat compartidoAlertaLV, TextView compartidoAlertaTV,
      Spinner compartidoSP, TextView compartidoTV, LinearLayout groupViewGroup,
      HorizontalScrollView horiontalSV, LinearLayout llOrdenarYListado, Spinner ordenarSP,
      TextView ordenarTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barraSeparadora = barraSeparadora;
    this.compartidoAlertaLV = compartidoAlertaLV;
    this.compartidoAlertaTV = compartidoAlertaTV;
    this.compartidoSP = compartidoSP;
    this.compartidoTV = compartidoTV;
    this.groupViewGroup = groupViewGroup;
    this.horiontalSV = horiontalSV;
    this.llOrdenarYListado = llOrdenarYListado;
    this.ordenarSP = ordenarSP;
    this.ordenarTV = ordenarTV;
  }

  /**
   * Shorthand for the deprecated overload, supplying DataBindingUtil's default component.
   */
  public static LayoutFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already exists, by the layout id R.layout.layout_filter, and casts
    // whatever binding comes back to this type.
    return (LayoutFilterBinding)bind(component, view, R.layout.layout_filter);
  }

  @NonNull
  public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the deprecated two-argument overload, which inflates without
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One of only two overloads that reach inflateInternal; the others add the default component
    // and delegate to one of these two.
    return (LayoutFilterBinding)inflateInternal(inflater, R.layout.layout_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, the path taken by the single-argument
    // inflate.
    return (LayoutFilterBinding)inflateInternal(inflater, R.layout.layout_filter, null, false, component);
  }
}
