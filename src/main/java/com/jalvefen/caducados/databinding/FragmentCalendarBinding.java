/*
 * Exposes the calendar screen's views as public final fields, including a nested binding for an
 * included bottom navigation bar. It also offers static inflate and bind entry points for
 * fragment_calendar. The overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated versions, which call ViewDataBinding. A concrete subclass resolves the
 * views and passes them to the constructor.
 */
package com.jalvefen.caducados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.applandeo.materialcalendarview.CalendarView;
import com.jalvefen.caducados.R;

public abstract class FragmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LinearLayout emptyList;

  @NonNull
  public final LottieAnimationView emptyLottie;

  /**
   * A nested binding object for an included layout, not a View. Reach the included widgets through
   * its own fields.
   */
  @NonNull
  public final BottomNavigationLayoutBinding includedBottomNavigation2;

  /**
   * Declared as a public field named root, separate from getRoot(). The implementation fills it
   * from slot 0, the layout's outermost view.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final CalendarView simpleCalendarView;

  /**
   * Every reference is final, so it is fixed once the subclass has found the views.
   */
  public FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout content, LinearLayout emptyList, LottieAnimationView emptyLottie,
      BottomNavigationLayoutBinding includedBottomNavigation2, ScrollView root,
      RecyclerView rv, CalendarView simpleCalendarView) {
    // _localFieldCount sets how many observed fields ViewDataBinding tracks. The implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.emptyList = emptyList;
    this.emptyLottie = emptyLottie;
    this.includedBottomNavigation2 = includedBottomNavigation2;
    this.root = root;
    this.rv = rv;
    this.simpleCalendarView = simpleCalendarView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which stays null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_calendar and attaches the result to root only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the returned view is detached and has no layout params from
    // a parent.
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, null, false, component);
  }

  public static FragmentCalendarBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the result is cast to this type.
    return (FragmentCalendarBinding)bind(component, view, R.layout.fragment_calendar);
  }
}
