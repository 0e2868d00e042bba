/*
 * Connects the friends layout's views to FragmentAmigosBinding and keeps a one-bit pending-rebind
 * flag. The private constructor maps a 13-slot array in a single pass, passes the named views to
 * the base class, and keeps two plain LinearLayouts plus two nested separator bindings as private
 * fields. Because the layout has no variables and no observed fields, setVariable, onFieldChange
 * and executeBindings do no view work. Only the dirty flag changes.
 */
package com.jalvefen.caducados.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvefen.caducados.R;

public class FragmentAmigosBindingImpl extends FragmentAmigosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Named ids start at slot 5. Slots 0 to 4 are taken by the root, two inner LinearLayouts
        // and two included separator views found by tag.
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.notLoggedView, 6);
        sViewsWithIds.put(R.id.loggedView, 7);
        sViewsWithIds.put(R.id.rvListMiListado, 8);
        sViewsWithIds.put(R.id.btnMostrarQR, 9);
        sViewsWithIds.put(R.id.rvListYoVeo, 10);
        sViewsWithIds.put(R.id.btnLeerQR, 11);
        sViewsWithIds.put(R.id.btnEscribirQR, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.jalvefen.caducados.databinding.SeparadorElementosPantallaHorizontalBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.jalvefen.caducados.databinding.SeparadorElementosPantallaHorizontalBinding mboundView21;

    private long mDirtyFlags = -1L;

    public FragmentAmigosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indexes 0 through 12, the highest index mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAmigosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows FragmentAmigosBinding's constructor, not slot order. For
        // example, btnEscribirQR comes first but lives in slot 12.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on the root and inner containers stops them from being mistaken for
        // unbound views later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // An included separator may be absent from the inflated tree. In that case the nested
        // binding stays null, which is why the field is @Nullable.
        this.mboundView11 = bindings[3] != null ? com.jalvefen.caducados.databinding.SeparadorElementosPantallaHorizontalBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = bindings[4] != null ? com.jalvefen.caducados.databinding.SeparadorElementosPantallaHorizontalBinding.bind((android.view.View) bindings[4]) : null;
        setRootTag(root);
        // Called after every assignment so the scheduled rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty until executeBindings resets it to 0.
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
            // Accepts any id and ignores the value. The base class declares no bindable variables
            // to store it in.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no binding expressions to evaluate, so clearing the flag completes the
            // pass.
            mDirtyFlags = 0;
        }
    }
}
