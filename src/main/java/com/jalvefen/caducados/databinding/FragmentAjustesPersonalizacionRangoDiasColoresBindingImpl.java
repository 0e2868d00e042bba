/*
 * Holds the view references for the day-range colour settings screen and tracks whether a rebind
 * is pending. One constructor walks the inflated view tree once and fills an 18-slot array through
 * sViewsWithIds, then hands the slots to the base class in its parameter order. A single long,
 * mDirtyFlags, guarded by synchronizing on this, is the shared state. invalidateAll sets it and
 * schedules a rebind, hasPendingBindings reads it, and executeBindings clears it without touching
 * any view.
 */
package com.jalvefen.caducados.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvefen.caducados.R;
import com.jalvefen.caducados.modules.ajustes.viewModels.BackupListViewModel;

public class FragmentAjustesPersonalizacionRangoDiasColoresBindingImpl extends FragmentAjustesPersonalizacionRangoDiasColoresBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to the array slot mapBindings stores that view in. Slot 0
        // holds the root LinearLayout, so the ids fill slots 1 to 17.
        sViewsWithIds.put(R.id.tvRangoTitle, 1);
        sViewsWithIds.put(R.id.llVerde, 2);
        sViewsWithIds.put(R.id.tvPreVerde, 3);
        sViewsWithIds.put(R.id.etVerde, 4);
        sViewsWithIds.put(R.id.tvVerde, 5);
        sViewsWithIds.put(R.id.llNaranja, 6);
        sViewsWithIds.put(R.id.tvPreNaranja, 7);
        sViewsWithIds.put(R.id.etNaranja, 8);
        sViewsWithIds.put(R.id.tvNaranja, 9);
        sViewsWithIds.put(R.id.llRojo, 10);
        sViewsWithIds.put(R.id.tvPreRojo, 11);
        sViewsWithIds.put(R.id.etRojo, 12);
        sViewsWithIds.put(R.id.tvRojo, 13);
        sViewsWithIds.put(R.id.progressBarDaysVerde, 14);
        sViewsWithIds.put(R.id.progressBarDaysNaranja, 15);
        sViewsWithIds.put(R.id.progressBarDaysRojo, 16);
        sViewsWithIds.put(R.id.btnGuardarColores, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits start set, so hasPendingBindings reports true even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentAjustesPersonalizacionRangoDiasColoresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root at index 0 plus the 17 mapped ids. Any id mapped past
        // index 17 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAjustesPersonalizacionRangoDiasColoresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields. Each cast must match the widget type declared at that
        // slot, or the constructor throws ClassCastException. For example, slot 17 must be the
        // Button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag so later lookups don't treat it as an unbound view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules a rebind that may read
        // these references.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding dirty. It stays dirty until executeBindings
                // resets it to 0.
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
        // generated variable id of backupListViewModel
        if (2 == variableId) {
            setBackupListViewModel((BackupListViewModel) variable);
        }
        else {
            // Any id other than 2 returns false, which tells the caller this layout has no
            // variable with that id.
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBackupListViewModel(@Nullable BackupListViewModel BackupListViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings here never reads the field.
        this.mBackupListViewModel = BackupListViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no observable change can trigger a rebind, so this
        // always reports false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work done, since no expressions are bound to views.
            mDirtyFlags = 0;
        }
    }
}
