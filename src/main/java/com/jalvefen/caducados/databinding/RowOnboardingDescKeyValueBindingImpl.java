/*
 * Binds the onboarding key/value row layout. The static table places four views at slots 1 to 4 of
 * the array that mapBindings fills, and the private constructor passes those slots to the base
 * class. setVariable and setItem only store the item, and executeBindings only clears the pending
 * flags, so the item drives no view from this class.
 */
package com.jalvefen.caducados.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvefen.caducados.R;

public class RowOnboardingDescKeyValueBindingImpl extends RowOnboardingDescKeyValueBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not listed; the constructor reads the root LinearLayout from bindings[0] and
        // clears its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separadorTop, 1);
        sViewsWithIds.put(R.id.separadorLeft, 2);
        sViewsWithIds.put(R.id.tvKey, 3);
        sViewsWithIds.put(R.id.tvValue, 4);
    }

    public RowOnboardingDescKeyValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers slot 0 plus the four listed ids; with a smaller count there would be
        // no slot 4 for tvValue.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowOnboardingDescKeyValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (separadorLeft) is passed before slot 1 (separadorTop), so reordering the table
        // or this list changes which separator field receives which view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.llPrincipal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; while it is set, hasPendingBindings reports
                // true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Only variable id 5 is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout.
        if (5 == variableId) {
            setItem((com.jalvefen.comun.modules.onboarder.model.OnboarderDescPOJO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalvefen.comun.modules.onboarder.model.OnboarderDescPOJO Item) {
                // The item is stored without setting a flag or requesting a rebind, so assigning
                // it causes no bind pass.
                this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole bind step here; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
