/*
 * Declares the binding type for dialog_restore_backup. It has thirty-two public view references, a
 * BackupListViewModel slot, and static factories that inflate the layout or attach to an existing
 * view. The views are a top panel with icon, title and a skeleton Lottie, followed by four
 * parallel groups with suffixes 1, 1b, 2 and 2b. Each group has its own container, header, body,
 * TextView, Lottie hide button and RecyclerView. The remaining views are a spinner, llInferior,
 * botones and btn2. The concrete subclass fills every field through the constructor.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvefen.caducados.R;
import com.jalvefen.caducados.modules.ajustes.viewModels.BackupListViewModel;

public abstract class DialogRestoreBackupBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order, and that is also the order of the constructor's
   * parameters.
   */
  @NonNull
  public final LinearLayout botones;

  @NonNull
  public final Button btn2;

  /**
   * Four Lottie views, one for each suffix 1, 1b, 2 and 2b. The same suffixes recur in the l,
   * llBodySection, llHeaderSection, rvList and tvSection groups.
   */
  @NonNull
  public final LottieAnimationView btnHideSection1;

  @NonNull
  public final LottieAnimationView btnHideSection1b;

  @NonNull
  public final LottieAnimationView btnHideSection2;

  @NonNull
  public final LottieAnimationView btnHideSection2b;

  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l1b;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout l2b;

  @NonNull
  public final LinearLayout llBodySection1;

  @NonNull
  public final LinearLayout llBodySection1b;

  @NonNull
  public final LinearLayout llBodySection2;

  @NonNull
  public final LinearLayout llBodySection2b;

  @NonNull
  public final LinearLayout llHeaderSection1;

  @NonNull
  public final LinearLayout llHeaderSection1b;

  @NonNull
  public final LinearLayout llHeaderSection2;

  @NonNull
  public final LinearLayout llHeaderSection2b;

  @NonNull
  public final LinearLayout llInferior;

  /**
   * In the RecyclerView group the first member is plain rvList, where the other groups use a 1
   * suffix. It matches the layout id R.id.rvList.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvList1b;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final RecyclerView rvList2b;

  @NonNull
  public final LottieAnimationView skeletonLottie;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final TextView tvSection1;

  @NonNull
  public final TextView tvSection1b;

  @NonNull
  public final TextView tvSection2;

  @NonNull
  public final TextView tvSection2b;

  @NonNull
  public final TextView tvTitulo;

  /**
   * Holds the view model passed to setBackupListViewModel; only the subclass writes it.
   */
  @Bindable
  public BackupListViewModel mBackupListViewModel;

  /**
   * Takes all 32 views in field order. Many adjacent parameters share a type, so swapping two of
   * them still compiles but binds the wrong view to a field.
   */
  public DialogRestoreBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout botones, Button btn2, LottieAnimationView btnHideSection1,
      LottieAnimationView btnHideSection1b, LottieAnimationView btnHideSection2,
      LottieAnimationView btnHideSection2b, LottieAnimationView icon, LinearLayout l1,
      LinearLayout l1b, LinearLayout l2, LinearLayout l2b, LinearLayout llBodySection1,
      LinearLayout llBodySection1b, LinearLayout llBodySection2, LinearLayout llBodySection2b,
      LinearLayout llHeaderSection1, LinearLayout llHeaderSection1b, LinearLayout llHeaderSection2,
      LinearLayout llHeaderSection2b, LinearLayout llInferior, RecyclerView rvList,
      RecyclerView rvList1b, RecyclerView rvList2, RecyclerView rvList2b,
      LottieAnimationView skeletonLottie, Spinner spinner, LinearLayout topPanel,
      TextView tvSection1, TextView tvSection1b, TextView tvSection2, TextView tvSection2b,
      TextView tvTitulo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botones = botones;
    this.btn2 = btn2;
    this.btnHideSection1 = btnHideSection1;
    this.btnHideSection1b = btnHideSection1b;
    this.btnHideSection2 = btnHideSection2;
    this.btnHideSection2b = btnHideSection2b;
    this.icon = icon;
    this.l1 = l1;
    this.l1b = l1b;
    this.l2 = l2;
    this.l2b = l2b;
    this.llBodySection1 = llBodySection1;
    this.llBodySection1b = llBodySection1b;
    this.llBodySection2 = llBodySection2;
    this.llBodySection2b = llBodySection2b;
    this.llHeaderSection1 = llHeaderSection1;
    this.llHeaderSection1b = llHeaderSection1b;
    this.llHeaderSection2 = llHeaderSection2;
    this.llHeaderSection2b = llHeaderSection2b;
    this.llInferior = llInferior;
    this.rvList = rvList;
    this.rvList1b = rvList1b;
    this.rvList2 = rvList2;
    this.rvList2b = rvList2b;
    this.skeletonLottie = skeletonLottie;
    this.spinner = spinner;
    this.topPanel = topPanel;
    this.tvSection1 = tvSection1;
    this.tvSection1b = tvSection1b;
    this.tvSection2 = tvSection2;
    this.tvSection2b = tvSection2b;
    this.tvTitulo = tvTitulo;
  }

  /**
   * Implemented by the concrete binding, which decides what else setting the model does.
   */
  public abstract void setBackupListViewModel(@Nullable BackupListViewModel backupListViewModel);

  @Nullable
  public BackupListViewModel getBackupListViewModel() {
    return mBackupListViewModel;
  }

  @NonNull
  public static DialogRestoreBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default DataBindingComponent and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRestoreBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRestoreBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_restore_backup using root's layout params when root is given, adds the view
    // to root only when attachToRoot is true, and returns the binding made for that layout.
    return ViewDataBinding.<DialogRestoreBackupBinding>inflateInternal(inflater, R.layout.dialog_restore_backup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRestoreBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the view is returned detached.
    return ViewDataBinding.<DialogRestoreBackupBinding>inflateInternal(inflater, R.layout.dialog_restore_backup, null, false, component);
  }

  public static DialogRestoreBackupBinding bind(@NonNull View view) {
    // Supplies the default DataBindingComponent to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRestoreBackupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of dialog_restore_backup.
    return (DialogRestoreBackupBinding)bind(component, view, R.layout.dialog_restore_backup);
  }
}
