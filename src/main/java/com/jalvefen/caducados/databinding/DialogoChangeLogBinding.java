/*
 * Abstract data binding for the dialogo_change_log layout. It holds eight child views that a
 * concrete subclass resolves and passes through the constructor; no bindable variables are
 * declared here. The static inflate overloads without a component call the four-argument ones with
 * DataBindingUtil.getDefaultComponent(). Those in turn call ViewDataBinding.inflateInternal with
 * R.layout.dialogo_change_log. bind goes through the same default-component path before the base
 * bind casts the result.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvefen.caducados.R;

public abstract class DialogoChangeLogBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final LinearLayout parentPanel;

  @NonNull
  public final LinearLayout ppal;

  @NonNull
  public final RecyclerView recyclerViewListado;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final TextView tvTitulo;

  /**
   * Views come in already resolved, and _localFieldCount is forwarded unchanged to the base class.
   */
  public DialogoChangeLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView icon, ImageView iconClose, LinearLayout parentPanel, LinearLayout ppal,
      RecyclerView recyclerViewListado, ScrollView scrollView1, LinearLayout topPanel,
      TextView tvTitulo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iconClose = iconClose;
    this.parentPanel = parentPanel;
    this.ppal = ppal;
    this.recyclerViewListado = recyclerViewListado;
    this.scrollView1 = scrollView1;
    this.topPanel = topPanel;
    this.tvTitulo = tvTitulo;
  }

  @NonNull
  public static DialogoChangeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches the four-argument call given
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogoChangeLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogoChangeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the inflated view is added to root.
    return ViewDataBinding.<DialogoChangeLogBinding>inflateInternal(inflater, R.layout.dialogo_change_log, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogoChangeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attach false leave the inflated view unattached, so the caller adds
    // getRoot() where needed.
    return ViewDataBinding.<DialogoChangeLogBinding>inflateInternal(inflater, R.layout.dialogo_change_log, null, false, component);
  }

  public static DialogoChangeLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogoChangeLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives the layout id along with the view, and its result is cast to this
    // type.
    return (DialogoChangeLogBinding)bind(component, view, R.layout.dialogo_change_log);
  }
}
