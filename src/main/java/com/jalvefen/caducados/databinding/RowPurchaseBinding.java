/*
 * Abstract data-binding base for the row_purchase layout, holding its three views and two bindable
 * variables: a row click listener and a SkuDetails. The setters are abstract and must be supplied
 * by a concrete subclass; the getters read the fields directly. The inflate and bind overloads
 * fall back to DataBindingUtil's default component when none is given. They delegate to
 * ViewDataBinding's inflateInternal or bind with R.layout.row_purchase.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.billingclient.api.SkuDetails;
import com.jalvefen.caducados.R;
import com.jalvefen.comun.MuPurchasesAdapter;

public abstract class RowPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPrincipal;

  @NonNull
  public final TextView tvNombre;

  @NonNull
  public final TextView tvPrecio;

  @Bindable
  public MuPurchasesAdapter.OnClickRow mProductoListener;

  @Bindable
  public SkuDetails mSkuDetails;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  public RowPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPrincipal, TextView tvNombre, TextView tvPrecio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPrincipal = llPrincipal;
    this.tvNombre = tvNombre;
    this.tvPrecio = tvPrecio;
  }

  /**
   * Only the declaration lives here; writes go through the subclass's implementation, while
   * getProductoListener just returns the field.
   */
  public abstract void setProductoListener(@Nullable MuPurchasesAdapter.OnClickRow productoListener);

  @Nullable
  public MuPurchasesAdapter.OnClickRow getProductoListener() {
    return mProductoListener;
  }

  public abstract void setSkuDetails(@Nullable SkuDetails skuDetails);

  @Nullable
  public SkuDetails getSkuDetails() {
    return mSkuDetails;
  }

  @NonNull
  public static RowPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component set via DataBindingUtil, which is null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<RowPurchaseBinding>inflateInternal(inflater, R.layout.row_purchase, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RowPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses the given root and attachToRoot together with the row_purchase layout id.
    return ViewDataBinding.<RowPurchaseBinding>inflateInternal(inflater, R.layout.row_purchase, root, attachToRoot, component);
  }

  public static RowPurchaseBinding bind(@NonNull View view) {
    // The view must be the root of an inflated row_purchase layout for the lookup to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for the view, and the cast requires it
    // to be a RowPurchaseBinding.
    return (RowPurchaseBinding)bind(component, view, R.layout.row_purchase);
  }
}
