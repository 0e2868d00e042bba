/*
 * Declares the typed view fields for the cart listing layout and the static entry points that
 * build a binding for it. Every inflate and bind overload funnels into the ViewDataBinding helpers
 * with this layout's ID, and uses the DataBindingUtil default component unless one is given. The
 * binding those helpers create resolves the views and passes them to the constructor, which only
 * stores them. Because the fields are final, each keeps its view for the binding's lifetime.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvefen.caducados.R;

public abstract class FragmentListadoCarritoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBorrarMarcados;

  @NonNull
  public final Button btnDesmarcarMarcados;

  @NonNull
  public final Button btnTerminar;

  @NonNull
  public final CardView cardViewPendientes;

  @NonNull
  public final CardView cardViewSuma;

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

  @NonNull
  public final Button emptybutton;

  @NonNull
  public final TextView igualTV;

  /**
   * Holds the included bottom navigation as its own binding rather than a View, so its inner views
   * are reached through that binding.
   */
  @NonNull
  public final BottomNavigationLayoutBinding includedBottomNavigation2;

  @NonNull
  public final LinearLayout llHeaderSection;

  @NonNull
  public final LinearLayout llHeaderSectionSuma;

  @NonNull
  public final TextView menosTV;

  @NonNull
  public final TextView pagadoTotalTV;

  @NonNull
  public final TextView promosTV;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final TextView tienesPendientesTV;

  @NonNull
  public final TextView totalSinPromoTV;

  @NonNull
  public final View touchInterceptorView;

  /**
   * Takes the views sorted by field name, and callers must match that order exactly. Several
   * parameters share a type (seven TextViews, four Buttons, two RecyclerViews), so a swapped
   * argument would still compile.
   */
  public FragmentListadoCarritoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBorrarMarcados, Button btnDesmarcarMarcados, Button btnTerminar,
      CardView cardViewPendientes, CardView cardViewSuma, RelativeLayout content,
      FrameLayout detailsLayout, LinearLayout emptyList, LottieAnimationView emptyLottie,
      TextView emptyTV, Button emptybutton, TextView igualTV,
      BottomNavigationLayoutBinding includedBottomNavigation2, LinearLayout llHeaderSection,
      LinearLayout llHeaderSectionSuma, TextView menosTV, TextView pagadoTotalTV, TextView promosTV,
      RecyclerView rvList, RecyclerView rvList2, TextView tienesPendientesTV,
      TextView totalSinPromoTV, View touchInterceptorView) {
    // Passes the observable-field count to the base class, which sets up that many field
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBorrarMarcados = btnBorrarMarcados;
    this.btnDesmarcarMarcados = btnDesmarcarMarcados;
    this.btnTerminar = btnTerminar;
    this.cardViewPendientes = cardViewPendientes;
    this.cardViewSuma = cardViewSuma;
    this.content = content;
    this.detailsLayout = detailsLayout;
    this.emptyList = emptyList;
    this.emptyLottie = emptyLottie;
    this.emptyTV = emptyTV;
    this.emptybutton = emptybutton;
    this.igualTV = igualTV;
    this.includedBottomNavigation2 = includedBottomNavigation2;
    this.llHeaderSection = llHeaderSection;
    this.llHeaderSectionSuma = llHeaderSectionSuma;
    this.menosTV = menosTV;
    this.pagadoTotalTV = pagadoTotalTV;
    this.promosTV = promosTV;
    this.rvList = rvList;
    this.rvList2 = rvList2;
    this.tienesPendientesTV = tienesPendientesTV;
    this.totalSinPromoTV = totalSinPromoTV;
    this.touchInterceptorView = touchInterceptorView;
  }

  @NonNull
  public static FragmentListadoCarritoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, which is null unless one was set there.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListadoCarritoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListadoCarritoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_listado_carrito through the base helper and returns the result typed as
    // this binding.
    return ViewDataBinding.<FragmentListadoCarritoBinding>inflateInternal(inflater, R.layout.fragment_listado_carrito, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentListadoCarritoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so no parent layout params are applied and
    // nothing is attached.
    return ViewDataBinding.<FragmentListadoCarritoBinding>inflateInternal(inflater, R.layout.fragment_listado_carrito, null, false, component);
  }

  public static FragmentListadoCarritoBinding bind(@NonNull View view) {
    // Binds to a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListadoCarritoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's ID so the base helper builds the binding for fragment_listado_carrito
    // from the given view.
    return (FragmentListadoCarritoBinding)bind(component, view, R.layout.fragment_listado_carrito);
  }
}
