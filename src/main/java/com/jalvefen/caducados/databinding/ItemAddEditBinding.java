/*
 * Abstract data-binding class for the item_add_edit layout. It keeps final references to seven
 * views of that layout and a bindable RootFragmentViewModel variable. The static inflate overloads
 * build the view tree through ViewDataBinding.inflateInternal with R.layout.item_add_edit, and
 * bind attaches to a view tree that already exists. The view model is written only through the
 * abstract setter, which a subclass implements, and is read back with getProductListViewModel.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvefen.caducados.R;
import com.jalvefen.caducados.viewmodel.RootFragmentViewModel;

public abstract class ItemAddEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addEditLL;

  @NonNull
  public final CardView cardViewExt;

  @NonNull
  public final LinearLayout containerProductRootLayout;

  @NonNull
  public final LinearLayout llformulario;

  @NonNull
  public final RecyclerView rvRootProductList;

  @NonNull
  public final RecyclerView rvSubproducList;

  @NonNull
  public final LinearLayout secundaryLayout;

  /**
   * Written by the subclass's setProductListViewModel and null until that runs; the getter below
   * returns it unchanged.
   */
  @Bindable
  public RootFragmentViewModel mProductListViewModel;

  /**
   * The views arrive already found in the inflated tree; the binding component, root view and
   * local field count go straight to ViewDataBinding.
   */
  public ItemAddEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addEditLL, CardView cardViewExt, LinearLayout containerProductRootLayout,
      LinearLayout llformulario, RecyclerView rvRootProductList, RecyclerView rvSubproducList,
      LinearLayout secundaryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addEditLL = addEditLL;
    this.cardViewExt = cardViewExt;
    this.containerProductRootLayout = containerProductRootLayout;
    this.llformulario = llformulario;
    this.rvRootProductList = rvRootProductList;
    this.rvSubproducList = rvSubproducList;
    this.secundaryLayout = secundaryLayout;
  }

  public abstract void setProductListViewModel(@Nullable RootFragmentViewModel productListViewModel);

  @Nullable
  public RootFragmentViewModel getProductListViewModel() {
    return mProductListViewModel;
  }

  /**
   * Uses the default binding component, so it behaves like the four-argument overload called with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ItemAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ItemAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be the ViewGroup that receives the inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_add_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAddEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_add_edit, null, false, component);
  }

  public static ItemAddEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view tree under the item_add_edit layout id; the cast relies on that id
    // resolving to an ItemAddEditBinding subclass.
    return (ItemAddEditBinding)bind(component, view, R.layout.item_add_edit);
  }
}
