/*
 * Exposes typed references to the views of the fragment_ajustes_bloque_personalizacion layout:
 * three spinner and label pairs, a title, the outer card, and a nested binding for the included
 * colour-range block, plus a bindable BackupListViewModel. Instances come from inflate, which
 * creates the views from that layout, or from bind, which wraps an existing view. Both paths go
 * through ViewDataBinding to reach the binding class for this layout. All view fields are final
 * and set once in the constructor, and the view model is assigned afterwards through the abstract
 * setter.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvefen.caducados.R;
import com.jalvefen.caducados.modules.ajustes.viewModels.BackupListViewModel;

public abstract class FragmentAjustesBloquePersonalizacionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewExt;

  @NonNull
  public final Spinner currencySP;

  @NonNull
  public final TextView currencyTV;

  @NonNull
  public final Spinner fontSizeSP;

  @NonNull
  public final TextView fontSizeTV;

  /**
   * This is a binding rather than a view, so its own views are reached through its fields. The
   * subclass forwards invalidation, pending checks, lifecycle owner and execution to it.
   */
  @NonNull
  public final FragmentAjustesPersonalizacionRangoDiasColoresBinding includedRangoColores;

  @NonNull
  public final Spinner themeSP;

  @NonNull
  public final TextView themeTV;

  @NonNull
  public final TextView tvPersonalizacion;

  /**
   * Holds the model for this block only. includedRangoColores has its own model field, which is
   * not assigned from here.
   */
  @Bindable
  public BackupListViewModel mBackupListViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each remaining
   * argument is stored in the field of the same name, in this order.
   */
  public FragmentAjustesBloquePersonalizacionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewExt, Spinner currencySP, TextView currencyTV,
      Spinner fontSizeSP, TextView fontSizeTV,
      FragmentAjustesPersonalizacionRangoDiasColoresBinding includedRangoColores, Spinner themeSP,
      TextView themeTV, TextView tvPersonalizacion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewExt = cardViewExt;
    this.currencySP = currencySP;
    this.currencyTV = currencyTV;
    this.fontSizeSP = fontSizeSP;
    this.fontSizeTV = fontSizeTV;
    this.includedRangoColores = includedRangoColores;
    this.themeSP = themeSP;
    this.themeTV = themeTV;
    this.tvPersonalizacion = tvPersonalizacion;
  }

  /**
   * Subclasses decide what setting the model does beyond storing it in mBackupListViewModel.
   */
  public abstract void setBackupListViewModel(@Nullable BackupListViewModel backupListViewModel);

  @Nullable
  public BackupListViewModel getBackupListViewModel() {
    return mBackupListViewModel;
  }

  @NonNull
  public static FragmentAjustesBloquePersonalizacionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so this matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAjustesBloquePersonalizacionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAjustesBloquePersonalizacionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag return an unattached root that the caller must place
    // in a hierarchy.
    return ViewDataBinding.<FragmentAjustesBloquePersonalizacionBinding>inflateInternal(inflater, R.layout.fragment_ajustes_bloque_personalizacion, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAjustesBloquePersonalizacionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAjustesBloquePersonalizacionBinding>inflateInternal(inflater, R.layout.fragment_ajustes_bloque_personalizacion, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentAjustesBloquePersonalizacionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAjustesBloquePersonalizacionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class the base bind returns, and this cast expects it to
    // be this one.
    return (FragmentAjustesBloquePersonalizacionBinding)bind(component, view, R.layout.fragment_ajustes_bloque_personalizacion);
  }
}
