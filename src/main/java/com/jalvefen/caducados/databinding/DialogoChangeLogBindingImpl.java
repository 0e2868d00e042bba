/*
 * Concrete binding for a layout with no variables and no observed fields. The public constructor
 * has mapBindings collect the layout's views into an array. The private constructor casts those
 * slots into the base class's fields, clears the root's tag, registers this binding on the root
 * and marks it dirty. hasPendingBindings then reports true until executeBindings clears the single
 * dirty bit; no values are written to the views.
 */
package com.jalvefen.caducados.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvefen.caducados.R;

public class DialogoChangeLogBindingImpl extends DialogoChangeLogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ppal, found by its layout tag. The other views take slots 1 to 7 by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentPanel, 1);
        sViewsWithIds.put(R.id.topPanel, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.tvTitulo, 4);
        sViewsWithIds.put(R.id.iconClose, 5);
        sViewsWithIds.put(R.id.scrollView1, 6);
        sViewsWithIds.put(R.id.recyclerViewListado, 7);
    }

    public DialogoChangeLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, one more than slot 7, the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogoChangeLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. Slot 3, id
        // icon, comes first as the LottieAnimationView, and slot 0 fills ppal.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to find the root, now that the lookup is done.
        this.ppal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, so it is assigned rather than
                // combined.
                mDirtyFlags = 0x1L;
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
            // Returns true for every id and ignores the value; the layout declares no variables to
            // store.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding watches no observable fields; super got a count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, since no expressions feed the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
