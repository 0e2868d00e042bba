/*
 * Abstract data binding for the dialog_stats layout. It holds four resolved child views and one
 * bindable BackupListViewModel variable. A concrete subclass supplies the view references through
 * the constructor and implements the variable setter. Every static inflate or bind overload ends
 * in a ViewDataBinding base-class call that takes R.layout.dialog_stats. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvefen.caducados.R;
import com.jalvefen.caducados.modules.ajustes.viewModels.BackupListViewModel;

public abstract class DialogStatsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final TextView tvTitulo;

  /**
   * Backing field for the bindable variable. getBackupListViewModel reads it directly, so it holds
   * whatever the subclass setter last stored, or null before any set.
   */
  @Bindable
  public BackupListViewModel mBackupListViewModel;

  /**
   * The views arrive already resolved and cast, and _localFieldCount goes to the base class
   * unchanged.
   */
  public DialogStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconClose, RecyclerView rvList, LinearLayout topPanel, TextView tvTitulo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconClose = iconClose;
    this.rvList = rvList;
    this.topPanel = topPanel;
    this.tvTitulo = tvTitulo;
  }

  public abstract void setBackupListViewModel(@Nullable BackupListViewModel backupListViewModel);

  @Nullable
  public BackupListViewModel getBackupListViewModel() {
    return mBackupListViewModel;
  }

  @NonNull
  public static DialogStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. attachToRoot is passed through, so with true
    // the inflated view is added to root.
    return ViewDataBinding.<DialogStatsBinding>inflateInternal(inflater, R.layout.dialog_stats, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<DialogStatsBinding>inflateInternal(inflater, R.layout.dialog_stats, null, false, component);
  }

  public static DialogStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives the layout id along with the view, and its result is cast back to
    // this type.
    return (DialogStatsBinding)bind(component, view, R.layout.dialog_stats);
  }
}
