/*
 * Holds typed references to the fourteen views of the clock-in hour layout and the
 * STClockInHourViewModel they display, for a subclass to bind. The static inflate overloads all
 * end in inflateInternal with R.layout.activity_clockin_hour, and the bind overloads attach to a
 * view that already holds that layout. The overloads without a component parameter fill in
 * DataBindingUtil's default component. Callers set the view model through the abstract
 * setViewModel; the implementation in ActivityClockinHourBindingImpl stores it in mViewModel for
 * getViewModel to return.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.clockin.hour.STClockInHourViewModel;

public abstract class ActivityClockinHourBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView drivingHourLabel;

  @NonNull
  public final RelativeLayout drivingHourLayout;

  @NonNull
  public final TextView drivingHourTitleLabel;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final TextView instructionLabel;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView workingHourLabel;

  @NonNull
  public final RelativeLayout workingHourLayout;

  @NonNull
  public final TextView workingHourTitleLabel;

  /**
   * Marked bindable so property-change notifications can refer to it; it stays null until
   * setViewModel is called.
   */
  @Bindable
  protected STClockInHourViewModel mViewModel;

  protected ActivityClockinHourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, RelativeLayout bottomLayout, TextView drivingHourLabel,
      RelativeLayout drivingHourLayout, TextView drivingHourTitleLabel, Button helpButton,
      TextView instructionLabel, Button okButton, TextView titleLabel, Toolbar toolbar,
      RelativeLayout toolbarLayout, TextView workingHourLabel, RelativeLayout workingHourLayout,
      TextView workingHourTitleLabel) {
    // The views arrive already located and cast by the subclass, so these assignments only store
    // them; the field count goes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.drivingHourLabel = drivingHourLabel;
    this.drivingHourLayout = drivingHourLayout;
    this.drivingHourTitleLabel = drivingHourTitleLabel;
    this.helpButton = helpButton;
    this.instructionLabel = instructionLabel;
    this.okButton = okButton;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.workingHourLabel = workingHourLabel;
    this.workingHourLayout = workingHourLayout;
    this.workingHourTitleLabel = workingHourTitleLabel;
  }

  public abstract void setViewModel(@Nullable STClockInHourViewModel viewModel);

  @Nullable
  public STClockInHourViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityClockinHourBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates without a parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClockinHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; when attachToRoot is true,
    // the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClockinHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, so the cast type
    // must match this layout's binding class.
    return ViewDataBinding.<ActivityClockinHourBinding>inflateInternal(inflater, R.layout.activity_clockin_hour, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityClockinHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClockinHourBinding>inflateInternal(inflater, R.layout.activity_clockin_hour, null, false, component);
  }

  public static ActivityClockinHourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClockinHourBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the view's layout; the cast assumes the view
    // was inflated from activity_clockin_hour.
    return (ActivityClockinHourBinding)bind(component, view, R.layout.activity_clockin_hour);
  }
}
