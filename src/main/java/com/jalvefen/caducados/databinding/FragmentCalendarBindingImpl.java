/*
 * Fills FragmentCalendarBinding's fields from one pass over the calendar layout and tracks a
 * single dirty flag. Slot 0 is the ScrollView exposed as root. Slots 1 to 3 are two inner
 * LinearLayouts and an included separator kept privately. The named ids fill slots 4 to 9, with
 * slot 4 as the included bottom navigation. There are no variables and no observed fields, so the
 * binding lifecycle methods only set or clear the flag.
 */
package com.jalvefen.caducados.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvefen.caducados.R;

public class FragmentCalendarBindingImpl extends FragmentCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The named ids begin at slot 4. Slots 0 to 3 hold the root, two containers and a
        // separator found by tag.
        sViewsWithIds.put(R.id.includedBottomNavigation2, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.simpleCalendarView, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.emptyList, 8);
        sViewsWithIds.put(R.id.emptyLottie, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.jalvefen.caducados.databinding.SeparadorElementosPantallaHorizontalBinding mboundView21;

    private long mDirtyFlags = -1L;

    public FragmentCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover indexes 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so each slot is cast to the type that
        // parameter expects.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (bindings[4] != null) ? com.jalvefen.caducados.databinding.BottomNavigationLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.applandeo.materialcalendarview.CalendarView) bindings[6]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The separator binding stays null when its included view is not in the tree.
        this.mboundView21 = (bindings[3] != null) ? com.jalvefen.caducados.databinding.SeparadorElementosPantallaHorizontalBinding.bind((android.view.View) bindings[3]) : null;
        // The root is reached through the inherited root field rather than a private mboundView0,
        // and its tag is cleared like the inner containers.
        this.root.setTag(null);
        setRootTag(root);
        // Runs after all assignments, because it schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty until executeBindings resets it.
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
            // Reports success for any id and keeps nothing. No bindable variable is declared.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so resetting the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
}
