/*
 * Declares the data-binding holder for the row_onboarding_desc_key_value layout: a root
 * LinearLayout, two separator views, key and value text views, and one bindable OnboarderDescPOJO
 * item. getItem returns the backing field, and setItem is abstract, so the subclass decides how a
 * new item reaches the views. The static inflate and bind overloads all end in a ViewDataBinding
 * helper keyed by this layout id. Overloads without a component use DataBindingUtil's default.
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

import com.jalvefen.caducados.R;
import com.jalvefen.comun.modules.onboarder.model.OnboarderDescPOJO;

public abstract class RowOnboardingDescKeyValueBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPrincipal;

  @NonNull
  public final View separadorLeft;

  @NonNull
  public final View separadorTop;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  /**
   * Backing field for the row's item; the getter reads it and only the subclass setter writes it.
   */
  @Bindable
  public OnboarderDescPOJO mItem;

  public RowOnboardingDescKeyValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llPrincipal, View separadorLeft, View separadorTop,
      TextView tvKey, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPrincipal = llPrincipal;
    this.separadorLeft = separadorLeft;
    this.separadorTop = separadorTop;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  /**
   * Implementations set this field; how and when tvKey and tvValue are refreshed is up to them.
   */
  public abstract void setItem(@Nullable OnboarderDescPOJO item);

  @Nullable
  public OnboarderDescPOJO getItem() {
    return mItem;
  }

  @NonNull
  public static RowOnboardingDescKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowOnboardingDescKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which uses no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOnboardingDescKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, parent layout params are not applied and the caller must add the row.
    return ViewDataBinding.<RowOnboardingDescKeyValueBinding>inflateInternal(inflater, R.layout.row_onboarding_desc_key_value, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RowOnboardingDescKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot unchanged; attaching requires a non-null root.
    return ViewDataBinding.<RowOnboardingDescKeyValueBinding>inflateInternal(inflater, R.layout.row_onboarding_desc_key_value, root, attachToRoot, component);
  }

  public static RowOnboardingDescKeyValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOnboardingDescKeyValueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from row_onboarding_desc_key_value, since the lookup
    // is keyed by that layout id.
    return (RowOnboardingDescKeyValueBinding)bind(component, view, R.layout.row_onboarding_desc_key_value);
  }
}
