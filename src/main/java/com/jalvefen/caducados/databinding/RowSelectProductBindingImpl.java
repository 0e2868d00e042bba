/*
 * Binds a row whose root LinearLayout holds a CheckBox and an included row_product binding, and
 * mostly coordinates with that included binding. Construction maps the view tree into a three-slot
 * array, links the child, tags the root and schedules a first pass. Dirty state is a bit mask
 * guarded by synchronizing on this. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also pass through to the included binding. The product and listener setters
 * only store their values and set no flag.
 */
package com.jalvefen.caducados.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class RowSelectProductBindingImpl extends RowSelectProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root LinearLayout at 0, the included row_product binding at 1 and the
        // CheckBox at 2; the include is declared under the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"row_product"},
            new int[] {1},
            new int[] {com.jalvefen.caducados.R.layout.row_product});
        // Only the CheckBox is found by id, into slot 2; slots 0 and 1 come from the tag and
        // include data above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalvefen.caducados.R.id.cb, 2);
    }

    public RowSelectProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the three-slot array that the private constructor casts from, so the
        // count must cover the highest index used in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowSelectProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the included binding is local field 0,
        // which onFieldChange routes.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (com.jalvefen.caducados.databinding.RowProductBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Links the child to this binding so the child's rebind requests are handled through this
        // binding.
        setContainedBinding(this.included);
        this.llPrincipal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit from the flag mapping; assigning rather than
                // OR-ing replaces the all-ones start value and any older bits.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated as well, because its views are not covered by this mask.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so a clear mask alone does not mean
        // nothing is left to bind.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its typed setter, and a value of the wrong type throws
        // ClassCastException; any other id returns false to show the variable is not part of this
        // layout.
        if (11 == variableId) {
            setProducto((com.jalvefen.caducados.model.entities.Producto) variable);
        }
        else if (14 == variableId) {
            setRowListener((com.jalvefen.caducados.listener.RowListener) variable);
        }
        else if (12 == variableId) {
            setProductoListener((com.jalvefen.caducados.listener.RowProductoListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its expressions are observed under the same lifecycle.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setProducto(@Nullable com.jalvefen.caducados.model.entities.Producto Producto) {
        // Only stores the value; no dirty bit is set, no rebind is requested and executeBindings
        // does not read it.
        this.mProducto = Producto;
    }

    @Override
    public void setRowListener(@Nullable com.jalvefen.caducados.listener.RowListener RowListener) {
        this.mRowListener = RowListener;
    }

    @Override
    public void setProductoListener(@Nullable com.jalvefen.caducados.listener.RowProductoListener ProductoListener) {
        this.mProductoListener = ProductoListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id returns false, meaning no
                // rebind.
                return onChangeIncluded((com.jalvefen.caducados.databinding.RowProductBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.jalvefen.caducados.databinding.RowProductBinding IncludedObj, int fieldId) {
        // Only fieldId 0 sets flag 0x1 and returns true; other ids are ignored.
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
        synchronized(this) {
            // The mask is cleared under the lock before work starts, so a change arriving during
            // the pass sets a fresh bit; this binding has no expressions of its own, so only the
            // child's pending bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 4 (0x10L): null
    flag mapping end*/
}
