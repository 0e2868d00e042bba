/*
 * Declares the bound views and the one data variable for the dialog_invite_people_writing_code
 * layout. The views are a button row with one Button, a TextInputEditText, a TextView and the
 * binding of an included notificacion layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, using the default binding component
 * when none is passed. A subclass supplies setBackupListViewModel, and the getter returns the
 * stored field.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.jalvefen.caducados.R;
import com.jalvefen.caducados.modules.ajustes.viewModels.BackupListViewModel;

public abstract class DialogInvitePeopleWritingCodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout botones;

  @NonNull
  public final Button btn1;

  /**
   * The binding of the included notificacion layout, not a plain view.
   * DialogInvitePeopleWritingCodeBindingImpl invalidates it, checks it for pending work, rebinds
   * it and gives it the lifecycle owner along with itself.
   */
  @NonNull
  public final NotificacionBinding includedNotificacion;

  /**
   * An editable text input, unlike the TextView of the same name in DialogInvitePeoplBinding.
   */
  @NonNull
  public final TextInputEditText tvId;

  @NonNull
  public final TextView tvUno;

  @Bindable
  public BackupListViewModel mBackupListViewModel;

  /**
   * DialogInvitePeopleWritingCodeBindingImpl passes 1 for _localFieldCount, the slot it uses for
   * includedNotificacion.
   */
  public DialogInvitePeopleWritingCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout botones, Button btn1,
      NotificacionBinding includedNotificacion, TextInputEditText tvId, TextView tvUno) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botones = botones;
    this.btn1 = btn1;
    this.includedNotificacion = includedNotificacion;
    this.tvId = tvId;
    this.tvUno = tvUno;
  }

  public abstract void setBackupListViewModel(@Nullable BackupListViewModel backupListViewModel);

  @Nullable
  public BackupListViewModel getBackupListViewModel() {
    return mBackupListViewModel;
  }

  @NonNull
  public static DialogInvitePeopleWritingCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInvitePeopleWritingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInvitePeopleWritingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_invite_people_writing_code and lets the base class build the
    // concrete binding for it.
    return ViewDataBinding.<DialogInvitePeopleWritingCodeBinding>inflateInternal(inflater, R.layout.dialog_invite_people_writing_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogInvitePeopleWritingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInvitePeopleWritingCodeBinding>inflateInternal(inflater, R.layout.dialog_invite_people_writing_code, null, false, component);
  }

  /**
   * Binds an existing view. The cast in the overload below expects a view inflated from this
   * layout.
   */
  public static DialogInvitePeopleWritingCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInvitePeopleWritingCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogInvitePeopleWritingCodeBinding)bind(component, view, R.layout.dialog_invite_people_writing_code);
  }
}
