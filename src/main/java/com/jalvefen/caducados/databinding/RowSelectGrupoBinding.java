/*
 * Declares the view handles and the single bindable grupo variable of the row_select_grupo layout,
 * with factory methods that inflate that layout or bind an existing view to it. The short inflate
 * and bind overloads pass the default binding component to the deprecated ones, and the subclass
 * implements setGrupo.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvefen.caducados.R;
import com.jalvefen.caducados.model.entities.Grupo;

public abstract class RowSelectGrupoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewExt;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final LinearLayout grupoLL;

  @NonNull
  public final LinearLayout llPrincipal;

  @NonNull
  public final TextView tvGrupo;

  /**
   * Read through getGrupo; only the subclass setter assigns it.
   */
  @Bindable
  public Grupo mGrupo;

  /**
   * The views arrive in this parameter order, which the subclass takes from its mapped slots.
   */
  public RowSelectGrupoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewExt, CheckBox cb, LinearLayout grupoLL, LinearLayout llPrincipal,
      TextView tvGrupo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewExt = cardViewExt;
    this.cb = cb;
    this.grupoLL = grupoLL;
    this.llPrincipal = llPrincipal;
    this.tvGrupo = tvGrupo;
  }

  public abstract void setGrupo(@Nullable Grupo grupo);

  @Nullable
  public Grupo getGrupo() {
    return mGrupo;
  }

  @NonNull
  public static RowSelectGrupoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSelectGrupoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSelectGrupoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root supplies only layout
    // parameters.
    return ViewDataBinding.<RowSelectGrupoBinding>inflateInternal(inflater, R.layout.row_select_grupo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowSelectGrupoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<RowSelectGrupoBinding>inflateInternal(inflater, R.layout.row_select_grupo, null, false, component);
  }

  public static RowSelectGrupoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSelectGrupoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_select_grupo.
    return (RowSelectGrupoBinding)bind(component, view, R.layout.row_select_grupo);
  }
}
