/*
 * Declares the typed handle to the row_subproduct layout: final fields for its views plus four
 * bindable variables, a Producto, a RowProductoListener, a RowListener and an
 * OpcionDialogo1Listener. Among the views are a RecyclerView, a LottieAnimationView, three
 * ImageButtons and a RowItemLeyendaBinding for an included layout. Subclasses pass the views into
 * the constructor and implement the four setters, while the getters here return the stored fields.
 * The static inflate and bind methods produce instances for row_subproduct, using
 * DataBindingUtil's default component unless the deprecated overloads are given one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvefen.caducados.R;
import com.jalvefen.caducados.listener.RowListener;
import com.jalvefen.caducados.listener.RowProductoListener;
import com.jalvefen.caducados.model.adapters.holders.OpcionesDialogoViewHolder;
import com.jalvefen.caducados.model.entities.Producto;

public abstract class RowSubproductBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and marked non-null; every view field below follows the same
   * rule.
   */
  @NonNull
  public final LottieAnimationView btnHideSection;

  @NonNull
  public final TextView caducaKey;

  @NonNull
  public final LinearLayout caducaLL;

  @NonNull
  public final TextView cantidadValue;

  @NonNull
  public final LinearLayout grupoLL;

  /**
   * A nested binding object rather than a view; the included layout's views are reached through
   * it.
   */
  @NonNull
  public final RowItemLeyendaBinding includedleyenda;

  @NonNull
  public final LinearLayout llBodySection;

  @NonNull
  public final LinearLayout llHeaderSection;

  @NonNull
  public final ImageButton llMas;

  @NonNull
  public final ImageButton llMenos;

  @NonNull
  public final LinearLayout llPrincipal;

  @NonNull
  public final LinearLayout llRootGroup;

  @NonNull
  public final ImageButton moreIB;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDias;

  @NonNull
  public final TextView tvDiasH;

  @NonNull
  public final TextView tvGrupo;

  /**
   * Returned by getListener2 and null until set; the three bindable fields below follow the same
   * pattern with their own getters.
   */
  @Bindable
  public OpcionesDialogoViewHolder.OpcionDialogo1Listener mListener2;

  @Bindable
  public Producto mProducto;

  @Bindable
  public RowProductoListener mProductoListener;

  @Bindable
  public RowListener mRowListener;

  /**
   * Every argument is kept as given in its field; _localFieldCount goes to the base class as the
   * number of observable fields.
   */
  public RowSubproductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView btnHideSection, TextView caducaKey, LinearLayout caducaLL,
      TextView cantidadValue, LinearLayout grupoLL, RowItemLeyendaBinding includedleyenda,
      LinearLayout llBodySection, LinearLayout llHeaderSection, ImageButton llMas,
      ImageButton llMenos, LinearLayout llPrincipal, LinearLayout llRootGroup,
      ImageButton moreIB, RecyclerView rv, TextView tvDias, TextView tvDiasH, TextView tvGrupo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHideSection = btnHideSection;
    this.caducaKey = caducaKey;
    this.caducaLL = caducaLL;
    this.cantidadValue = cantidadValue;
    this.grupoLL = grupoLL;
    this.includedleyenda = includedleyenda;
    this.llBodySection = llBodySection;
    this.llHeaderSection = llHeaderSection;
    this.llMas = llMas;
    this.llMenos = llMenos;
    this.llPrincipal = llPrincipal;
    this.llRootGroup = llRootGroup;
    this.moreIB = moreIB;
    this.rv = rv;
    this.tvDias = tvDias;
    this.tvDiasH = tvDiasH;
    this.tvGrupo = tvGrupo;
  }

  /**
   * Abstract, so whether setting it marks bindings dirty or requests a rebind is up to the
   * subclass; getListener2 only reads mListener2.
   */
  public abstract void setListener2(
      @Nullable OpcionesDialogoViewHolder.OpcionDialogo1Listener listener2);

  @Nullable
  public OpcionesDialogoViewHolder.OpcionDialogo1Listener getListener2() {
    return mListener2;
  }

  /**
   * getProducto reads mProducto, so an implementation has to store the value there.
   */
  public abstract void setProducto(@Nullable Producto producto);

  @Nullable
  public Producto getProducto() {
    return mProducto;
  }

  /**
   * getProductoListener reads mProductoListener, so an implementation has to store the value
   * there.
   */
  public abstract void setProductoListener(@Nullable RowProductoListener productoListener);

  @Nullable
  public RowProductoListener getProductoListener() {
    return mProductoListener;
  }

  /**
   * getRowListener reads mRowListener, so an implementation has to store the value there.
   */
  public abstract void setRowListener(@Nullable RowListener rowListener);

  @Nullable
  public RowListener getRowListener() {
    return mRowListener;
  }

  @NonNull
  public static RowSubproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root, and
    // with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSubproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_subproduct and builds the binding for its views.
    return ViewDataBinding.<RowSubproductBinding>inflateInternal(inflater, R.layout.row_subproduct, root, attachToRoot, component);
  }

  @NonNull
  public static RowSubproductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSubproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no parent applies layout parameters to the inflated root.
    return ViewDataBinding.<RowSubproductBinding>inflateInternal(inflater, R.layout.row_subproduct, null, false, component);
  }

  public static RowSubproductBinding bind(@NonNull View view) {
    // For a view already inflated from row_subproduct; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSubproductBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the row_subproduct layout id on the view and casts it to this type.
    return (RowSubproductBinding)bind(component, view, R.layout.row_subproduct);
  }
}
