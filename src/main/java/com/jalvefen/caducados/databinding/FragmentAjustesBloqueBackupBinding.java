/*
 * Declares the backup settings section binding: final references to its buttons, texts, card and
 * inner layout, plus a backup list view model slot. Static factories inflate or bind the backup
 * section layout. A subclass supplies the view references through the constructor and decides what
 * storing the view model does.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvefen.caducados.R;
import com.jalvefen.caducados.modules.ajustes.viewModels.BackupListViewModel;

public abstract class FragmentAjustesBloqueBackupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBorrarListados;

  @NonNull
  public final Button btnExportar;

  @NonNull
  public final Button btnExportarCSV;

  @NonNull
  public final Button btnImportar;

  @NonNull
  public final Button btnImportarCSV;

  @NonNull
  public final CardView cardViewExt;

  @NonNull
  public final LinearLayout llLoggedEmail;

  @NonNull
  public final TextView tvBackupInfo;

  @NonNull
  public final TextView tvBackupTitle;

  /**
   * Holds whatever the setter stored and is read back by getBackupListViewModel; it may be null.
   */
  @Bindable
  public BackupListViewModel mBackupListViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves. The views are
   * assigned as given, with no checks, and must come from the same inflated layout.
   */
  public FragmentAjustesBloqueBackupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBorrarListados, Button btnExportar, Button btnExportarCSV,
      Button btnImportar, Button btnImportarCSV, CardView cardViewExt, LinearLayout llLoggedEmail,
      TextView tvBackupInfo, TextView tvBackupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBorrarListados = btnBorrarListados;
    this.btnExportar = btnExportar;
    this.btnExportarCSV = btnExportarCSV;
    this.btnImportar = btnImportar;
    this.btnImportarCSV = btnImportarCSV;
    this.cardViewExt = cardViewExt;
    this.llLoggedEmail = llLoggedEmail;
    this.tvBackupInfo = tvBackupInfo;
    this.tvBackupTitle = tvBackupTitle;
  }

  /**
   * Abstract, so each subclass decides whether storing a model marks anything dirty.
   */
  public abstract void setBackupListViewModel(@Nullable BackupListViewModel backupListViewModel);

  @Nullable
  public BackupListViewModel getBackupListViewModel() {
    return mBackupListViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is added to
   * root; with false, root only supplies layout params.
   */
  @NonNull
  public static FragmentAjustesBloqueBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the section's root layout params have no parent to resolve
   * against.
   */
  @NonNull
  public static FragmentAjustesBloqueBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAjustesBloqueBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentAjustesBloqueBackupBinding>inflateInternal(inflater, R.layout.fragment_ajustes_bloque_backup, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAjustesBloqueBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAjustesBloqueBackupBinding>inflateInternal(inflater, R.layout.fragment_ajustes_bloque_backup, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from the backup section layout; uses the default component.
   */
  public static FragmentAjustesBloqueBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAjustesBloqueBackupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind returned the binding for the backup section layout id.
    return (FragmentAjustesBloqueBackupBinding)bind(component, view, R.layout.fragment_ajustes_bloque_backup);
  }
}
