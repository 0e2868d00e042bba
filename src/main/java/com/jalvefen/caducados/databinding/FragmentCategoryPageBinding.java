/*
 * Declares references to the category page's widgets, including two nested bindings for included
 * layouts. It also holds one bindable RootFragmentViewModel variable. The constructor only stores
 * views that a subclass has already found. The variable is read with getCategoryViewModel and
 * written with the abstract setCategoryViewModel, whose implementation decides whether a write
 * marks the binding dirty. Static inflate and bind overloads create or attach the binding for
 * fragment_category_page, using DataBindingUtil's default component when none is given.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvefen.caducados.R;
import com.jalvefen.caducados.viewmodel.RootFragmentViewModel;

public abstract class FragmentCategoryPageBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView addLottie;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final AutoCompleteTextView etBuscar;

  /**
   * A nested binding for the included filter layout. Its widgets are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutFilterBinding filterBodyLL;

  @NonNull
  public final LottieAnimationView filterLottie;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LottieAnimationView guardarBTN;

  @NonNull
  public final ImageView helpIV;

  /**
   * A nested binding for the included notification layout, not a plain View.
   */
  @NonNull
  public final NotificacionBinding includedNotificacion;

  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final LottieAnimationView menuLottie;

  @NonNull
  public final ImageView quitarPubliIV;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final LottieAnimationView searchByBarcode;

  @NonNull
  public final LottieAnimationView searchLottie;

  @NonNull
  public final TextView tvTitulo;

  @NonNull
  public final TextView tvVersion;

  /**
   * The bindable variable's backing field. It is null until setCategoryViewModel stores a value,
   * and the constructor never sets it.
   */
  @Bindable
  public RootFragmentViewModel mCategoryViewModel;

  /**
   * Only the views are passed in. The view model is attached later through the setter.
   */
  public FragmentCategoryPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView addLottie, RelativeLayout content, AutoCompleteTextView etBuscar,
      LayoutFilterBinding filterBodyLL, LottieAnimationView filterLottie,
      FrameLayout fragmentContainer, LottieAnimationView guardarBTN, ImageView helpIV,
      NotificacionBinding includedNotificacion, RelativeLayout linearLayout2, LinearLayout llMenu,
      LinearLayout llVersion, LottieAnimationView menuLottie, ImageView quitarPubliIV,
      RecyclerView rvMenu, LottieAnimationView searchByBarcode, LottieAnimationView searchLottie,
      TextView tvTitulo, TextView tvVersion) {
    // _localFieldCount sets how many observed fields ViewDataBinding tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.addLottie = addLottie;
    this.content = content;
    this.etBuscar = etBuscar;
    this.filterBodyLL = filterBodyLL;
    this.filterLottie = filterLottie;
    this.fragmentContainer = fragmentContainer;
    this.guardarBTN = guardarBTN;
    this.helpIV = helpIV;
    this.includedNotificacion = includedNotificacion;
    this.linearLayout2 = linearLayout2;
    this.llMenu = llMenu;
    this.llVersion = llVersion;
    this.menuLottie = menuLottie;
    this.quitarPubliIV = quitarPubliIV;
    this.rvMenu = rvMenu;
    this.searchByBarcode = searchByBarcode;
    this.searchLottie = searchLottie;
    this.tvTitulo = tvTitulo;
    this.tvVersion = tvVersion;
  }

  @Nullable
  public RootFragmentViewModel getCategoryViewModel() {
    // Returns null if no view model has been set yet.
    return mCategoryViewModel;
  }

  /**
   * Left abstract so the concrete binding can store the value and, if it chooses, flag a rebind.
   */
  public abstract void setCategoryViewModel(@Nullable RootFragmentViewModel categoryViewModel);

  @NonNull
  public static FragmentCategoryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCategoryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_category_page and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentCategoryPageBinding>inflateInternal(inflater, R.layout.fragment_category_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned tree is detached.
    return ViewDataBinding.<FragmentCategoryPageBinding>inflateInternal(inflater, R.layout.fragment_category_page, null, false, component);
  }

  public static FragmentCategoryPageBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the result is cast to this type.
    return (FragmentCategoryPageBinding)bind(component, view, R.layout.fragment_category_page);
  }
}
