/*
 * Declares the typed holder for the dialog option row: three views handed in through the
 * constructor and three bindable variables (listener, options, product). The setters are abstract
 * and must be implemented by a subclass that also updates the views. Every static inflate and bind
 * helper ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.row_opcion_dialogo and casts the result to this type. The overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent().
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvefen.caducados.R;
import com.jalvefen.caducados.model.adapters.holders.OpcionesDialogoViewHolder;
import com.jalvefen.caducados.model.entities.OpcionesDialogo;
import com.jalvefen.caducados.model.entities.Producto;

public abstract class RowOpcionDialogoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iv;
    @NonNull
    public final LinearLayout llPrincipal;
    @NonNull
    public final TextView tvTitle;

    /**
     * Read by the click callback in RowOpcionDialogoBindingImpl; while it is null, a click on the
     * row does nothing.
     */
    @Bindable
    public OpcionesDialogoViewHolder.OpcionDialogoListener mListener;

    /**
     * Public like the other m-fields, so assigning it directly skips the subclass setter and the
     * dirty flag and rebind that setter triggers.
     */
    @Bindable
    public OpcionesDialogo mOpciones;

    @Bindable
    public Producto mProducto;

    public RowOpcionDialogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iv, LinearLayout llPrincipal, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.llPrincipal = llPrincipal;
        this.tvTitle = tvTitle;
    }

    /**
     * An implementation must store the value in mListener; the getter below only reads that field.
     */
    public abstract void setListener(@Nullable OpcionesDialogoViewHolder.OpcionDialogoListener listener);
    @Nullable
    public OpcionesDialogoViewHolder.OpcionDialogoListener getListener() {
        return mListener;
    }

    public abstract void setOpciones(@Nullable OpcionesDialogo opciones);
    @Nullable
    public OpcionesDialogo getOpciones() {
        return mOpciones;
    }

    public abstract void setProducto(@Nullable Producto producto);
    @Nullable
    public Producto getProducto() {
        return mProducto;
    }

    @NonNull
    public static RowOpcionDialogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated row is added to root, so root must then be
        // non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowOpcionDialogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.row_opcion_dialogo being mapped to a RowOpcionDialogoBinding
        // subclass.
        return (RowOpcionDialogoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_opcion_dialogo, root, attachToRoot, component);
    }
    @NonNull
    public static RowOpcionDialogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowOpcionDialogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached to any view group.
        return (RowOpcionDialogoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_opcion_dialogo, null, false, component);
    }
    public static RowOpcionDialogoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowOpcionDialogoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view inflated elsewhere; the layout id selects which binding class is built for
        // it.
        return (RowOpcionDialogoBinding)ViewDataBinding.bind(component, view, R.layout.row_opcion_dialogo);
    }
}
