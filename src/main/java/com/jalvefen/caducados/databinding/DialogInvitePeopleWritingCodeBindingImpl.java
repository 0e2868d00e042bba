/*
 * Implements DialogInvitePeopleWritingCodeBinding and wires in the binding of an included
 * notificacion layout. mapBindings fills a six-slot array: slot 0 is the root RelativeLayout, slot
 * 1 the included binding and slots 2 to 5 the id-tagged views, which the constructor passes to the
 * superclass by index. Invalidation, pending-binding checks, the lifecycle owner and execution are
 * each forwarded to the included binding. A change that binding reports under local field 0 sets a
 * dirty bit here. mDirtyFlags is read and written under synchronized(this).
 */
package com.jalvefen.caducados.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.jalvefen.caducados.R;

public class DialogInvitePeopleWritingCodeBindingImpl extends DialogInvitePeopleWritingCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 6 matches the bindings array. setIncludes records that the root view at index 0
        // holds the notificacion layout in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"notificacion"},
            new int[] {1},
            new int[] {R.layout.notificacion});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvUno, 2);
        sViewsWithIds.put(R.id.tvId, 3);
        sViewsWithIds.put(R.id.botones, 4);
        sViewsWithIds.put(R.id.btn1, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogInvitePeopleWritingCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root, one include and four id-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogInvitePeopleWritingCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which onFieldChange routes to onChangeIncludedNotificacion.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.jalvefen.caducados.databinding.NotificacionBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the include to this binding as its containing binding.
        setContainedBinding(this.includedNotificacion);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so a full rebind refreshes both trees.
        includedNotificacion.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are zero.
        if (includedNotificacion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled; other ids return false.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        includedNotificacion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedNotificacion((com.jalvefen.caducados.databinding.NotificacionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedNotificacion(com.jalvefen.caducados.databinding.NotificacionBinding IncludedNotificacion, int fieldId) {
        // Only fieldId 0 marks this binding dirty and returns true; any other field change returns
        // false and leaves the flags as they are.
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
            // Clears this binding's flags, then executeBindingsOn runs the include's pending
            // bindings; this class sets no view values itself.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedNotificacion);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
