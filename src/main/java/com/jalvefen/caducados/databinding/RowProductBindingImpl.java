/*
 * Binds one product row. The constructor finds the row's views and included sub-layouts once.
 * Setters record which variables changed in a bit mask, and executeBindings applies those changes
 * to the views. executeBindings snapshots and clears the mask, shows the more-options button only
 * while a product listener is set, and attaches its click listener once. A click forwards the
 * current product and the second listener to the product listener. Invalidation, pending-binding
 * checks, the lifecycle owner and execution are all passed on to the included name/branch binding.
 */
package com.jalvefen.caducados.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvefen.caducados.R;

public class RowProductBindingImpl extends RowProductBinding implements com.jalvefen.caducados.generated.callback.OnClickListener.Listener {

    /**
     * The view in binding slot 2 holds the row_item_product_name_branch include, and its binding
     * is stored in slot 14 of the 22-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(2, 
            new String[] {"row_item_product_name_branch"},
            new int[] {14},
            new int[] {com.jalvefen.caducados.R.layout.row_item_product_name_branch});
        // Maps view ids to their slots in the bindings array so mapBindings can place each view.
        // Slots 0 to 5 and the include slot 14 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includedcaduca, 6);
        sViewsWithIds.put(R.id.includedgroupandphoto, 7);
        sViewsWithIds.put(R.id.includedbarcode, 8);
        sViewsWithIds.put(R.id.includedcantidad, 9);
        sViewsWithIds.put(R.id.includedPrecio, 10);
        sViewsWithIds.put(R.id.includedAlarma, 11);
        sViewsWithIds.put(R.id.includedleyenda, 12);
        sViewsWithIds.put(R.id.includedalertgroup, 13);
        sViewsWithIds.put(R.id.llHeaderSection, 15);
        sViewsWithIds.put(R.id.check, 16);
        sViewsWithIds.put(R.id.buttonBorrarAlarma, 17);
        sViewsWithIds.put(R.id.boomMenuContainerLL, 18);
        sViewsWithIds.put(R.id.btnHideSection, 19);
        sViewsWithIds.put(R.id.llBodySection, 20);
        sViewsWithIds.put(R.id.rv, 21);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x20. Bits:
     * 0x1 included binding changed, 0x4 productoListener, 0x8 producto, 0x10 listener2, 0x20 full
     * rebind. executeBindings also sets 0x40 or 0x80 on its local copy.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public RowProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 22-slot array, using sIncludes and sViewsWithIds;
        // the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private RowProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field 0 for the included name binding, which
        // onFieldChange handles. Slots 6 to 13 are bound with plain view bindings and become null
        // when that view is absent.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.widget.Button) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , bindings[11] != null ? RowItemAlarmaBinding.bind((android.view.View) bindings[11]) : null
            , bindings[10] != null ? RowProductPrecioBinding.bind((android.view.View) bindings[10]) : null
            , bindings[13] != null ? RowProductGroupsBinding.bind((android.view.View) bindings[13]) : null
            , bindings[8] != null ? RowProductBarcodeBinding.bind((android.view.View) bindings[8]) : null
            , bindings[6] != null ? RowProductCaducaImageBinding.bind((android.view.View) bindings[6]) : null
            , bindings[9] != null ? RowProductCantidadBinding.bind((android.view.View) bindings[9]) : null
            , bindings[7] != null ? RowItemOneGroupBinding.bind((android.view.View) bindings[7]) : null
            , bindings[12] != null ? RowItemLeyendaBinding.bind((android.view.View) bindings[12]) : null
            , (com.jalvefen.caducados.databinding.RowItemProductNameBranchBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            );
        // Clears the tags on the views located during mapping; setRootTag then tags the root with
        // this binding.
        this.cardViewExt.setTag(null);
        // Registers the included binding as a child, so its change notifications reach
        // onFieldChange as local field 0.
        setContainedBinding(this.includedname);
        this.inferior.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.moreIB.setTag(null);
        this.ngLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.jalvefen.caducados.generated.callback.OnClickListener(this, 1);
        // Sets the 0x20 bit, so the first executeBindings attaches mCallback3 and sets moreIB's
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone makes executeBindings redo
                // everything it handles.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        includedname.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (includedname.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. Each cast throws ClassCastException on a wrong
        // type, and an unknown id returns false.
        if (14 == variableId) {
            setRowListener((com.jalvefen.caducados.listener.RowListener) variable);
        }
        else if (12 == variableId) {
            setProductoListener((com.jalvefen.caducados.listener.RowProductoListener) variable);
        }
        else if (11 == variableId) {
            setProducto((com.jalvefen.caducados.model.entities.Producto) variable);
        }
        else if (8 == variableId) {
            setListener2((com.jalvefen.caducados.model.adapters.holders.OpcionesDialogoViewHolder.OpcionDialogo1Listener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowListener(@Nullable com.jalvefen.caducados.listener.RowListener RowListener) {
        // Only stores the listener: no dirty bit or notification is set and executeBindings never
        // reads it, so no rebind follows.
        this.mRowListener = RowListener;
    }

    @Override
    public void setProductoListener(@Nullable com.jalvefen.caducados.listener.RowProductoListener ProductoListener) {
        // Bit 0x4 makes the next executeBindings recompute moreIB's visibility; for example,
        // setting null hides the button with GONE.
        this.mProductoListener = ProductoListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setProducto(@Nullable com.jalvefen.caducados.model.entities.Producto Producto) {
        // Bit 0x8 schedules a rebind, but no view is updated from the product; it is read only in
        // _internalCallbackOnClick.
        this.mProducto = Producto;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setListener2(@Nullable com.jalvefen.caducados.model.adapters.holders.OpcionesDialogoViewHolder.OpcionDialogo1Listener Listener2) {
        // As with producto, this value is used only when the button is clicked.
        this.mListener2 = Listener2;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both bindings use the same lifecycle owner.
        includedname.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedname((com.jalvefen.caducados.databinding.RowItemProductNameBranchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedname(com.jalvefen.caducados.databinding.RowItemProductNameBranchBinding Includedname, int fieldId) {
        // Only field id 0 sets 0x1 and returns true; any other id from the included binding is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter running concurrently sets its bit in the
        // fresh mask and requests its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvefen.caducados.listener.RowProductoListener productoListener = mProductoListener;
        int productoListenerNullRowItemMoreButtonInferiorVisible = 0;

        // 0x24 means productoListener changed (0x4) or a full rebind (0x20). For example, a full
        // rebind with a null listener yields View.GONE, and a non-null one yields View.VISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {

            boolean productoListenerNull = productoListener == null;
            if((dirtyFlags & 0x24L) != 0) {
                if(productoListenerNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            productoListenerNullRowItemMoreButtonInferiorVisible = (productoListenerNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // The click listener never changes, so it is attached only on a full rebind such as the
        // one the constructor requests.
        if ((dirtyFlags & 0x20L) != 0) {

            this.moreIB.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.moreIB.setVisibility(productoListenerNullRowItemMoreButtonInferiorVisible);
        }
        // Runs the included binding's pending work after this binding's own views are set.
        executeBindingsOn(includedname);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // producto
        com.jalvefen.caducados.model.entities.Producto producto = mProducto;
        // listener2
        com.jalvefen.caducados.model.adapters.holders.OpcionesDialogoViewHolder.OpcionDialogo1Listener listener2 = mListener2;
        // productoListener
        com.jalvefen.caducados.listener.RowProductoListener productoListener = mProductoListener;

        boolean productoListenerNotNull = false;

        productoListenerNotNull = ((productoListener) != (null));
        if (productoListenerNotNull) {




            productoListener.onSubProductMoreOptionClicked(producto, listener2);
        }
    }
}
