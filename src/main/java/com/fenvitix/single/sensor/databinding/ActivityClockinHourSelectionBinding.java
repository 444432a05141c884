/*
 * Holds typed references to the six views of the clock-in hour selection layout, including a
 * ListView, plus the STClockInHourSelectionViewModel they show. The inflate overloads all reach
 * inflateInternal with R.layout.activity_clockin_hour_selection, and the bind overloads wrap a
 * view already inflated from it. Both use the default DataBindingUtil component when none is
 * given. A subclass supplies setViewModel; getViewModel returns what was stored, or null before
 * that.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.clockin.hour.selection.STClockInHourSelectionViewModel;

public abstract class ActivityClockinHourSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Bindable so the view-model property can be notified; it is null until a view model is set.
   */
  @Bindable
  protected STClockInHourSelectionViewModel mViewModel;

  protected ActivityClockinHourSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button closeButton, Button helpButton, ListView listView,
      TextView titleLabel, Toolbar toolbar, RelativeLayout toolbarLayout) {
    // Views arrive already found and cast in this parameter order; the constructor only stores
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.helpButton = helpButton;
    this.listView = listView;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable STClockInHourSelectionViewModel viewModel);

  @Nullable
  public STClockInHourSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityClockinHourSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, via the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClockinHourSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClockinHourSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding for this layout id, so the cast is only valid for
    // activity_clockin_hour_selection.
    return ViewDataBinding.<ActivityClockinHourSelectionBinding>inflateInternal(inflater, R.layout.activity_clockin_hour_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityClockinHourSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClockinHourSelectionBinding>inflateInternal(inflater, R.layout.activity_clockin_hour_selection, null, false, component);
  }

  public static ActivityClockinHourSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClockinHourSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the view's layout; a view from another layout would fail the
    // cast.
    return (ActivityClockinHourSelectionBinding)bind(component, view, R.layout.activity_clockin_hour_selection);
  }
}
