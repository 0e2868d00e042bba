/*
 * Implements DialogInvitePeoplBinding by mapping the inflated tree into a four-slot array and
 * reading its typed views out by index. The constructor chain runs mapBindings first and hands the
 * array slots to the superclass. It then clears the root view's tag, attaches this binding to the
 * root and marks itself dirty. mDirtyFlags records pending work and is read and written while
 * synchronized on this. executeBindings only clears it, because no view takes a value from the
 * view model.
 */
package com.jalvefen.caducados.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvefen.caducados.R;

public class DialogInvitePeoplBindingImpl extends DialogInvitePeoplBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, slots 1 to 3; slot 0 is the root,
        // kept as mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvUno, 1);
        sViewsWithIds.put(R.id.qrcodeIV, 2);
        sViewsWithIds.put(R.id.tvId, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogInvitePeoplBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus three id-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogInvitePeoplBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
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
        // Only variable id 2 is handled; any other id returns false, so the caller can tell it was
        // not set here.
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
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mBackupListViewModel = BackupListViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
