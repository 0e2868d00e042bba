/*
 * Concrete binding for row_key_value that shows a KeyValue's key, value and value2 in three
 * TextViews. setItem sets dirty bit 0x1, notifies property 5 and requests a rebind.
 * executeBindings takes and clears the flags under the lock and writes the texts when bit 0x1 or
 * the invalidation bit 0x8 is set. The two listener setters only store their argument; nothing in
 * this class reads them.
 */
package com.jalvefen.caducados.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvefen.caducados.listener.RowListener;
import com.jalvefen.caducados.listener.RowProductoListener;
import com.jalvefen.caducados.model.entities.KeyValue;

public class RowKeyValueBindingImpl extends RowKeyValueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is mapped by id; the four slots are filled through mapBindings, and slot 0 is
        // the root, llPrincipal.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public RowKeyValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowKeyValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Each bound view's tag is cleared before setRootTag stores this binding on the root.
        this.llPrincipal.setTag(null);
        this.tvKey.setTag(null);
        this.tvValue.setTag(null);
        this.tvValue2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. It lies outside setItem's 0x1 but inside
                // executeBindings' 0x9 mask, so invalidating rewrites all three texts.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts ids 5 (item), 14 (row listener) and 12 (product listener); any other id returns
        // false.
        if (5 == variableId) {
            setItem((KeyValue) variable);
        }
        else if (14 == variableId) {
            setRowListener((RowListener) variable);
        }
        else if (12 == variableId) {
            setProductoListener((RowProductoListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable KeyValue Item) {
        this.mItem = Item;
        synchronized(this) {
            // Taken under the same lock executeBindings uses to read and reset the flags, so a set
            // made during a binding pass leaves its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Property id 5 is the same id setVariable maps to item.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setProductoListener(@Nullable RowProductoListener ProductoListener) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mProductoListener = ProductoListener;
    }
    public void setRowListener(@Nullable RowListener RowListener) {
        this.mRowListener = RowListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together, so a flag raised after this point triggers a
            // further pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String item2Value = null;
        String itemValue = null;
        String itemKey = null;
        KeyValue item = mItem;

        // Mask 0x9 covers the item bit and the invalidation bit. After setItem the flags are 0x1,
        // and 0x1 & 0x9 is nonzero; after invalidateAll they are 0x8, also nonzero.
        if ((dirtyFlags & 0x9L) != 0) {
                // A null item leaves all three strings null, so the texts are cleared rather than
                // left stale.
                if (item != null) {
                    // read item.value2
                    item2Value = item.getValue2();
                    // read item.value
                    itemValue = item.getValue();
                    // read item.key
                    itemKey = item.getKey();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvKey, itemKey);
            TextViewBindingAdapter.setText(this.tvValue, itemValue);
            TextViewBindingAdapter.setText(this.tvValue2, item2Value);
        }
    }
}
