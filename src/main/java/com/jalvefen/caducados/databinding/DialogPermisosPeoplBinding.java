/*
 * Declares the binding type for the dialog_permisos_peopl layout. It holds three of that layout's
 * views and a BackupListViewModel slot. Its static factories either inflate the layout or attach
 * to a view that is already inflated. The simple factories add the default DataBindingComponent
 * and delegate to the deprecated overloads, which call ViewDataBinding with this layout's id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.jalvefen.caducados.R;
import com.jalvefen.caducados.modules.ajustes.viewModels.BackupListViewModel;

public abstract class DialogPermisosPeoplBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyList;

  @NonNull
  public final LottieAnimationView emptyLottie;

  @NonNull
  public final TextView emptyTV;

  /**
   * Holds the view model passed to setBackupListViewModel; the concrete subclass writes it.
   */
  @Bindable
  public BackupListViewModel mBackupListViewModel;

  /**
   * The three views must arrive in this order; the concrete subclass supplies them from its
   * bindings array.
   */
  public DialogPermisosPeoplBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyList, LottieAnimationView emptyLottie, TextView emptyTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyList = emptyList;
    this.emptyLottie = emptyLottie;
    this.emptyTV = emptyTV;
  }

  /**
   * Implemented by the concrete binding, which decides what else setting the model does.
   */
  public abstract void setBackupListViewModel(@Nullable BackupListViewModel backupListViewModel);

  @Nullable
  public BackupListViewModel getBackupListViewModel() {
    return mBackupListViewModel;
  }

  @NonNull
  public static DialogPermisosPeoplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermisosPeoplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermisosPeoplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params, and attachToRoot decides whether the new view
    // is also added to it.
    return ViewDataBinding.<DialogPermisosPeoplBinding>inflateInternal(inflater, R.layout.dialog_permisos_peopl, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPermisosPeoplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the view comes back detached for the caller to
    // place.
    return ViewDataBinding.<DialogPermisosPeoplBinding>inflateInternal(inflater, R.layout.dialog_permisos_peopl, null, false, component);
  }

  public static DialogPermisosPeoplBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermisosPeoplBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of dialog_permisos_peopl.
    return (DialogPermisosPeoplBinding)bind(component, view, R.layout.dialog_permisos_peopl);
  }
}
