/*
 * Holds typed references to the views of the fragment_ajustes_personalizacion_rango_dias_colores
 * layout. For each of Verde, Naranja and Rojo it has an ll layout, an et edit text, a
 * progressBarDays bar and tv and tvPre text views, plus a tvRangoTitle and a btnGuardarColores
 * button. Instances come from inflate or bind, which go through ViewDataBinding to the binding
 * class for this layout. The personalisation block binding also receives one as its included
 * child. View fields are final and set once in the constructor, and the BackupListViewModel is
 * assigned later through the abstract setter.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvefen.caducados.R;
import com.jalvefen.caducados.modules.ajustes.viewModels.BackupListViewModel;

public abstract class FragmentAjustesPersonalizacionRangoDiasColoresBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGuardarColores;

  /**
   * The edit texts, layouts, progress bars and text views come in Naranja, Rojo and Verde sets,
   * and each colour is reached by the same name suffix.
   */
  @NonNull
  public final EditText etNaranja;

  @NonNull
  public final EditText etRojo;

  @NonNull
  public final EditText etVerde;

  @NonNull
  public final LinearLayout llNaranja;

  @NonNull
  public final LinearLayout llRojo;

  @NonNull
  public final LinearLayout llVerde;

  @NonNull
  public final ProgressBar progressBarDaysNaranja;

  @NonNull
  public final ProgressBar progressBarDaysRojo;

  @NonNull
  public final ProgressBar progressBarDaysVerde;

  @NonNull
  public final TextView tvNaranja;

  @NonNull
  public final TextView tvPreNaranja;

  @NonNull
  public final TextView tvPreRojo;

  @NonNull
  public final TextView tvPreVerde;

  @NonNull
  public final TextView tvRangoTitle;

  @NonNull
  public final TextView tvRojo;

  @NonNull
  public final TextView tvVerde;

  /**
   * The containing personalisation binding keeps its own model field. This one changes only
   * through this binding's setter.
   */
  @Bindable
  public BackupListViewModel mBackupListViewModel;

  /**
   * Takes seventeen view arguments, each stored in the field of the same name. Callers must pass
   * them in exactly this order, because many share a type and a swap would not be caught at
   * compile time.
   */
  public FragmentAjustesPersonalizacionRangoDiasColoresBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button btnGuardarColores, EditText etNaranja,
      EditText etRojo, EditText etVerde, LinearLayout llNaranja, LinearLayout llRojo,
      LinearLayout llVerde, ProgressBar progressBarDaysNaranja, ProgressBar progressBarDaysRojo,
      ProgressBar progressBarDaysVerde, TextView tvNaranja, TextView tvPreNaranja,
      TextView tvPreRojo, TextView tvPreVerde, TextView tvRangoTitle, TextView tvRojo,
      TextView tvVerde) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGuardarColores = btnGuardarColores;
    this.etNaranja = etNaranja;
    this.etRojo = etRojo;
    this.etVerde = etVerde;
    this.llNaranja = llNaranja;
    this.llRojo = llRojo;
    this.llVerde = llVerde;
    this.progressBarDaysNaranja = progressBarDaysNaranja;
    this.progressBarDaysRojo = progressBarDaysRojo;
    this.progressBarDaysVerde = progressBarDaysVerde;
    this.tvNaranja = tvNaranja;
    this.tvPreNaranja = tvPreNaranja;
    this.tvPreRojo = tvPreRojo;
    this.tvPreVerde = tvPreVerde;
    this.tvRangoTitle = tvRangoTitle;
    this.tvRojo = tvRojo;
    this.tvVerde = tvVerde;
  }

  /**
   * Subclasses decide what setting the model does beyond storing it.
   */
  public abstract void setBackupListViewModel(@Nullable BackupListViewModel backupListViewModel);

  @Nullable
  public BackupListViewModel getBackupListViewModel() {
    return mBackupListViewModel;
  }

  @NonNull
  public static FragmentAjustesPersonalizacionRangoDiasColoresBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so this is the same as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAjustesPersonalizacionRangoDiasColoresBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAjustesPersonalizacionRangoDiasColoresBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag return an unattached root that the caller must add to
    // a hierarchy.
    return ViewDataBinding.<FragmentAjustesPersonalizacionRangoDiasColoresBinding>inflateInternal(inflater, R.layout.fragment_ajustes_personalizacion_rango_dias_colores, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAjustesPersonalizacionRangoDiasColoresBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAjustesPersonalizacionRangoDiasColoresBinding>inflateInternal(inflater, R.layout.fragment_ajustes_personalizacion_rango_dias_colores, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static FragmentAjustesPersonalizacionRangoDiasColoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAjustesPersonalizacionRangoDiasColoresBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class the base bind returns, and this cast expects it to
    // be this one.
    return (FragmentAjustesPersonalizacionRangoDiasColoresBinding)bind(component, view, R.layout.fragment_ajustes_personalizacion_rango_dias_colores);
  }
}
