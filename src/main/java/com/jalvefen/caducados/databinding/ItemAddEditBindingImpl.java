/*
 * Concrete binding for item_add_edit. Its constructor collects the layout's views into an array by
 * slot, passes them to the parent class, tags the root and requests a first rebind. The dirty-flag
 * bookkeeping is kept under the binding's lock, but executeBindings evaluates nothing and only
 * clears the flags.
 */
package com.jalvefen.caducados.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvefen.caducados.R;

public class ItemAddEditBindingImpl extends ItemAddEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root
        // view, so six ids plus the root need seven entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llformulario, 1);
        sViewsWithIds.put(R.id.containerProductRootLayout, 2);
        sViewsWithIds.put(R.id.rvRootProductList, 3);
        sViewsWithIds.put(R.id.cardViewExt, 4);
        sViewsWithIds.put(R.id.rvSubproducList, 5);
        sViewsWithIds.put(R.id.secundaryLayout, 6);
    }

    public ItemAddEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root and the six mapped views into a seven-entry array, then hands it to
        // the private constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAddEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the tag the root carried from inflation; setRootTag then stores this binding on
        // the root so it can be found from the view later.
        this.addEditLL.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit, so hasPendingBindings
                // reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is applied; any other id returns false so the caller knows nothing
        // was set. A non-null object that is not a RootFragmentViewModel fails the cast.
        if (10 == variableId) {
            setProductListViewModel((com.jalvefen.caducados.viewmodel.RootFragmentViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setProductListViewModel(@Nullable com.jalvefen.caducados.viewmodel.RootFragmentViewModel ProductListViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mProductListViewModel = ProductListViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so no change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the work done, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
