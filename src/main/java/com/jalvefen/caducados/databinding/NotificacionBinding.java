/*
 * Typed holder for the views of the notificacion layout, plus one bindable BackupListViewModel
 * variable, built on the androidx data binding base class. Each static inflate and bind factory
 * ends in a ViewDataBinding call keyed by R.layout.notificacion, so the object returned is
 * whatever subclass the data binding runtime builds for that layout. Callers then give it a model
 * through setBackupListViewModel and read it back through getBackupListViewModel.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvefen.caducados.R;
import com.jalvefen.caducados.modules.ajustes.viewModels.BackupListViewModel;

public abstract class NotificacionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNotificacion;

  @NonNull
  public final TextView tvNotificacion;

  /**
   * Holds the model last passed to the setter. Subclasses write it and the getter returns it
   * unchanged, so it is null until a model is set.
   */
  @Bindable
  public BackupListViewModel mBackupListViewModel;

  /**
   * The view references arrive already resolved, so these fields stay fixed for the life of the
   * binding.
   */
  public NotificacionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNotificacion, TextView tvNotificacion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNotificacion = llNotificacion;
    this.tvNotificacion = tvNotificacion;
  }

  public abstract void setBackupListViewModel(@Nullable BackupListViewModel backupListViewModel);

  @Nullable
  public BackupListViewModel getBackupListViewModel() {
    return mBackupListViewModel;
  }

  @NonNull
  public static NotificacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent, which stays null unless the
    // app installed one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NotificacionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.notificacion with the given root and attach flag, then
    // returns the binding the runtime creates for that tree.
    return ViewDataBinding.<NotificacionBinding>inflateInternal(inflater, R.layout.notificacion, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotificacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificacionBinding>inflateInternal(inflater, R.layout.notificacion, null, false, component);
  }

  @Deprecated
  public static NotificacionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated rather than creating one; the layout id tells the
    // runtime which binding to build.
    return (NotificacionBinding)bind(component, view, R.layout.notificacion);
  }
}
