/*
 * Fills DialogRestoreBackupBinding from a 35-slot bindings array built in one pass over the
 * inflated view tree. Slots 4 to 34 come from the id table. Slots 0 to 3 have no id entry and hold
 * the root LinearLayout, llInferior, and two views that, when present, are wrapped in
 * SeparadorElementosPantallaHorizontalBinding instances. Pending work is one dirty-flag word under
 * the instance lock: invalidateAll sets it, executeBindings clears it without writing any view,
 * and setting the view model only stores it.
 */
package com.jalvefen.caducados.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvefen.caducados.R;
import com.jalvefen.caducados.modules.ajustes.viewModels.BackupListViewModel;

public class DialogRestoreBackupBindingImpl extends DialogRestoreBackupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids start at slot 4 because slots 0 to 3 hold views without ids. The highest slot, 34 for
    // btn2, is why mapBindings is asked for 35 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topPanel, 4);
    sViewsWithIds.put(R.id.icon, 5);
    sViewsWithIds.put(R.id.tvTitulo, 6);
    sViewsWithIds.put(R.id.skeletonLottie, 7);
    sViewsWithIds.put(R.id.l1, 8);
    sViewsWithIds.put(R.id.llHeaderSection1, 9);
    sViewsWithIds.put(R.id.tvSection1, 10);
    sViewsWithIds.put(R.id.btnHideSection1, 11);
    sViewsWithIds.put(R.id.llBodySection1, 12);
    sViewsWithIds.put(R.id.rvList, 13);
    sViewsWithIds.put(R.id.l1b, 14);
    sViewsWithIds.put(R.id.llHeaderSection1b, 15);
    sViewsWithIds.put(R.id.tvSection1b, 16);
    sViewsWithIds.put(R.id.btnHideSection1b, 17);
    sViewsWithIds.put(R.id.llBodySection1b, 18);
    sViewsWithIds.put(R.id.rvList1b, 19);
    sViewsWithIds.put(R.id.l2, 20);
    sViewsWithIds.put(R.id.llHeaderSection2, 21);
    sViewsWithIds.put(R.id.tvSection2, 22);
    sViewsWithIds.put(R.id.btnHideSection2, 23);
    sViewsWithIds.put(R.id.llBodySection2, 24);
    sViewsWithIds.put(R.id.rvList2, 25);
    sViewsWithIds.put(R.id.l2b, 26);
    sViewsWithIds.put(R.id.llHeaderSection2b, 27);
    sViewsWithIds.put(R.id.tvSection2b, 28);
    sViewsWithIds.put(R.id.btnHideSection2b, 29);
    sViewsWithIds.put(R.id.llBodySection2b, 30);
    sViewsWithIds.put(R.id.rvList2b, 31);
    sViewsWithIds.put(R.id.spinner, 32);
    sViewsWithIds.put(R.id.botones, 33);
    sViewsWithIds.put(R.id.btn2, 34);
  }

  // views
  @Nullable
  private final SeparadorElementosPantallaHorizontalBinding mboundView0;

  @NonNull
  private final LinearLayout mboundView01;

  @Nullable
  private final SeparadorElementosPantallaHorizontalBinding mboundView1;

  public DialogRestoreBackupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }

  private DialogRestoreBackupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, which is alphabetical by field, so slot
    // numbers jump around. For example, botones is slot 33 yet comes first, and llInferior is slot
    // 1 yet comes twentieth.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[33]
        , (android.widget.Button) bindings[34]
        , (com.airbnb.lottie.LottieAnimationView) bindings[11]
        , (com.airbnb.lottie.LottieAnimationView) bindings[17]
        , (com.airbnb.lottie.LottieAnimationView) bindings[23]
        , (com.airbnb.lottie.LottieAnimationView) bindings[29]
        , (com.airbnb.lottie.LottieAnimationView) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        , (androidx.recyclerview.widget.RecyclerView) bindings[31]
        , (com.airbnb.lottie.LottieAnimationView) bindings[7]
        , (android.widget.Spinner) bindings[32]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[6]
        );
    // llInferior has no id entry; its tag is reset once the view is in the array.
    this.llInferior.setTag(null);
    // Slot 2 may be null, so the wrapper binding is created only when the view exists. Note that
    // mboundView0 holds slot 2, not slot 0.
    this.mboundView0 = (bindings[2] != null) ? com.jalvefen.caducados.databinding.SeparadorElementosPantallaHorizontalBinding.bind((android.view.View) bindings[2]) : null;
    // The root is slot 0 but is stored as mboundView01.
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    // Slot 3 is handled the same way as slot 2 and ends up in mboundView1.
    this.mboundView1 = (bindings[3] != null) ? com.jalvefen.caducados.databinding.SeparadorElementosPantallaHorizontalBinding.bind((android.view.View) bindings[3]) : null;
    setRootTag(root);
    // Called last, after every field is assigned, so the rebind it requests starts from a fully
    // built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is set. onFieldChange returns false and the local field count is 0, so no
        // other bit is set here.
        mDirtyFlags = 0x2l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until executeBindings next runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is the only variable this binding takes; other ids return false.
    if (2 == variableId) {
      setBackupListViewModel((com.jalvefen.caducados.modules.ajustes.viewModels.BackupListViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBackupListViewModel(@Nullable BackupListViewModel BackupListViewModel) {
    // Stores the model only; no flag is set, so this call does not refresh the views.
    this.mBackupListViewModel = BackupListViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flags only; neither the views nor the two separator bindings are touched.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffl;
}
