/*
 * Concrete binding for the personalisation settings block, with the included colour-range layout
 * wired in as a child binding. Construction maps the view tree into 11 slots, passes them to the
 * parent, links the child with setContainedBinding and marks everything dirty. After that,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * child so the two bindings stay in step. A whole-object change reported for the child sets bit
 * 0x1 in the dirty flags. The BackupListViewModel is only stored and is never pushed into views.
 */
package com.jalvefen.caducados.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalvefen.caducados.R;
import com.jalvefen.caducados.modules.ajustes.viewModels.BackupListViewModel;

public class FragmentAjustesBloquePersonalizacionBindingImpl extends FragmentAjustesBloquePersonalizacionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The binding has 11 slots. setIncludes records that the view at slot 1 contains the
        // fragment_ajustes_personalizacion_rango_dias_colores layout, and that its binding goes
        // into slot 3, which is the includedRangoColores handed to the parent.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_ajustes_personalizacion_rango_dias_colores"},
            new int[] {3},
            new int[] {R.layout.fragment_ajustes_personalizacion_rango_dias_colores});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPersonalizacion, 4);
        sViewsWithIds.put(R.id.fontSizeTV, 5);
        sViewsWithIds.put(R.id.fontSizeSP, 6);
        sViewsWithIds.put(R.id.themeTV, 7);
        sViewsWithIds.put(R.id.themeSP, 8);
        sViewsWithIds.put(R.id.currencyTV, 9);
        sViewsWithIds.put(R.id.currencySP, 10);
    }
    /**
     * Every bit starts set so the binding counts as pending before the constructor narrows the
     * flags through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final SeparadorElementosPantallaHorizontalTertiaryBinding mboundView11;

    public FragmentAjustesBloquePersonalizacionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 to 10 from the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAjustesBloquePersonalizacionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0, which onFieldChange maps to the included
        // binding.
        super(bindingComponent, root, 1
            , (CardView) bindings[0]
            , (Spinner) bindings[10]
            , (TextView) bindings[9]
            , (Spinner) bindings[6]
            , (TextView) bindings[5]
            , (FragmentAjustesPersonalizacionRangoDiasColoresBinding) bindings[3]
            , (Spinner) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        this.cardViewExt.setTag(null);
        // Links the child binding to this one as its container.
        setContainedBinding(this.includedRangoColores);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The separator may be missing, so its nested binding is left null rather than binding a
        // null view.
        this.mboundView11 = (bindings[2] != null) ? SeparadorElementosPantallaHorizontalTertiaryBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation and 0x1 marks a child change, so the two bits stay
                // distinct when combined with |=.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well means both layouts are due for a rebind together.
        includedRangoColores.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so anyone waiting on this binding also
        // waits for the included layout.
        if (includedRangoColores.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of backupListViewModel
        if (2 == variableId) {
            // Only id 2 is accepted, and every other id returns false.
            setBackupListViewModel((BackupListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackupListViewModel(@Nullable BackupListViewModel BackupListViewModel) {
        this.mBackupListViewModel = BackupListViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the included layout the same lifecycle owner as this binding.
        includedRangoColores.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedRangoColores((FragmentAjustesPersonalizacionRangoDiasColoresBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole child object changed. For example, after a full invalidation
     * the flags are 0x4, and this call turns them into 0x5 and returns true so the base class
     * treats it as a change. Any other field id leaves the flags alone and returns false.
     */
    private boolean onChangeIncludedRangoColores(FragmentAjustesPersonalizacionRangoDiasColoresBinding IncludedRangoColores, int fieldId) {
        // field id 0 means the whole included binding changed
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
            mDirtyFlags = 0;
        }
        // The child runs after this binding's flags are cleared, so its pending work is done in
        // the same pass.
        executeBindingsOn(includedRangoColores);
    }
}
