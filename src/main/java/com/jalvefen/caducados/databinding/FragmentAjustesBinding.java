/*
 * Abstract binding base that holds four child bindings for included layouts, the root ScrollView,
 * and a bindable BackupListViewModel. A subclass builds the child bindings and the view, passes
 * them to the constructor, and implements setBackupListViewModel; the getter reads the same public
 * field. The static factories end in inflateInternal or ViewDataBinding.bind with this layout's
 * id. DataBindingUtil's default component is filled in when none is given.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvefen.caducados.R;
import com.jalvefen.caducados.modules.ajustes.viewModels.BackupListViewModel;

/**
 * Binding for fragment_ajustes: a scrolling column of four included blocks, each exposed as its
 * own binding.
 */
public abstract class FragmentAjustesBinding extends ViewDataBinding {
  @NonNull
  public final FragmentAjustesBloqueBackupBinding bloqueBackup;

  /**
   * The types are crossed against the names: bloqueLogged holds the EmailRegistered binding, and
   * bloqueNotLogged holds the EmailRegister one.
   */
  @NonNull
  public final FragmentAjustesBloqueEmailRegisteredBinding bloqueLogged;

  @NonNull
  public final FragmentAjustesBloqueEmailRegisterBinding bloqueNotLogged;

  @NonNull
  public final FragmentAjustesBloquePersonalizacionBinding bloquePersonalizacion;

  /**
   * The root ScrollView, whose id is root.
   */
  @NonNull
  public final ScrollView root;

  /**
   * Public and read directly by getBackupListViewModel, so it stays null until the setter or a
   * direct write fills it.
   */
  @Bindable
  public BackupListViewModel mBackupListViewModel;

  /**
   * Here root is the ScrollView, unlike the root parameter of the inflate overloads.
   */
  public FragmentAjustesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentAjustesBloqueBackupBinding bloqueBackup,
      FragmentAjustesBloqueEmailRegisteredBinding bloqueLogged,
      FragmentAjustesBloqueEmailRegisterBinding bloqueNotLogged,
      FragmentAjustesBloquePersonalizacionBinding bloquePersonalizacion, ScrollView root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bloqueBackup = bloqueBackup;
    this.bloqueLogged = bloqueLogged;
    this.bloqueNotLogged = bloqueNotLogged;
    this.bloquePersonalizacion = bloquePersonalizacion;
    this.root = root;
  }

  /**
   * Left to the subclass; getBackupListViewModel reads only mBackupListViewModel.
   */
  public abstract void setBackupListViewModel(@Nullable BackupListViewModel backupListViewModel);

  @Nullable
  public BackupListViewModel getBackupListViewModel() {
    return mBackupListViewModel;
  }

  @NonNull
  public static FragmentAjustesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is the parent ViewGroup to inflate into, not the ScrollView field of the same
    // name.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAjustesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAjustesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAjustesBinding>inflateInternal(inflater, R.layout.fragment_ajustes, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAjustesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back detached.
    return ViewDataBinding.<FragmentAjustesBinding>inflateInternal(inflater, R.layout.fragment_ajustes, null, false, component);
  }

  public static FragmentAjustesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAjustesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for fragment_ajustes on view and casts the result to this type.
    return (FragmentAjustesBinding)bind(component, view, R.layout.fragment_ajustes);
  }
}
