/*
 * Concrete binding for the root product row: it maps the row's 18 view slots, wraps each included
 * layout in its own binding, and observes one child binding, includedname. The setters for
 * rowListener, productoListener and rootProduct only store their value; they set no dirty bit and
 * request no rebind. Invalidation, pending checks, the lifecycle owner and the binding pass are
 * all forwarded to includedname, and a change reported by includedname sets bit 0x1.
 * executeBindings clears the flags and runs the pending bindings of includedname, writing to no
 * view of this layout directly.
 */
package com.jalvefen.caducados.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.jalvefen.caducados.R;

public class RowRootProductBindingImpl extends RowRootProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 4 holds one include, the name-branch layout, whose binding lands in slot 12; that
        // is why includedname arrives as a finished binding and is not wrapped with bind.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(4, 
            new String[] {"row_item_product_name_branch"},
            new int[] {12},
            new int[] {com.jalvefen.caducados.R.layout.row_item_product_name_branch});
        // Views that carry no binding tag are found by id and stored at these slots; the included
        // rows in slots 6 to 11 come back as plain views and are wrapped in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includedcaduca, 6);
        sViewsWithIds.put(R.id.includedpeso, 7);
        sViewsWithIds.put(R.id.includedcantidad, 8);
        sViewsWithIds.put(R.id.includedleyenda, 9);
        sViewsWithIds.put(R.id.includedalertgroup, 10);
        sViewsWithIds.put(R.id.includedcolapsible, 11);
        sViewsWithIds.put(R.id.btnHideSection, 13);
        sViewsWithIds.put(R.id.viewEditNuevo, 14);
        sViewsWithIds.put(R.id.aaa, 15);
        sViewsWithIds.put(R.id.llEditar, 16);
        sViewsWithIds.put(R.id.llNuevo, 17);
    }
    /**
     * Inner layouts with no id of their own, kept so their tags can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public RowRootProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indexes 0 to 17, the highest being 17 for llNuevo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RowRootProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for includedname as field 0; each other included row is
        // wrapped with its binding's bind only when its slot is non-null, otherwise the field gets
        // null.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[0]
            , bindings[10] != null ? RowProductGroupsBinding.bind((View) bindings[10]) : null
            , bindings[6] != null ? RowProductCaducaImageBinding.bind((View) bindings[6]) : null
            , bindings[8] != null ? RowProductCantidadBinding.bind((View) bindings[8]) : null
            , bindings[11] != null ? RowProductoColapsibleBinding.bind((View) bindings[11]) : null
            , bindings[9] != null ? RowItemLeyendaBinding.bind((View) bindings[9]) : null
            , (com.jalvefen.caducados.databinding.RowItemProductNameBranchBinding) bindings[12]
            , bindings[7] != null ? RowItemProductPesoUxpBinding.bind((View) bindings[7]) : null
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            );
        this.cardViewExt.setTag(null);
        // Registers includedname as local field 0, so its changes reach onFieldChange and its
        // pending bindings run inside this binding's pass.
        setContainedBinding(this.includedname);
        this.inferior.setTag(null);
        this.llPrincipal.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.ngLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10 and then invalidates the child, so both this binding and
                // includedname rebind on the next pass.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work in the child counts as pending here even when this binding's own flags are
        // zero.
        if (includedname.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 14, 12 and 13 map to rowListener, productoListener and rootProduct; an unknown id
        // returns false.
        if (14 == variableId) {
            setRowListener((com.jalvefen.caducados.listener.RowListener) variable);
        }
        else if (12 == variableId) {
            setProductoListener((com.jalvefen.caducados.listener.RowProductoListener) variable);
        }
        else if (13 == variableId) {
            setRootProduct((com.jalvefen.caducados.model.entities.RootProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductoListener(@Nullable com.jalvefen.caducados.listener.RowProductoListener ProductoListener) {
        this.mProductoListener = ProductoListener;
    }
    public void setRootProduct(@Nullable com.jalvefen.caducados.model.entities.RootProduct RootProduct) {
        this.mRootProduct = RootProduct;
    }
    public void setRowListener(@Nullable com.jalvefen.caducados.listener.RowListener RowListener) {
        this.mRowListener = RowListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings observe with one lifecycle.
        includedname.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only local field; any other id reports no change.
        if (localFieldId == 0) {
            return onChangeIncludedname((RowItemProductNameBranchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedname(RowItemProductNameBranchBinding Includedname, int fieldId) {
        // field 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the change matters and a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no view of this layout depends on
            // them.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, within this pass, not on a later frame of its
        // own.
        executeBindingsOn(includedname);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedname
        flag 1 (0x2L): rowListener
        flag 2 (0x4L): productoListener
        flag 3 (0x8L): rootProduct
        flag 4 (0x10L): null
    flag mapping end*/
}
