/*
 * Concrete binding for the email sign-in and registration section. Its static table places eleven
 * id-bearing views into slots 3 to 13, and mapBindings fills a 14-slot array. The constructor
 * passes the slots to the parent in the parent's parameter order, then binds a light separator
 * from slot 2 when one is present. There are no expressions or observed fields, so the flags only
 * record that a rebind is pending.
 */
package com.jalvefen.caducados.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvefen.caducados.R;

public class FragmentAjustesBloqueEmailRegisterBindingImpl extends FragmentAjustesBloqueEmailRegisterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 3 to 13 in the order listed. Slots 0 to 2 (card, inner layout,
        // separator) are not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnRegistrarse, 3);
        sViewsWithIds.put(R.id.btnIniciarSesion, 4);
        sViewsWithIds.put(R.id.btnGoogleCreateOrLogin, 5);
        sViewsWithIds.put(R.id.etMailLL, 6);
        sViewsWithIds.put(R.id.etMail, 7);
        sViewsWithIds.put(R.id.etPasswordLL, 8);
        sViewsWithIds.put(R.id.etPassword, 9);
        sViewsWithIds.put(R.id.etPassword2LL, 10);
        sViewsWithIds.put(R.id.etPassword2, 11);
        sViewsWithIds.put(R.id.btnRecordarPass, 12);
        sViewsWithIds.put(R.id.btnRegistrarse2, 13);
    }
    // views
    @Nullable
    private final com.jalvefen.caducados.databinding.SeparadorElementosPantallaHorizontalClaroBinding mboundView1;

    public FragmentAjustesBloqueEmailRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, indexes 0 to 13, one more than the highest id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAjustesBloqueEmailRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: btnGoogleCreateOrLogin is passed first but sits in
        // slot 5, and etPasswordLL is passed after etPassword2LL although it occupies slot 8 and
        // etPassword2LL occupies slot 10.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The card and inner layout are the two resolved views not found by id; their tags are
        // cleared after mapping.
        this.cardViewExt.setTag(null);
        this.llLoginORegistro2.setTag(null);
        // If slot 2 is missing, the separator binding is left null instead of binding a null view.
        this.mboundView1 = (bindings[2] != null) ? com.jalvefen.caducados.databinding.SeparadorElementosPantallaHorizontalClaroBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the full-invalidate bit here, then schedules a rebind.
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
        if (2 == variableId) {
            setBackupListViewModel((com.jalvefen.caducados.modules.ajustes.viewModels.BackupListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; no flag is set and no rebind follows.
     */
    @Override
    public void setBackupListViewModel(@Nullable com.jalvefen.caducados.modules.ajustes.viewModels.BackupListViewModel BackupListViewModel) {
        this.mBackupListViewModel = BackupListViewModel;
    }

    /**
     * No local fields are registered, so every reported change is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags; there is nothing else to bind.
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
