/*
 * Concrete binding for the circle-group row. Its constructor maps the inflated tree into a slot
 * array, hands the two child views to the superclass and marks the bindings dirty. The dirty-flag
 * field is guarded by synchronized(this): invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. setVariable accepts only one variable id and
 * routes that value to setKeyValue.
 */
package com.jalvefen.caducados.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvefen.caducados.R;
import com.jalvefen.caducados.model.entities.KeyValue;

public class RowCircleGroupBindingImpl extends RowCircleGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child id to its slot in the bindings array; slot 0 holds the root, so llColor
        // lands in slot 1 and groupTV in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llColor, 1);
        sViewsWithIds.put(R.id.groupTV, 2);
    }
    @NonNull
    private final RelativeLayout boundRoot;


    public RowCircleGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowCircleGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.boundRoot = (RelativeLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on the passed root.
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the flag field's all-ones start value is replaced
        // with 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id leaves the state untouched and makes the method return false.
        if (6 == variableId) {
            setKeyValue((KeyValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyValue(@Nullable KeyValue KeyValue) {
        this.mKeyValue = KeyValue;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are tracked; this matches the local field
        // count of 0 passed to the superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
