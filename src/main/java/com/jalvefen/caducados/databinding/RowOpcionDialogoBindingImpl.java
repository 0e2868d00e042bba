/*
 * Implements the dialog option row binding. Each setter stores its variable, ORs its bit into
 * mDirtyFlags under the lock, announces the change and requests a rebind. executeBindings later
 * snapshots and clears the flags and writes only the views whose inputs changed. Bit 0x8 is the
 * full-invalidate bit that invalidateAll sets from the constructor, and it is the only case that
 * attaches the click listener to llPrincipal. A click reaches _internalCallbackOnClick through
 * mCallback1, which forwards the option key and the product to the listener.
 */
package com.jalvefen.caducados.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvefen.caducados.R;
import com.jalvefen.caducados.model.adapters.holders.OpcionesDialogoViewHolder;
import com.jalvefen.caducados.model.entities.OpcionesDialogo;
import com.jalvefen.caducados.model.entities.Producto;

public class RowOpcionDialogoBindingImpl extends RowOpcionDialogoBinding implements com.jalvefen.caducados.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv is listed, at slot 2; the root (slot 0) and tvTitle (slot 1) are not in this
        // table, and the constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.iv, 2);
    }
    /**
     * Created once in the constructor with source id 1 and reused on every bind, so each rebind
     * sets the same listener object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RowOpcionDialogoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowOpcionDialogoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.llPrincipal.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalvefen.caducados.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks everything stale, so the next executeBindings sets both the click
                // listener and the title text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                boolean variableSet = true;
        // Each id maps to one setter; an unknown id returns false.
        if (7 == variableId) {
            setListener((com.jalvefen.caducados.model.adapters.holders.OpcionesDialogoViewHolder.OpcionDialogoListener) variable);
        }
        else if (11 == variableId) {
            setProducto((com.jalvefen.caducados.model.entities.Producto) variable);
        }
        else if (9 == variableId) {
            setOpciones((com.jalvefen.caducados.model.entities.OpcionesDialogo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalvefen.caducados.model.adapters.holders.OpcionesDialogoViewHolder.OpcionDialogoListener Listener) {
                this.mListener = Listener;
        // The bit is set under the same lock that executeBindings uses, so a setter racing with a
        // bind either lands before the snapshot or stays set for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setOpciones(@Nullable com.jalvefen.caducados.model.entities.OpcionesDialogo Opciones) {
                this.mOpciones = Opciones;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setProducto(@Nullable com.jalvefen.caducados.model.entities.Producto Producto) {
                this.mProducto = Producto;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so a new product alone changes no view; the
            // product is read only when the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock; a flag set after this point
            // triggers another bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OpcionesDialogo opciones = mOpciones;
        java.lang.String opcionesName = null;

        // Mask 0xc is opciones (0x4) plus full invalidate (0x8). After setOpciones alone,
        // dirtyFlags is 0x4 and 0x4 & 0xc = 0x4, so the title is recomputed; after setListener
        // alone, 0x1 & 0xc = 0, so it is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            if (opciones != null) {
                // read opciones.name
                opcionesName = opciones.getName();
            }
        }
        // Runs only on full invalidate, because mCallback1 never changes and reads the current
        // listener at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.llPrincipal.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // When opciones is null, opcionesName stays null and null is passed to the text
            // adapter.
            TextViewBindingAdapter.setText(this.tvTitle, opcionesName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        OpcionesDialogoViewHolder.OpcionDialogoListener listener = mListener;
        Producto producto = mProducto;
        OpcionesDialogo opciones = mOpciones;

        boolean listenerNotNull = (listener) != (null);
        boolean opcionesNotNull = (opciones) != (null);
        // A null listener or null opciones turns the click into a no-op; producto may be null and
        // is passed on as is.
        if (listenerNotNull) {

            if(opcionesNotNull) {
                // listener.opcionClicked(opciones.key, producto)
                listener.opcionClicked(opciones.getKey(), producto);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): producto
        flag 2 (0x4L): opciones
        flag 3 (0x8L): null
    flag mapping end*/
}
