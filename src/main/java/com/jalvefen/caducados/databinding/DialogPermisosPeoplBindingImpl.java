/*
 * Fills DialogPermisosPeoplBinding from a 4-slot bindings array, keeps the root LinearLayout, and
 * tracks pending work in one dirty-flag word guarded by the instance lock. Setting the view model
 * only stores it, and executeBindings only clears the flags.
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

public class DialogPermisosPeoplBindingImpl extends DialogPermisosPeoplBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root and the three ids take slots 1 to 3, which is why mapBindings is asked
    // for 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.emptyList, 1);
    sViewsWithIds.put(R.id.emptyTV, 2);
    sViewsWithIds.put(R.id.emptyLottie, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DialogPermisosPeoplBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogPermisosPeoplBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot numbers: emptyLottie is slot 3 but
    // comes second.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Resets the root's tag once its view has been taken from the array.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so a first pass runs after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2l;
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
    // Only id 2 is handled; other ids return false and leave the model unchanged.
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
    // Stores the model without setting a dirty bit or requesting a rebind.
    this.mBackupListViewModel = BackupListViewModel;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffl;
}
