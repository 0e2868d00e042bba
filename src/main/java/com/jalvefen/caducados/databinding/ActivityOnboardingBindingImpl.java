/*
 * Concrete binding for activity_onboarding that only maps views. The constructor resolves all
 * twelve views in one tree walk, passes them to the abstract parent, and then schedules a rebind.
 * No variables or observable fields are bound, so a rebind only clears the dirty flags.
 */
package com.jalvefen.caducados.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalvefen.caducados.R;
import com.jalvefen.comun.modules.onboarder.views.CircleIndicatorView;

public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the array that mapBindings fills; slot 0 is the root,
        // which is cast below to RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 1);
        sViewsWithIds.put(R.id.background_image_overlay, 2);
        sViewsWithIds.put(R.id.buttons_layout, 3);
        sViewsWithIds.put(R.id.circle_indicator_view, 4);
        sViewsWithIds.put(R.id.navigation_layout, 5);
        sViewsWithIds.put(R.id.ivPrev, 6);
        sViewsWithIds.put(R.id.btn_skip, 7);
        sViewsWithIds.put(R.id.ivNext, 8);
        sViewsWithIds.put(R.id.vp_pager, 9);
        sViewsWithIds.put(R.id.buttons_top_layout, 10);
        sViewsWithIds.put(R.id.btn_skip_top, 11);
    }

    public ActivityOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[11]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[10]
            , (CircleIndicatorView) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (FrameLayout) bindings[5]
            , (RelativeLayout) bindings[0]
            , (ViewPager) bindings[9]
            );
        // Clearing the tag removes the layout marker the inflated root carries, and setRootTag
        // then stores this binding on the root view.
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single set bit marks a rebind as pending, and requestRebind schedules
                // executeBindings.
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
            // Every id is reported as accepted, although nothing is stored.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones initializer runs after super(...) returns, and invalidateAll in the constructor
     * then lowers it to 1. executeBindings sets it to 0, which is the value hasPendingBindings
     * tests.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
