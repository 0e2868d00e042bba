/*
 * Concrete binding for the email-registered settings block. It maps the inflated view tree into an
 * index array, hands the indexed views to the abstract parent, and tracks pending work in one
 * dirty-flag word. Setting the view model only stores it, and executeBindings only clears the
 * flags, so no view is updated from the model. A separator view at slot 2 is wrapped in its own
 * binding when it is present.
 */
package com.jalvefen.caducados.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvefen.caducados.R;

public class FragmentAjustesBloqueEmailRegisteredBindingImpl extends FragmentAjustesBloqueEmailRegisteredBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each resource id maps to its slot in the array that mapBindings fills. Slots 0, 1 and 2
        // (card, inner layout, separator) are not in this table, but the constructor still reads
        // them from the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSesionIniciada, 3);
        sViewsWithIds.put(R.id.viewGroupCorreos, 4);
        sViewsWithIds.put(R.id.btnLogout, 5);
        sViewsWithIds.put(R.id.nameTV, 6);
        sViewsWithIds.put(R.id.tietNombre, 7);
        sViewsWithIds.put(R.id.btnChangeName, 8);
    }
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.jalvefen.caducados.databinding.SeparadorElementosPantallaHorizontalTertiaryBinding mboundView11;

    public FragmentAjustesBloqueEmailRegisteredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots, which is the highest index used (8) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAjustesBloqueEmailRegisteredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Tags on the bound views are cleared once their references are captured.
        this.cardViewExt.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The separator may be missing from the hierarchy, so the nested binding is left null
        // instead of calling bind on nothing.
        this.mboundView11 = (bindings[2] != null) ? com.jalvefen.caducados.databinding.SeparadorElementosPantallaHorizontalTertiaryBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets. Any nonzero value makes hasPendingBindings
                // report work until executeBindings resets the flags to 0.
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
        // Returns false for any id other than 2, so callers can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 2 is the variable id of backupListViewModel
        if (2 == variableId) {
            setBackupListViewModel((com.jalvefen.caducados.modules.ajustes.viewModels.BackupListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackupListViewModel(@Nullable com.jalvefen.caducados.modules.ajustes.viewModels.BackupListViewModel BackupListViewModel) {
        // Only stores the model and requests no rebind, so the views are not refreshed by this
        // call.
        this.mBackupListViewModel = BackupListViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and every change is
        // ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
