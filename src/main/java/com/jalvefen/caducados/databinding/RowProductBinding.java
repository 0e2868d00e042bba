/*
 * Declares the typed holder for the product row: twenty views and nested bindings passed in
 * through one constructor, plus four bindable variables (an option listener, the product, a
 * product listener and a row listener). The setters for those variables are abstract and must be
 * implemented by a subclass. Included layouts are exposed as their own binding objects, so the
 * barcode image, for example, is reached as includedbarcode.barcodeIV. Every inflate and bind
 * helper ends in ViewDataBinding with R.layout.row_product and casts to this type; the overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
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

public abstract class RowProductBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout boomMenuContainerLL;
    /**
     * btnHideSection and check are typed as LottieAnimationView rather than plain views, so
     * callers can drive their animations directly.
     */
    @NonNull
    public final LottieAnimationView btnHideSection;
    @NonNull
    public final Button buttonBorrarAlarma;
    @NonNull
    public final CardView cardViewExt;
    @NonNull
    public final LottieAnimationView check;
    /**
     * From here to includedname, the fields hold bindings of included layouts rather than views;
     * their child views are reached through each nested object.
     */
    @NonNull
    public final RowItemAlarmaBinding includedAlarma;
    @NonNull
    public final RowProductPrecioBinding includedPrecio;
    @NonNull
    public final RowProductGroupsBinding includedalertgroup;
    /**
     * This is a plain ViewBinding (see RowProductBarcodeBinding), so it offers only view lookup
     * and has no bindable variables.
     */
    @NonNull
    public final RowProductBarcodeBinding includedbarcode;
    @NonNull
    public final RowProductCaducaImageBinding includedcaduca;
    @NonNull
    public final RowProductCantidadBinding includedcantidad;
    @NonNull
    public final RowItemOneGroupBinding includedgroupandphoto;
    @NonNull
    public final RowItemLeyendaBinding includedleyenda;
    @NonNull
    public final RowItemProductNameBranchBinding includedname;
    @NonNull
    public final LinearLayout inferior;
    @NonNull
    public final LinearLayout llBodySection;
    @NonNull
    public final LinearLayout llHeaderSection;
    @NonNull
    public final ImageButton moreIB;
    @NonNull
    public final LinearLayout ngLl;
    /**
     * A list nested inside the row; neither its adapter nor its layout manager is set anywhere in
     * this class.
     */
    @NonNull
    public final RecyclerView rv;

    /**
     * The type is OpcionDialogo1Listener, a different nested type from the OpcionDialogoListener
     * used by the dialog option row, so the two listeners are not interchangeable.
     */
    @Bindable
    public OpcionesDialogoViewHolder.OpcionDialogo1Listener mListener2;

    /**
     * Public like the other m-fields, so assigning it directly skips the subclass setter and any
     * change tracking that setter does.
     */
    @Bindable
    public Producto mProducto;

    @Bindable
    public RowProductoListener mProductoListener;

    @Bindable
    public RowListener mRowListener;

    /**
     * Arguments are assigned one-to-one to the final fields, so a caller must pass them in exactly
     * this order; _localFieldCount is forwarded untouched to ViewDataBinding.
     */
    public RowProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout boomMenuContainerLL, LottieAnimationView btnHideSection,
        Button buttonBorrarAlarma, CardView cardViewExt, LottieAnimationView check,
        RowItemAlarmaBinding includedAlarma, RowProductPrecioBinding includedPrecio,
        RowProductGroupsBinding includedalertgroup, RowProductBarcodeBinding includedbarcode,
        RowProductCaducaImageBinding includedcaduca, RowProductCantidadBinding includedcantidad,
        RowItemOneGroupBinding includedgroupandphoto, RowItemLeyendaBinding includedleyenda,
        RowItemProductNameBranchBinding includedname, LinearLayout inferior,
        LinearLayout llBodySection, LinearLayout llHeaderSection, ImageButton moreIB,
        LinearLayout ngLl, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boomMenuContainerLL = boomMenuContainerLL;
        this.btnHideSection = btnHideSection;
        this.buttonBorrarAlarma = buttonBorrarAlarma;
        this.cardViewExt = cardViewExt;
        this.check = check;
        this.includedAlarma = includedAlarma;
        this.includedPrecio = includedPrecio;
        this.includedalertgroup = includedalertgroup;
        this.includedbarcode = includedbarcode;
        this.includedcaduca = includedcaduca;
        this.includedcantidad = includedcantidad;
        this.includedgroupandphoto = includedgroupandphoto;
        this.includedleyenda = includedleyenda;
        this.includedname = includedname;
        this.inferior = inferior;
        this.llBodySection = llBodySection;
        this.llHeaderSection = llHeaderSection;
        this.moreIB = moreIB;
        this.ngLl = ngLl;
        this.rv = rv;
    }

    /**
     * Each setter is abstract, so the subclass decides how storing a value marks views stale; each
     * getter here only returns the field last assigned.
     */
    public abstract void setListener2(@Nullable OpcionesDialogoViewHolder.OpcionDialogo1Listener listener2);
    @Nullable
    public OpcionesDialogoViewHolder.OpcionDialogo1Listener getListener2() {
        return mListener2;
    }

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
    public static RowProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated row is added to root, so root must then be
        // non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.row_product being mapped to a RowProductBinding subclass.
        return (RowProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_product, root, attachToRoot, component);
    }
    @NonNull
    public static RowProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned row is detached, for example until a
        // list adds it.
        return (RowProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_product, null, false, component);
    }
    public static RowProductBinding bind(@NonNull View view) {
        // Binds a view inflated elsewhere using the default component; the layout id decides which
        // binding class is built.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowProductBinding)ViewDataBinding.bind(component, view, R.layout.row_product);
    }
}
