/*
 * Binds the settings screen layout: a scroll view whose inner linear layout hosts four included
 * sections (email registration, registered email, personalization and backup), each with its own
 * child binding. The static tables tell the base class which layouts sit inside slot 1. The
 * constructor resolves views and child bindings into fixed slots. Invalidation, the pending check,
 * execution and the lifecycle owner are each passed on to the four children. A child change
 * reported through onFieldChange sets one bit in mDirtyFlags; executeBindings clears the bits and
 * runs the children's bindings, so no expression of its own is bound here.
 */
package com.jalvefen.caducados.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvefen.caducados.R;

public class FragmentAjustesBindingImpl extends FragmentAjustesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 is the root scroll view, 1 is the inner linear layout, and 2 to 5
        // are the included child bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Registers the four included layouts inside the view at slot 1. The names, slot indexes
        // and layout resources are parallel arrays, so entry k of each must describe the same
        // include; for example, the backup block goes to slot 5, and the constructor casts slot 5
        // to the backup binding type.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_ajustes_bloque_email_register", "fragment_ajustes_bloque_email_registered", "fragment_ajustes_bloque_personalizacion", "fragment_ajustes_bloque_backup"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.fragment_ajustes_bloque_email_register,
                R.layout.fragment_ajustes_bloque_email_registered, R.layout.fragment_ajustes_bloque_personalizacion,
                R.layout.fragment_ajustes_bloque_backup});
        // Null means no extra views are mapped by resource id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the root view tree and fills a 6-element array whose indexes match the
     * slots above; the private constructor then unpacks it.
     */
    public FragmentAjustesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAjustesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves one observable slot per child binding, matching
        // localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.jalvefen.caducados.databinding.FragmentAjustesBloqueBackupBinding) bindings[5]
            , (com.jalvefen.caducados.databinding.FragmentAjustesBloqueEmailRegisteredBinding) bindings[3]
            , (com.jalvefen.caducados.databinding.FragmentAjustesBloqueEmailRegisterBinding) bindings[2]
            , (com.jalvefen.caducados.databinding.FragmentAjustesBloquePersonalizacionBinding) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            );
        // Marks each child as contained by this binding, so a rebind the child requests is routed
        // through this binding instead of being scheduled on its own.
        this.setContainedBinding(this.bloqueBackup);
        this.setContainedBinding(this.bloqueLogged);
        this.setContainedBinding(this.bloqueNotLogged);
        this.setContainedBinding(this.bloquePersonalizacion);
        // Slot 1 is the layout that hosts the includes; its tag and the root's tag are cleared
        // once the views are resolved.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass binds all four children.
        invalidateAll();
    }

    /**
     * Replaces any child bits with just the full-invalidate bit 0x20, then invalidates each child
     * and schedules one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        bloqueNotLogged.invalidateAll();
        bloqueLogged.invalidateAll();
        bloquePersonalizacion.invalidateAll();
        bloqueBackup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit here is set; otherwise it asks each child in turn and
        // stops at the first one with pending bindings. It returns false only when this binding
        // and all four children are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bloqueNotLogged.hasPendingBindings()) {
            return true;
        }
        if (bloqueLogged.hasPendingBindings()) {
            return true;
        }
        if (bloquePersonalizacion.hasPendingBindings()) {
            return true;
        }
        if (bloqueBackup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted and routed to the backup view model setter; any other id
     * returns false so the caller knows it was not consumed. An object of the wrong type makes the
     * cast throw ClassCastException.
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
     * Stores the reference only: no dirty bit is set, no rebind is requested and the value is not
     * passed to the children.
     */
    @Override
    public void setBackupListViewModel(@Nullable com.jalvefen.caducados.modules.ajustes.viewModels.BackupListViewModel BackupListViewModel) {
        this.mBackupListViewModel = BackupListViewModel;
    }

    /**
     * localFieldId tells which child changed: 0 is backup, 1 not-logged, 2 logged and 3
     * personalization. An unknown id returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBloqueBackup((com.jalvefen.caducados.databinding.FragmentAjustesBloqueBackupBinding) object, fieldId);
            case 1 :
                return onChangeBloqueNotLogged((com.jalvefen.caducados.databinding.FragmentAjustesBloqueEmailRegisterBinding) object, fieldId);
            case 2 :
                return onChangeBloqueLogged((com.jalvefen.caducados.databinding.FragmentAjustesBloqueEmailRegisteredBinding) object, fieldId);
            case 3 :
                return onChangeBloquePersonalizacion((com.jalvefen.caducados.databinding.FragmentAjustesBloquePersonalizacionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A child change counts only when fieldId is BR._all, meaning the whole object changed. It ORs
     * in bit 0x1 so earlier bits survive, and returning true tells the caller a rebind is needed.
     */
    private boolean onChangeBloqueBackup(com.jalvefen.caducados.databinding.FragmentAjustesBloqueBackupBinding BloqueBackup, int fieldId) {
        if (fieldId == com.jalvefen.caducados.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the backup handler, using bit 0x2.
     */
    private boolean onChangeBloqueNotLogged(com.jalvefen.caducados.databinding.FragmentAjustesBloqueEmailRegisterBinding BloqueNotLogged, int fieldId) {
        if (fieldId == com.jalvefen.caducados.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x4.
     */
    private boolean onChangeBloqueLogged(com.jalvefen.caducados.databinding.FragmentAjustesBloqueEmailRegisteredBinding BloqueLogged, int fieldId) {
        if (fieldId == com.jalvefen.caducados.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x8.
     */
    private boolean onChangeBloquePersonalizacion(com.jalvefen.caducados.databinding.FragmentAjustesBloquePersonalizacionBinding BloquePersonalizacion, int fieldId) {
        if (fieldId == com.jalvefen.caducados.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the bits before binding, so a change arriving during the pass sets a fresh bit for
     * the next pass. It then runs each child's pending bindings in the same order as
     * invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(bloqueNotLogged);
        executeBindingsOn(bloqueLogged);
        executeBindingsOn(bloquePersonalizacion);
        executeBindingsOn(bloqueBackup);
    }

    /**
     * Gives the same owner, null included, to all four children so any observers they hold follow
     * one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bloqueNotLogged.setLifecycleOwner(lifecycleOwner);
        bloqueLogged.setLifecycleOwner(lifecycleOwner);
        bloquePersonalizacion.setLifecycleOwner(lifecycleOwner);
        bloqueBackup.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bloqueBackup
        flag 1 (0x2L): bloqueNotLogged
        flag 2 (0x4L): bloqueLogged
        flag 3 (0x8L): bloquePersonalizacion
        flag 5 (0x20L): null
    flag mapping end*/
}
