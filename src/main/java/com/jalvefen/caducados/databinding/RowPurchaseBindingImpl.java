/*
 * Binds one purchase row: a SkuDetails fills the description and price TextViews, and a click on
 * the row's LinearLayout is passed, with that SkuDetails, to an OnClickRow listener. Each setter
 * records its input as a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those flags under the object's lock and updates only the views whose bits are set. The
 * click handler reads both fields at click time, so the latest setSkuDetails decides what the next
 * click reports.
 */
package com.jalvefen.caducados.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowPurchaseBindingImpl extends RowPurchaseBinding implements com.jalvefen.caducados.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because this layout has no included layouts and looks up no views by
     * id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The one click listener for the row, created with this object as its listener and source id
     * 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RowPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 3-slot array indexed as the private constructor reads it: 0 for
        // the row LinearLayout, 1 for the name text and 2 for the price text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared after mapping, and setRootTag then ties this binding to the root view.
        this.llPrincipal.setTag(null);
        this.tvNombre.setTag(null);
        this.tvPrecio.setTag(null);
        setRootTag(root);
        mCallback1 = new com.jalvefen.caducados.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass sets both the click listener and the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x4, the bit tied to no variable; the masks 0x4 and
                // 0x5 in executeBindings both contain it, so every view is refreshed.
                mDirtyFlags = 0x4L;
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
        // Ids 15 and 12 are the variable ids of skuDetails and productoListener; any other id
        // returns false.
        if (15 == variableId) {
            setSkuDetails((com.android.billingclient.api.SkuDetails) variable);
        }
        else if (12 == variableId) {
            setProductoListener((com.jalvefen.comun.MuPurchasesAdapter.OnClickRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkuDetails(@Nullable com.android.billingclient.api.SkuDetails SkuDetails) {
        this.mSkuDetails = SkuDetails;
        synchronized(this) {
            // Bit 0x1 triggers the text update (mask 0x5) but not the click listener (mask 0x4).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setProductoListener(@Nullable com.jalvefen.comun.MuPurchasesAdapter.OnClickRow ProductoListener) {
        this.mProductoListener = ProductoListener;
        synchronized(this) {
            // Bit 0x2 is tested by no mask in executeBindings, because the listener is read only
            // when the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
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
            // Copying and resetting inside the lock means changes made during the pass set fresh
            // bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skuDetailsDescription = null;
        com.android.billingclient.api.SkuDetails skuDetails = mSkuDetails;
        java.lang.String skuDetailsPrice = null;

        // Example: after only setSkuDetails the flags are 0x1, and 0x1 & 0x5 is nonzero, so the
        // texts are read; a null SkuDetails leaves both strings null and the TextViews receive
        // null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (skuDetails != null) {
                    // read skuDetails.description
                    skuDetailsDescription = skuDetails.getDescription();
                    // read skuDetails.price
                    skuDetailsPrice = skuDetails.getPrice();
                }
        }
        // The listener object never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llPrincipal.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNombre, skuDetailsDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrecio, skuDetailsPrice);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.android.billingclient.api.SkuDetails skuDetails = mSkuDetails;
        com.jalvefen.comun.MuPurchasesAdapter.OnClickRow productoListener = mProductoListener;
        // productoListener != null
        boolean productoListenerJavaLangObjectNull = false;



        // With a null listener the click does nothing; the SkuDetails passed on may itself be
        // null.
        productoListenerJavaLangObjectNull = (productoListener) != (null);
        if (productoListenerJavaLangObjectNull) {



            productoListener.onClickRow(skuDetails);
        }
    }
    /**
     * The mapping below gives each bit's meaning; the all-ones start is replaced by 0x4 when the
     * constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skuDetails
        flag 1 (0x2L): productoListener
        flag 2 (0x4L): null
    flag mapping end*/
}
