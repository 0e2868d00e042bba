/*
 * Declares the bound views and the one data variable for the dialog_invite_peopl layout: an
 * ImageView, two TextViews and a BackupListViewModel slot. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads fill in the default
 * binding component when none is given. Setting the view model is left to a subclass, while the
 * getter returns the stored field.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvefen.caducados.R;
import com.jalvefen.caducados.modules.ajustes.viewModels.BackupListViewModel;

public abstract class DialogInvitePeoplBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qrcodeIV;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvUno;

  @Bindable
  public BackupListViewModel mBackupListViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * DialogInvitePeoplBindingImpl passes 0.
   */
  public DialogInvitePeoplBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView qrcodeIV, TextView tvId, TextView tvUno) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrcodeIV = qrcodeIV;
    this.tvId = tvId;
    this.tvUno = tvUno;
  }

  public abstract void setBackupListViewModel(@Nullable BackupListViewModel backupListViewModel);

  @Nullable
  public BackupListViewModel getBackupListViewModel() {
    return mBackupListViewModel;
  }

  @NonNull
  public static DialogInvitePeoplBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component, routed through the two-argument overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInvitePeoplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInvitePeoplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that takes an explicit component; the non-deprecated overloads call it with
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<DialogInvitePeoplBinding>inflateInternal(inflater, R.layout.dialog_invite_peopl, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogInvitePeoplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInvitePeoplBinding>inflateInternal(inflater, R.layout.dialog_invite_peopl, null, false, component);
  }

  /**
   * Binds an already inflated view. The cast in the overload below assumes the view came from
   * dialog_invite_peopl.
   */
  public static DialogInvitePeoplBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInvitePeoplBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInvitePeoplBinding)bind(component, view, R.layout.dialog_invite_peopl);
  }
}
