/*
 * Concrete binding for the cart listing layout. It maps twenty-three view IDs to slots, lets the
 * base class collect the views into a 24-entry array, and hands them to the superclass constructor
 * in field order. With no variables or observed fields, the dirty flag is the only state.
 * invalidateAll sets the flag and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.jalvefen.caducados.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvefen.caducados.R;

public class FragmentListadoCarritoBindingImpl extends FragmentListadoCarritoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are positions in the array built by mapBindings. Slot 0 is reserved for the
        // root LinearLayout, so 1 to 23 are used and each must be unique.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includedBottomNavigation2, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.btnTerminar, 3);
        sViewsWithIds.put(R.id.btnDesmarcarMarcados, 4);
        sViewsWithIds.put(R.id.btnBorrarMarcados, 5);
        sViewsWithIds.put(R.id.cardViewPendientes, 6);
        sViewsWithIds.put(R.id.llHeaderSection, 7);
        sViewsWithIds.put(R.id.tienesPendientesTV, 8);
        sViewsWithIds.put(R.id.cardViewSuma, 9);
        sViewsWithIds.put(R.id.llHeaderSectionSuma, 10);
        sViewsWithIds.put(R.id.totalSinPromoTV, 11);
        sViewsWithIds.put(R.id.menosTV, 12);
        sViewsWithIds.put(R.id.promosTV, 13);
        sViewsWithIds.put(R.id.igualTV, 14);
        sViewsWithIds.put(R.id.pagadoTotalTV, 15);
        sViewsWithIds.put(R.id.rvList, 16);
        sViewsWithIds.put(R.id.rvList2, 17);
        sViewsWithIds.put(R.id.touch_interceptor_view, 18);
        sViewsWithIds.put(R.id.details_layout, 19);
        sViewsWithIds.put(R.id.emptyList, 20);
        sViewsWithIds.put(R.id.emptyTV, 21);
        sViewsWithIds.put(R.id.emptyLottie, 22);
        sViewsWithIds.put(R.id.emptybutton, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentListadoCarritoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 equals the root slot plus the 23 mapped IDs; the array must be at least that long for
        // every index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentListadoCarritoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads slots in the superclass parameter order, which differs from slot order:
        // btnBorrarMarcados is slot 5 and cardViewPendientes slot 6. Slot 1 holds the included
        // bottom navigation root, which is wrapped by BottomNavigationLayoutBinding.bind when
        // present and passed as null otherwise. Zero observable fields are declared.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[14]
            , bindings[1] != null ? com.jalvefen.caducados.databinding.BottomNavigationLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout now that the view has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field holds its view, to mark the binding dirty and schedule a
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as a pending bind; after executeBindings it reads 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since no view in this layout has a bound expression to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
