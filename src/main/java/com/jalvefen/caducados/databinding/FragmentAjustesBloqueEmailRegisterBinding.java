/*
 * Declares the email sign-in and registration section binding. It holds references to the Google
 * image button, the sign-in, reminder and two register buttons, the mail and two password fields
 * with their text input layouts, the card and an inner layout, plus a nullable backup list view
 * model slot. Static factories inflate or bind the email register layout. A concrete subclass
 * receives the resolved views through the long constructor.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvefen.caducados.R;
import com.jalvefen.caducados.modules.ajustes.viewModels.BackupListViewModel;

public abstract class FragmentAjustesBloqueEmailRegisterBinding extends ViewDataBinding {
  /**
   * Typed as ImageView rather than Button, so callers treat it as an image view.
   */
  @NonNull
  public final ImageView btnGoogleCreateOrLogin;

  @NonNull
  public final Button btnIniciarSesion;

  @NonNull
  public final Button btnRecordarPass;

  @NonNull
  public final Button btnRegistrarse;

  @NonNull
  public final Button btnRegistrarse2;

  @NonNull
  public final CardView cardViewExt;

  @NonNull
  public final TextInputEditText etMail;

  @NonNull
  public final TextInputLayout etMailLL;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPassword2;

  @NonNull
  public final TextInputLayout etPassword2LL;

  @NonNull
  public final TextInputLayout etPasswordLL;

  @NonNull
  public final LinearLayout llLoginORegistro2;

  /**
   * The Bindable mark exposes this property to the binding layer; it stays null until the setter
   * stores a value.
   */
  @Bindable
  public BackupListViewModel mBackupListViewModel;

  /**
   * Parameters are assigned one to one with no checks. Their order is sorted by field name, so
   * etPassword2LL comes before etPasswordLL, and subclasses must pass views in exactly this order.
   */
  public FragmentAjustesBloqueEmailRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnGoogleCreateOrLogin, Button btnIniciarSesion,
      Button btnRecordarPass, Button btnRegistrarse, Button btnRegistrarse2,
      CardView cardViewExt, TextInputEditText etMail, TextInputLayout etMailLL,
      TextInputEditText etPassword, TextInputEditText etPassword2, TextInputLayout etPassword2LL,
      TextInputLayout etPasswordLL, LinearLayout llLoginORegistro2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoogleCreateOrLogin = btnGoogleCreateOrLogin;
    this.btnIniciarSesion = btnIniciarSesion;
    this.btnRecordarPass = btnRecordarPass;
    this.btnRegistrarse = btnRegistrarse;
    this.btnRegistrarse2 = btnRegistrarse2;
    this.cardViewExt = cardViewExt;
    this.etMail = etMail;
    this.etMailLL = etMailLL;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.etPassword2LL = etPassword2LL;
    this.etPasswordLL = etPasswordLL;
    this.llLoginORegistro2 = llLoginORegistro2;
  }

  /**
   * Abstract, so the subclass chooses whether storing a model triggers any rebinding.
   */
  public abstract void setBackupListViewModel(@Nullable BackupListViewModel backupListViewModel);

  @Nullable
  public BackupListViewModel getBackupListViewModel() {
    return mBackupListViewModel;
  }

  /**
   * Inflates with the default component. With attachToRoot true, the result is added to root; with
   * false, root only supplies layout params.
   */
  @NonNull
  public static FragmentAjustesBloqueEmailRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAjustesBloqueEmailRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false to inflateInternal, so the layout is not attached
   * anywhere.
   */
  @Deprecated
  @NonNull
  public static FragmentAjustesBloqueEmailRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAjustesBloqueEmailRegisterBinding>inflateInternal(inflater, R.layout.fragment_ajustes_bloque_email_register, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAjustesBloqueEmailRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the email register layout resource with the given parent and component.
    return ViewDataBinding.<FragmentAjustesBloqueEmailRegisterBinding>inflateInternal(inflater, R.layout.fragment_ajustes_bloque_email_register, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from the email register layout; uses the default component.
   */
  public static FragmentAjustesBloqueEmailRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAjustesBloqueEmailRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for the email register layout id, and the result is cast
    // to this type.
    return (FragmentAjustesBloqueEmailRegisterBinding)bind(component, view, R.layout.fragment_ajustes_bloque_email_register);
  }
}
