/*
 * Declares the bound views and the one data variable for the dialog_nombre layout. The views are a
 * top panel with a Lottie animation, title and info TextViews, an AutoCompleteTextView and a
 * button row with one Button. As in the other dialog bindings, the inflate overloads route to
 * ViewDataBinding.inflateInternal with R.layout.dialog_nombre and the bind overloads to
 * ViewDataBinding.bind. They fill in the default binding component when none is given. A subclass
 * supplies setBackupListViewModel, while the getter returns the stored field.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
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

public abstract class DialogNombreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout botones;

  @NonNull
  public final Button btn1;

  /**
   * A LottieAnimationView, so callers can play and control it as an animation rather than show a
   * fixed image.
   */
  @NonNull
  public final LottieAnimationView icon;

  /**
   * An AutoCompleteTextView, so an adapter can offer suggestions while the user types.
   */
  @NonNull
  public final AutoCompleteTextView tietNombre;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitulo;

  @Bindable
  public BackupListViewModel mBackupListViewModel;

  /**
   * Each view field is final and assigned once here; _localFieldCount goes straight to the base
   * class.
   */
  public DialogNombreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout botones, Button btn1, LottieAnimationView icon, AutoCompleteTextView tietNombre,
      LinearLayout topPanel, TextView tvInfo, TextView tvTitulo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botones = botones;
    this.btn1 = btn1;
    this.icon = icon;
    this.tietNombre = tietNombre;
    this.topPanel = topPanel;
    this.tvInfo = tvInfo;
    this.tvTitulo = tvTitulo;
  }

  /**
   * Abstract, so writing the view model and any rebind it triggers are up to the concrete
   * subclass.
   */
  public abstract void setBackupListViewModel(@Nullable BackupListViewModel backupListViewModel);

  @Nullable
  public BackupListViewModel getBackupListViewModel() {
    return mBackupListViewModel;
  }

  @NonNull
  public static DialogNombreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNombreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNombreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that takes an explicit component; the non-deprecated overloads above call it
    // with DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<DialogNombreBinding>inflateInternal(inflater, R.layout.dialog_nombre, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNombreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNombreBinding>inflateInternal(inflater, R.layout.dialog_nombre, null, false, component);
  }

  /**
   * Binds an existing view. The cast in the overload below assumes the view came from
   * dialog_nombre.
   */
  public static DialogNombreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNombreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNombreBinding)bind(component, view, R.layout.dialog_nombre);
  }
}
