/*
 * Binds the category page layout to a RootFragmentViewModel and keeps its title view in step with
 * it. The constructor lets mapBindings collect 23 slots from the view tree, passes them to the
 * superclass fields and registers two included sub-bindings. Changes come in through
 * setCategoryViewModel or onFieldChange, and each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the same lock, writes the title text and
 * its visibility into tvTitulo, and then runs the included bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to both includes so they stay in step with
 * this binding.
 */
package com.jalvefen.caducados.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvefen.caducados.R;

public class FragmentCategoryPageBindingImpl extends FragmentCategoryPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables size the binding array at 23 slots, the same count passed to mapBindings.
        // Slot numbers here must agree with the bindings[] indices read in the private
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The view in slot 2 contains an include of the notificacion layout whose binding lands in
        // slot 7, which the constructor casts to NotificacionBinding.
        sIncludes.setIncludes(2, 
            new String[] {"notificacion"},
            new int[] {7},
            new int[] {R.layout.notificacion});
        // Likewise, slot 3 contains the layout_filter include, bound into slot 6 and read back as
        // LayoutFilterBinding.
        sIncludes.setIncludes(3, 
            new String[] {"layout_filter"},
            new int[] {6},
            new int[] {R.layout.layout_filter});
        // Maps view ids to slots 8 through 22 so mapBindings can find views that carry an id but
        // no expression; slots 0 to 7 are filled otherwise.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 8);
        sViewsWithIds.put(R.id.menuLottie, 9);
        sViewsWithIds.put(R.id.quitarPubliIV, 10);
        sViewsWithIds.put(R.id.helpIV, 11);
        sViewsWithIds.put(R.id.addLottie, 12);
        sViewsWithIds.put(R.id.filterLottie, 13);
        sViewsWithIds.put(R.id.etBuscar, 14);
        sViewsWithIds.put(R.id.searchByBarcode, 15);
        sViewsWithIds.put(R.id.searchLottie, 16);
        sViewsWithIds.put(R.id.guardarBTN, 17);
        sViewsWithIds.put(R.id.fragment_container, 18);
        sViewsWithIds.put(R.id.llMenu, 19);
        sViewsWithIds.put(R.id.rvMenu, 20);
        sViewsWithIds.put(R.id.llVersion, 21);
        sViewsWithIds.put(R.id.tvVersion, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built from slot 4 in the constructor; stays null when that slot is empty.
     */
    @Nullable
    private final com.jalvefen.caducados.databinding.ProgresoCircularBinding mboundView2;
    /**
     * Built from slot 5 in the constructor; stays null when that slot is empty.
     */
    @Nullable
    private final com.jalvefen.caducados.databinding.WithoutInternetBinding mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * mapBindings walks root and fills an array of 23 views or include roots, which the private
     * constructor then hands out to fields.
     */
    public FragmentCategoryPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: 0 is includedNotificacion, 1 is the title
        // LiveData and 2 is filterBodyLL, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[14]
            , (com.jalvefen.caducados.databinding.LayoutFilterBinding) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.FrameLayout) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (com.jalvefen.caducados.databinding.NotificacionBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            );
        // Tags on these bound views are cleared after mapping, so they no longer carry the markers
        // used to find them.
        this.content.setTag(null);
        // Registers both includes as child bindings of this one, so their rebinds are driven from
        // here.
        setContainedBinding(this.filterBodyLL);
        setContainedBinding(this.includedNotificacion);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (bindings[4] != null) ? com.jalvefen.caducados.databinding.ProgresoCircularBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView21 = (bindings[5] != null) ? com.jalvefen.caducados.databinding.WithoutInternetBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitulo.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass writes tvTitulo even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit and falls inside the 0x1a mask, so the next pass
                // refreshes tvTitulo. Assigning replaces any other pending bits, but
                // executeBindings only tests 0x1a, which this bit already satisfies.
                mDirtyFlags = 0x10L;
        }
        filterBodyLL.invalidateAll();
        includedNotificacion.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use. Pending work in either include also counts
            // as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (filterBodyLL.hasPendingBindings()) {
            return true;
        }
        if (includedNotificacion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration; for example, 1 matches
        // updateLiveDataRegistration(1, ...) in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedNotificacion((com.jalvefen.caducados.databinding.NotificacionBinding) object, fieldId);
            case 1 :
                return onChangeCategoryViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFilterBodyLL((com.jalvefen.caducados.databinding.LayoutFilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedNotificacion(com.jalvefen.caducados.databinding.NotificacionBinding IncludedNotificacion, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the binding dirty; returning true
        // tells the caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x1a mask, so on its own it leads to a pass that
                    // only runs the included bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> CategoryViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies inside the 0x1a mask, so a new title value rewrites both the
                    // text and the visibility of tvTitulo.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterBodyLL(com.jalvefen.caducados.databinding.LayoutFilterBinding FilterBodyLL, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 lies outside 0x1a, so the resulting pass only forwards to
                    // executeBindingsOn for the includes.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so their own LiveData observers follow this fragment's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        filterBodyLL.setLifecycleOwner(lifecycleOwner);
        includedNotificacion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the only variable id accepted; any other id returns false, which tells the caller
        // the variable does not belong to this layout.
        if (3 == variableId) {
            setCategoryViewModel((com.jalvefen.caducados.viewmodel.RootFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryViewModel(@Nullable com.jalvefen.caducados.viewmodel.RootFragmentViewModel CategoryViewModel) {
        // Stores the model, sets bit 0x8 (inside 0x1a) and notifies property 3, so both observers
        // and the next pass see it. A null model leaves the title null and hides tvTitulo.
        this.mCategoryViewModel = CategoryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags as one step, so changes arriving during this pass set fresh
        // bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvefen.caducados.viewmodel.RootFragmentViewModel categoryViewModel = mCategoryViewModel;
        androidx.lifecycle.LiveData<java.lang.String> categoryViewModelTitle = null;
        java.lang.String categoryViewModelTitleGetValue = null;
        boolean textUtilsIsEmptyCategoryViewModelTitleGetValue = false;
        int tvTituloAndroidVisibilityTvTituloAndroidStringNullableAndroidVISIBLEAndroidGONE = 0;

        // 0x1a is invalidate-all (0x10), model replaced (0x8) and title changed (0x2) combined.
        // For example, setCategoryViewModel leaves 0x8, and 0x8 & 0x1a = 0x8, so this block runs.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (categoryViewModel != null) {
                // read categoryViewModel.title
                categoryViewModelTitle = categoryViewModel.getTitle();
            }
            // Registers the title LiveData as local field 1 so its later changes reach
            // onChangeCategoryViewModelTitle. With a null model it drops any earlier registration.
            updateLiveDataRegistration(1, categoryViewModelTitle);


            if (categoryViewModelTitle != null) {
                // read categoryViewModel.title.getValue()
                categoryViewModelTitleGetValue = categoryViewModelTitle.getValue();
            }
            // read TextUtils.isEmpty(categoryViewModel.title.getValue())
            textUtilsIsEmptyCategoryViewModelTitleGetValue = android.text.TextUtils.isEmpty(categoryViewModelTitleGetValue);
            // Records the chosen branch as 0x40 (empty) or 0x20 (not empty) in the local copy
            // only; nothing below reads those bits.
            if((dirtyFlags & 0x1aL) != 0) {
                if(textUtilsIsEmptyCategoryViewModelTitleGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read TextUtils.isEmpty(categoryViewModel.title.getValue()) ? View.GONE : View.VISIBLE
            tvTituloAndroidVisibilityTvTituloAndroidStringNullableAndroidVISIBLEAndroidGONE = (textUtilsIsEmptyCategoryViewModelTitleGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            // A null or empty title gives GONE; a title such as "Frutas" is shown with VISIBLE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitulo, categoryViewModelTitleGetValue);
            this.tvTitulo.setVisibility(tvTituloAndroidVisibilityTvTituloAndroidStringNullableAndroidVISIBLEAndroidGONE);
        }
        // Both includes are run on every pass whatever the flags, so their own pending changes are
        // applied along with this layout's.
        executeBindingsOn(filterBodyLL);
        executeBindingsOn(includedNotificacion);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedNotificacion
        flag 1 (0x2L): categoryViewModel.title
        flag 2 (0x4L): filterBodyLL
        flag 3 (0x8L): categoryViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): TextUtils.isEmpty(categoryViewModel.title.getValue()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(categoryViewModel.title.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
