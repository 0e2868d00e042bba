/*
 * Abstract data-binding holder for the row_amigo layout: six view references, from a
 * BoomMenuButton to three TextViews, plus one bindable Amigo variable. The static inflate and bind
 * factories pass R.layout.row_amigo to the ViewDataBinding runtime, which returns a concrete
 * subclass. RowAmigoBindingImpl implements setAmigo and fills the views from the stored Amigo.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nightonke.boommenu.BoomMenuButton;
import com.jalvefen.caducados.R;
import com.jalvefen.caducados.modules.friends.model.Amigo;

public abstract class RowAmigoBinding extends ViewDataBinding {
  @NonNull
  public final BoomMenuButton bmb;

  @NonNull
  public final CardView cardViewExt;

  @NonNull
  public final LinearLayout llPrincipal;

  @NonNull
  public final TextView tvNombre;

  @NonNull
  public final TextView tvPermisosKey;

  @NonNull
  public final TextView tvPermisosValue;

  /**
   * Holds the Amigo last handed to setAmigo. It is null before the first call, and getAmigo
   * returns it as is.
   */
  @Bindable
  public Amigo mAmigo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; RowAmigoBindingImpl
   * passes 0.
   */
  public RowAmigoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoomMenuButton bmb, CardView cardViewExt, LinearLayout llPrincipal, TextView tvNombre,
      TextView tvPermisosKey, TextView tvPermisosValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmb = bmb;
    this.cardViewExt = cardViewExt;
    this.llPrincipal = llPrincipal;
    this.tvNombre = tvNombre;
    this.tvPermisosKey = tvPermisosKey;
    this.tvPermisosValue = tvPermisosValue;
  }

  public abstract void setAmigo(@Nullable Amigo amigo);

  @Nullable
  public Amigo getAmigo() {
    return mAmigo;
  }

  @NonNull
  public static RowAmigoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which stays null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowAmigoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RowAmigoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAmigoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_amigo with the given root and attach flag, then
    // returns the binding the runtime builds for it.
    return ViewDataBinding.<RowAmigoBinding>inflateInternal(inflater, R.layout.row_amigo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowAmigoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowAmigoBinding>inflateInternal(inflater, R.layout.row_amigo, null, false, component);
  }

  @Deprecated
  public static RowAmigoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view rather than inflating one; the cast assumes the runtime returns a
    // RowAmigoBinding for this layout id.
    return (RowAmigoBinding)bind(component, view, R.layout.row_amigo);
  }
}
