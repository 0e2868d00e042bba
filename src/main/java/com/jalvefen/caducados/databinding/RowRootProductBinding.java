/*
 * Declares the typed view handles and the bindable variables of the row_root_product layout, along
 * with the factory methods that create the binding. inflate builds a new view tree from
 * R.layout.row_root_product, and bind wraps a view already inflated from it. The shorter overloads
 * pass the default binding component on to the deprecated overloads, which do the work. The three
 * variables are public fields with getters, and their setters are left abstract for the concrete
 * subclass.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvefen.caducados.R;
import com.jalvefen.caducados.listener.RowListener;
import com.jalvefen.caducados.listener.RowProductoListener;
import com.jalvefen.caducados.model.entities.RootProduct;

public abstract class RowRootProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aaa;

  @NonNull
  public final LottieAnimationView btnHideSection;

  @NonNull
  public final CardView cardViewExt;

  /**
   * Included layouts are exposed as their own binding objects, so their inner views and variables
   * are reached through these fields.
   */
  @NonNull
  public final RowProductGroupsBinding includedalertgroup;

  @NonNull
  public final RowProductCaducaImageBinding includedcaduca;

  @NonNull
  public final RowProductCantidadBinding includedcantidad;

  @NonNull
  public final RowProductoColapsibleBinding includedcolapsible;

  @NonNull
  public final RowItemLeyendaBinding includedleyenda;

  @NonNull
  public final RowItemProductNameBranchBinding includedname;

  @NonNull
  public final RowItemProductPesoUxpBinding includedpeso;

  @NonNull
  public final LinearLayout inferior;

  @NonNull
  public final Button llEditar;

  @NonNull
  public final Button llNuevo;

  @NonNull
  public final LinearLayout llPrincipal;

  @NonNull
  public final LinearLayout ngLl;

  @NonNull
  public final RelativeLayout viewEditNuevo;

  /**
   * These bindable fields back the getters below; only the subclass setters assign them.
   */
  @Bindable
  public RowProductoListener mProductoListener;

  @Bindable
  public RootProduct mRootProduct;

  @Bindable
  public RowListener mRowListener;

  /**
   * _localFieldCount tells the base class how many observed fields it tracks; the subclass passes
   * the views in this parameter order, taking them from its mapped slots.
   */
  public RowRootProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aaa, LottieAnimationView btnHideSection, CardView cardViewExt,
      RowProductGroupsBinding includedalertgroup, RowProductCaducaImageBinding includedcaduca,
      RowProductCantidadBinding includedcantidad,
      RowProductoColapsibleBinding includedcolapsible, RowItemLeyendaBinding includedleyenda,
      RowItemProductNameBranchBinding includedname, RowItemProductPesoUxpBinding includedpeso,
      LinearLayout inferior, Button llEditar, Button llNuevo, LinearLayout llPrincipal,
      LinearLayout ngLl, RelativeLayout viewEditNuevo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aaa = aaa;
    this.btnHideSection = btnHideSection;
    this.cardViewExt = cardViewExt;
    this.includedalertgroup = includedalertgroup;
    this.includedcaduca = includedcaduca;
    this.includedcantidad = includedcantidad;
    this.includedcolapsible = includedcolapsible;
    this.includedleyenda = includedleyenda;
    this.includedname = includedname;
    this.includedpeso = includedpeso;
    this.inferior = inferior;
    this.llEditar = llEditar;
    this.llNuevo = llNuevo;
    this.llPrincipal = llPrincipal;
    this.ngLl = ngLl;
    this.viewEditNuevo = viewEditNuevo;
  }

  /**
   * Abstract so that each concrete binding decides how a new value marks views dirty.
   */
  public abstract void setProductoListener(@Nullable RowProductoListener productoListener);

  @Nullable
  public RowProductoListener getProductoListener() {
    return mProductoListener;
  }

  public abstract void setRootProduct(@Nullable RootProduct rootProduct);

  @Nullable
  public RootProduct getRootProduct() {
    return mRootProduct;
  }

  public abstract void setRowListener(@Nullable RowListener rowListener);

  @Nullable
  public RowListener getRowListener() {
    return mRowListener;
  }

  @NonNull
  public static RowRootProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root supplies only the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowRootProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRootProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<RowRootProductBinding>inflateInternal(inflater, R.layout.row_root_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowRootProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<RowRootProductBinding>inflateInternal(inflater, R.layout.row_root_product, null, false, component);
  }

  public static RowRootProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRootProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base method which binding to build; the cast holds only for views
    // inflated from row_root_product.
    return (RowRootProductBinding)bind(component, view, R.layout.row_root_product);
  }
}
