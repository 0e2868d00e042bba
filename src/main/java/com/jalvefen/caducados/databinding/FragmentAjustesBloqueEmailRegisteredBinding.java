/*
 * Holds typed references to the views of the fragment_ajustes_bloque_email_registered layout (two
 * buttons, a card, three text views and a linear layout) and a bindable BackupListViewModel slot.
 * Callers get an instance from inflate, which creates the views from that layout, or from bind,
 * which wraps a view that already exists. Both paths end in ViewDataBinding helpers that return
 * the binding class for the layout. The view fields are final and are set once in the constructor,
 * while the view model is assigned later through the abstract setter.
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

public abstract class FragmentAjustesBloqueEmailRegisteredBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangeName;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final CardView cardViewExt;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView tietNombre;

  @NonNull
  public final TextView tvSesionIniciada;

  @NonNull
  public final LinearLayout viewGroupCorreos;

  @Bindable
  public BackupListViewModel mBackupListViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks. Each
   * view argument is stored in the field of the same name, so subclasses must pass them in this
   * order.
   */
  public FragmentAjustesBloqueEmailRegisteredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnChangeName, Button btnLogout, CardView cardViewExt,
      TextView nameTV, TextView tietNombre, TextView tvSesionIniciada,
      LinearLayout viewGroupCorreos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeName = btnChangeName;
    this.btnLogout = btnLogout;
    this.cardViewExt = cardViewExt;
    this.nameTV = nameTV;
    this.tietNombre = tietNombre;
    this.tvSesionIniciada = tvSesionIniciada;
    this.viewGroupCorreos = viewGroupCorreos;
  }

  public abstract void setBackupListViewModel(@Nullable BackupListViewModel backupListViewModel);

  @Nullable
  public BackupListViewModel getBackupListViewModel() {
    return mBackupListViewModel;
  }

  /**
   * Fills in the default binding component, so this is the same as calling the four-argument
   * overload with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static FragmentAjustesBloqueEmailRegisteredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAjustesBloqueEmailRegisteredBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAjustesBloqueEmailRegisteredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag mean the returned root has no parent, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentAjustesBloqueEmailRegisteredBinding>inflateInternal(inflater, R.layout.fragment_ajustes_bloque_email_registered, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAjustesBloqueEmailRegisteredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAjustesBloqueEmailRegisteredBinding>inflateInternal(inflater, R.layout.fragment_ajustes_bloque_email_registered, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one, using the
   * default component.
   */
  public static FragmentAjustesBloqueEmailRegisteredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAjustesBloqueEmailRegisteredBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the base bind returns, and this cast expects it to
    // be this one.
    return (FragmentAjustesBloqueEmailRegisteredBinding)bind(component, view, R.layout.fragment_ajustes_bloque_email_registered);
  }
}
