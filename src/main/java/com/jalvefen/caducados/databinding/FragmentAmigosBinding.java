/*
 * Declares typed, public, final references to the friends screen's buttons, containers and two
 * lists. It also provides static entry points that inflate fragment_amigos or attach to an
 * existing view. The inflate and bind overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads, which call into ViewDataBinding. A
 * concrete subclass supplies the views to the constructor.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvefen.caducados.R;

public abstract class FragmentAmigosBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEscribirQR;

  @NonNull
  public final Button btnLeerQR;

  @NonNull
  public final Button btnMostrarQR;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ScrollView loggedView;

  @NonNull
  public final TextView notLoggedView;

  @NonNull
  public final RecyclerView rvListMiListado;

  @NonNull
  public final RecyclerView rvListYoVeo;

  /**
   * Subclasses pass views already found in the layout. The fields are final, so these references
   * stay fixed for the binding's lifetime.
   */
  public FragmentAmigosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEscribirQR, Button btnLeerQR, Button btnMostrarQR, RelativeLayout content,
      ScrollView loggedView, TextView notLoggedView, RecyclerView rvListMiListado,
      RecyclerView rvListYoVeo) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields. The implementation passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEscribirQR = btnEscribirQR;
    this.btnLeerQR = btnLeerQR;
    this.btnMostrarQR = btnMostrarQR;
    this.content = content;
    this.loggedView = loggedView;
    this.notLoggedView = notLoggedView;
    this.rvListMiListado = rvListMiListado;
    this.rvListYoVeo = rvListYoVeo;
  }

  @NonNull
  public static FragmentAmigosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAmigosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmigosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_amigos. When attachToRoot is true, the inflated tree is added to
    // root.
    return ViewDataBinding.<FragmentAmigosBinding>inflateInternal(inflater, R.layout.fragment_amigos, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAmigosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached anywhere and is not
    // given layout params from a parent.
    return ViewDataBinding.<FragmentAmigosBinding>inflateInternal(inflater, R.layout.fragment_amigos, null, false, component);
  }

  public static FragmentAmigosBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAmigosBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build. The result is cast back to
    // this type.
    return (FragmentAmigosBinding)bind(component, view, R.layout.fragment_amigos);
  }
}
