/*
 * Supplies the concrete layout_filter binding. A static table maps view ids to slots in an array
 * that mapBindings fills from the inflated tree, and the private constructor hands those slots to
 * LayoutFilterBinding's fields. The binding tracks no variables and no observed fields, so its
 * update cycle does little. invalidateAll sets one dirty bit and requests a rebind;
 * executeBindings clears the bits without touching any view; hasPendingBindings reports whether
 * any bit is set. mDirtyFlags is read and written under the instance lock.
 */
package com.jalvefen.caducados.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvefen.caducados.R;

public class LayoutFilterBindingImpl extends LayoutFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each id to its index in the bindings array, covering slots 3 to 11. The array has
        // 12 slots, and slots 0 to 2 have no entry here.
        sViewsWithIds.put(R.id.horiontalSV, 3);
        sViewsWithIds.put(R.id.groupViewGroup, 4);
        sViewsWithIds.put(R.id.barraSeparadora, 5);
        sViewsWithIds.put(R.id.compartidoTV, 6);
        sViewsWithIds.put(R.id.compartidoAlertaLV, 7);
        sViewsWithIds.put(R.id.compartidoAlertaTV, 8);
        sViewsWithIds.put(R.id.compartidoSP, 9);
        sViewsWithIds.put(R.id.ordenarTV, 10);
        sViewsWithIds.put(R.id.ordenarSP, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Null when slot 2 is empty; otherwise a separate binding built over that view.
     */
    @Nullable
    private final com.jalvefen.caducados.databinding.SeparadorElementosPantallaHorizontalClaroBinding mboundView1;

    public LayoutFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, one more than the highest slot index, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, then casts each slot to the type of the matching parameter; for
        // example, slot 5 becomes barraSeparadora and slot 1 becomes llOrdenarYListado.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags of slots 0 and 1 once those views sit in the array.
        this.llOrdenarYListado.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (bindings[2] != null) ? com.jalvefen.caducados.databinding.SeparadorElementosPantallaHorizontalClaroBinding.bind((android.view.View) bindings[2]) : null;
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and setting it replaces the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole update; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
