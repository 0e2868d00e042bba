/*
 * Declares the data-binding holder for the row_item_product_name_branch layout: three view
 * references plus one bindable BackupListViewModel variable. Every static inflate and bind
 * overload ends in a ViewDataBinding helper, keyed by this layout id, which returns the concrete
 * binding. The setter is abstract, so the subclass decides whether a new view model marks anything
 * dirty. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvefen.caducados.R;
import com.jalvefen.caducados.modules.ajustes.viewModels.BackupListViewModel;

public abstract class RowItemProductNameBranchBinding extends ViewDataBinding {
  @NonNull
  public final View tacharTvNombre;

  @NonNull
  public final TextView tvMarca;

  @NonNull
  public final TextView tvNombre;

  /**
   * Backing field for the view model; the getter reads it and only the subclass setter writes it.
   */
  @Bindable
  public BackupListViewModel mBackupListViewModel;

  public RowItemProductNameBranchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View tacharTvNombre, TextView tvMarca, TextView tvNombre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tacharTvNombre = tacharTvNombre;
    this.tvMarca = tvMarca;
    this.tvNombre = tvNombre;
  }

  public abstract void setBackupListViewModel(@Nullable BackupListViewModel backupListViewModel);

  @Nullable
  public BackupListViewModel getBackupListViewModel() {
    return mBackupListViewModel;
  }

  @NonNull
  public static RowItemProductNameBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemProductNameBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemProductNameBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so parent layout params are not applied and attachment is left to the
    // caller.
    return ViewDataBinding.<RowItemProductNameBranchBinding>inflateInternal(inflater, R.layout.row_item_product_name_branch, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RowItemProductNameBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot unchanged; attaching needs a non-null root.
    return ViewDataBinding.<RowItemProductNameBranchBinding>inflateInternal(inflater, R.layout.row_item_product_name_branch, root, attachToRoot, component);
  }

  public static RowItemProductNameBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemProductNameBranchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from row_item_product_name_branch, since the
    // lookup is keyed by that layout id.
    return (RowItemProductNameBranchBinding)bind(component, view, R.layout.row_item_product_name_branch);
  }
}
