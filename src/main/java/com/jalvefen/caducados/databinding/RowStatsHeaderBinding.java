/*
 * Declares the typed handle to the row_stats_header layout: one final field per view (a CardView,
 * TextViews, LinearLayouts and ImageViews) plus a bindable Stats value. Subclasses supply the
 * views through the constructor and implement setStats. Callers get an instance by inflating the
 * layout or by binding a view already inflated from it. The overloads without a component fall
 * back to DataBindingUtil's default component, and those that take one are deprecated.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvefen.caducados.R;
import com.jalvefen.caducados.modules.statsModule.model.Stats;

public abstract class RowStatsHeaderBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and marked non-null; every view field below follows the same
   * rule.
   */
  @NonNull
  public final TextView caducadoKey;

  @NonNull
  public final LinearLayout caducadoLL;

  /**
   * caducadoPuntoLL and infinitoPuntoLL are ImageViews while the naranja, rojo and verde PuntoLL
   * fields are LinearLayouts, so code treating all five alike must allow for both types.
   */
  @NonNull
  public final ImageView caducadoPuntoLL;

  @NonNull
  public final TextView caducadoValue;

  @NonNull
  public final CardView cardViewExt;

  @NonNull
  public final LinearLayout grupoLL;

  @NonNull
  public final TextView infinitoKey;

  @NonNull
  public final LinearLayout infinitoLL;

  @NonNull
  public final ImageView infinitoPuntoLL;

  @NonNull
  public final TextView infinitoValue;

  @NonNull
  public final LinearLayout llPrincipal;

  @NonNull
  public final TextView naranjaKey;

  @NonNull
  public final LinearLayout naranjaLL;

  @NonNull
  public final LinearLayout naranjaPuntoLL;

  @NonNull
  public final TextView naranjaValue;

  @NonNull
  public final TextView rojoKey;

  @NonNull
  public final LinearLayout rojoLL;

  @NonNull
  public final LinearLayout rojoPuntoLL;

  @NonNull
  public final TextView rojoValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView verdeKey;

  @NonNull
  public final LinearLayout verdeLL;

  @NonNull
  public final LinearLayout verdePuntoLL;

  @NonNull
  public final TextView verdeValue;

  /**
   * Public so a subclass can store the value given to setStats and read it during binding;
   * getStats returns it.
   */
  @Bindable
  public Stats mStats;

  /**
   * Each view argument is stored as given in the matching field; _localFieldCount tells the base
   * class how many observable fields to track.
   */
  public RowStatsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView caducadoKey, LinearLayout caducadoLL, ImageView caducadoPuntoLL,
      TextView caducadoValue, CardView cardViewExt, LinearLayout grupoLL, TextView infinitoKey,
      LinearLayout infinitoLL, ImageView infinitoPuntoLL, TextView infinitoValue,
      LinearLayout llPrincipal, TextView naranjaKey, LinearLayout naranjaLL,
      LinearLayout naranjaPuntoLL, TextView naranjaValue, TextView rojoKey, LinearLayout rojoLL,
      LinearLayout rojoPuntoLL, TextView rojoValue, TextView tvTitle, TextView tvTotal,
      TextView verdeKey, LinearLayout verdeLL, LinearLayout verdePuntoLL, TextView verdeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caducadoKey = caducadoKey;
    this.caducadoLL = caducadoLL;
    this.caducadoPuntoLL = caducadoPuntoLL;
    this.caducadoValue = caducadoValue;
    this.cardViewExt = cardViewExt;
    this.grupoLL = grupoLL;
    this.infinitoKey = infinitoKey;
    this.infinitoLL = infinitoLL;
    this.infinitoPuntoLL = infinitoPuntoLL;
    this.infinitoValue = infinitoValue;
    this.llPrincipal = llPrincipal;
    this.naranjaKey = naranjaKey;
    this.naranjaLL = naranjaLL;
    this.naranjaPuntoLL = naranjaPuntoLL;
    this.naranjaValue = naranjaValue;
    this.rojoKey = rojoKey;
    this.rojoLL = rojoLL;
    this.rojoPuntoLL = rojoPuntoLL;
    this.rojoValue = rojoValue;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.verdeKey = verdeKey;
    this.verdeLL = verdeLL;
    this.verdePuntoLL = verdePuntoLL;
    this.verdeValue = verdeValue;
  }

  /**
   * getStats reads mStats, so an implementation has to store the value there for the getter to see
   * it.
   */
  public abstract void setStats(@Nullable Stats stats);

  /**
   * Null until a Stats has been set.
   */
  @Nullable
  public Stats getStats() {
    return mStats;
  }

  @NonNull
  public static RowStatsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root, and
    // with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStatsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_stats_header and builds the binding for its views.
    return ViewDataBinding.<RowStatsHeaderBinding>inflateInternal(inflater, R.layout.row_stats_header, root, attachToRoot, component);
  }

  @NonNull
  public static RowStatsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStatsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means no parent applies layout parameters to the inflated root.
    return ViewDataBinding.<RowStatsHeaderBinding>inflateInternal(inflater, R.layout.row_stats_header, null, false, component);
  }

  public static RowStatsHeaderBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStatsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the row_stats_header layout id on the view and casts it to this
    // type.
    return (RowStatsHeaderBinding)bind(component, view, R.layout.row_stats_header);
  }
}
