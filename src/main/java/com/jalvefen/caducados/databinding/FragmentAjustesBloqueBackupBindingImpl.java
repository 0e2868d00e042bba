/*
 * Concrete binding for the backup settings section. Its static id table and mapBindings place the
 * card, inner layout, separator and seven id-bearing views into ten fixed slots. The constructor
 * hands these to the parent in the parent's parameter order. No expressions are bound and no
 * fields are observed, so invalidation only sets a flag and executeBindings only clears it.
 */
package com.jalvefen.caducados.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvefen.caducados.R;

public class FragmentAjustesBloqueBackupBindingImpl extends FragmentAjustesBloqueBackupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 9. Slots 0 to 2 (card, inner layout, separator) are not
        // listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBackupTitle, 3);
        sViewsWithIds.put(R.id.tvBackupInfo, 4);
        sViewsWithIds.put(R.id.btnExportar, 5);
        sViewsWithIds.put(R.id.btnImportar, 6);
        sViewsWithIds.put(R.id.btnExportarCSV, 7);
        sViewsWithIds.put(R.id.btnImportarCSV, 8);
        sViewsWithIds.put(R.id.btnBorrarListados, 9);
    }
    // views
    @Nullable
    private final com.jalvefen.caducados.databinding.SeparadorElementosPantallaHorizontalTertiaryBinding mboundView1;

    public FragmentAjustesBloqueBackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, indexes 0 to 9, one more than the highest id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAjustesBloqueBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange returns false. The arguments follow the
        // parent's parameter order, not slot order; for example, btnBorrarListados is passed first
        // but comes from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The card and inner layout are the two resolved views not found by id; their tags are
        // cleared after mapping.
        this.cardViewExt.setTag(null);
        this.llLoggedEmail.setTag(null);
        // Slot 2 may be absent from the inflated tree; the separator binding then stays null
        // instead of binding a null view.
        this.mboundView1 = (bindings[2] != null) ? com.jalvefen.caducados.databinding.SeparadorElementosPantallaHorizontalTertiaryBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag value set here and acts as the full-invalidate bit.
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

    /**
     * Accepts only variable id 2, the same id the settings binding uses; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setBackupListViewModel((com.jalvefen.caducados.modules.ajustes.viewModels.BackupListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without marking anything dirty or requesting a rebind; executeBindings
     * reads nothing.
     */
    @Override
    public void setBackupListViewModel(@Nullable com.jalvefen.caducados.modules.ajustes.viewModels.BackupListViewModel BackupListViewModel) {
        this.mBackupListViewModel = BackupListViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, a pass only resets the flags, so hasPendingBindings returns false
     * afterward.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
