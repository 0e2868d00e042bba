/*
 * Declares the typed view fields of the activity_onboarding data-binding layout and the static
 * entry points that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and both bind overloads end in ViewDataBinding.bind. When no component is
 * given, DataBindingUtil's default component is used. The class is abstract, so the object
 * returned is a concrete subclass that the data binding runtime selects for this layout, and that
 * subclass fills these fields from the inflated views.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalvefen.caducados.R;
import com.jalvefen.comun.modules.onboarder.views.CircleIndicatorView;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final View backgroundImageOverlay;

  @NonNull
  public final ImageView btnSkip;

  @NonNull
  public final ImageView btnSkipTop;

  @NonNull
  public final FrameLayout buttonsLayout;

  @NonNull
  public final FrameLayout buttonsTopLayout;

  @NonNull
  public final CircleIndicatorView circleIndicatorView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final FrameLayout navigationLayout;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ViewPager vpPager;

  /**
   * Every view arrives already resolved and is assigned once; _localFieldCount tells the base
   * class how many observable fields the subclass watches.
   */
  public ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, View backgroundImageOverlay, ImageView btnSkip,
      ImageView btnSkipTop, FrameLayout buttonsLayout, FrameLayout buttonsTopLayout,
      CircleIndicatorView circleIndicatorView, ImageView ivNext, ImageView ivPrev,
      FrameLayout navigationLayout, RelativeLayout parentLayout, ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.backgroundImageOverlay = backgroundImageOverlay;
    this.btnSkip = btnSkip;
    this.btnSkipTop = btnSkipTop;
    this.buttonsLayout = buttonsLayout;
    this.buttonsTopLayout = buttonsTopLayout;
    this.circleIndicatorView = circleIndicatorView;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.navigationLayout = navigationLayout;
    this.parentLayout = parentLayout;
    this.vpPager = vpPager;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied and nothing is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so attaching is left to the data binding
    // runtime.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  public static ActivityOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which generated binding to build for view; the result is
    // then cast to this type.
    return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
  }
}
