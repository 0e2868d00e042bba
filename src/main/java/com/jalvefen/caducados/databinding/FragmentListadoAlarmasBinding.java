/*
 * Holds typed references to the views of the fragment_listado_alarmas layout. These are three
 * bulk-action buttons, the list RecyclerView, an empty-state block with text and a Lottie
 * animation, a details FrameLayout, a touch-intercepting view and the binding of an included
 * bottom navigation. The static inflate methods build the tree from
 * R.layout.fragment_listado_alarmas, and bind wraps one that is already inflated. The overloads
 * without a component use DataBindingUtil's default and forward to the deprecated versions that
 * take one.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvefen.caducados.R;

public abstract class FragmentListadoAlarmasBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBorrarMarcados;

  @NonNull
  public final Button btnDesmarcarMarcados;

  @NonNull
  public final Button btnMarcarDesmarcados;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final FrameLayout detailsLayout;

  @NonNull
  public final LinearLayout emptyList;

  @NonNull
  public final LottieAnimationView emptyLottie;

  @NonNull
  public final TextView emptyTV;

  /**
   * Binding of the included bottom navigation layout, so its inner views are reached through this
   * object rather than by looking up ids.
   */
  @NonNull
  public final BottomNavigationLayoutBinding includedBottomNavigation2;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View touchInterceptorView;

  /**
   * The constructor only assigns. The concrete subclass decides which mapped slot feeds each
   * parameter, so the parameter order here must match its call; the three Buttons would swap
   * without any type error.
   */
  public FragmentListadoAlarmasBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBorrarMarcados, Button btnDesmarcarMarcados,
      Button btnMarcarDesmarcados, RelativeLayout content, FrameLayout detailsLayout,
      LinearLayout emptyList, LottieAnimationView emptyLottie, TextView emptyTV,
      BottomNavigationLayoutBinding includedBottomNavigation2, RecyclerView rvList,
      View touchInterceptorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBorrarMarcados = btnBorrarMarcados;
    this.btnDesmarcarMarcados = btnDesmarcarMarcados;
    this.btnMarcarDesmarcados = btnMarcarDesmarcados;
    this.content = content;
    this.detailsLayout = detailsLayout;
    this.emptyList = emptyList;
    this.emptyLottie = emptyLottie;
    this.emptyTV = emptyTV;
    this.includedBottomNavigation2 = includedBottomNavigation2;
    this.rvList = rvList;
    this.touchInterceptorView = touchInterceptorView;
  }

  @NonNull
  public static FragmentListadoAlarmasBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false, default component): the tree is built with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListadoAlarmasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; a given root also supplies layout
    // parameters either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListadoAlarmasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_listado_alarmas and returns the binding attached
    // to the resulting tree.
    return ViewDataBinding.<FragmentListadoAlarmasBinding>inflateInternal(inflater, R.layout.fragment_listado_alarmas, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentListadoAlarmasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListadoAlarmasBinding>inflateInternal(inflater, R.layout.fragment_listado_alarmas, null, false, component);
  }

  public static FragmentListadoAlarmasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListadoAlarmasBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view by this layout id; the cast assumes the view came
    // from fragment_listado_alarmas.
    return (FragmentListadoAlarmasBinding)bind(component, view, R.layout.fragment_listado_alarmas);
  }
}
