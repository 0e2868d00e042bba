/*
 * Binds a group selection row, where only tvGrupo is driven by data and shows the group's name.
 * setGrupo sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under the lock and writes the text when bit 0x1 or 0x2 is set.
 */
package com.jalvefen.caducados.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvefen.caducados.R;

public class RowSelectGrupoBindingImpl extends RowSelectGrupoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are found by id; slots 0 and 1 are views carrying binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llPrincipal, 2);
        sViewsWithIds.put(R.id.cb, 3);
        sViewsWithIds.put(R.id.grupoLL, 4);
    }

    public RowSelectGrupoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowSelectGrupoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the two tagged views need their tags cleared.
        this.cardViewExt.setTag(null);
        this.tvGrupo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for no variable and is part of the 0x3 mask, so a full
                // invalidation rewrites the text.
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
        // Id 4 is the grupo variable; any other id returns false.
        if (4 == variableId) {
            setGrupo((com.jalvefen.caducados.model.entities.Grupo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGrupo(@Nullable com.jalvefen.caducados.model.entities.Grupo Grupo) {
        this.mGrupo = Grupo;
        synchronized(this) {
            // Setting the bit before requesting the rebind ensures the next pass sees the new
            // group.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock so a change made during the pass sets bits for the next pass.
            mDirtyFlags = 0;
        }
        com.jalvefen.caducados.model.entities.Grupo grupo = mGrupo;
        java.lang.String grupoName = null;

        // Example: after setGrupo the flags are 0x1, and 0x1 & 0x3 is nonzero, so the name is
        // read; a null group gives tvGrupo a null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (grupo != null) {
                    // read grupo.name
                    grupoName = grupo.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrupo, grupoName);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): grupo
        flag 1 (0x2L): null
    flag mapping end*/
}
