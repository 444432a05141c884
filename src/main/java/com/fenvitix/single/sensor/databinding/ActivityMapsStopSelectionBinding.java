/*
 * Declares the views of the stop-selection layout as public final fields and holds the current
 * STShipmentDetailsMapsStopOptionViewModel, leaving the binding work to a subclass through the
 * abstract setViewModel. The static inflate and bind methods build instances from
 * R.layout.activity_maps_stop_selection, and the shorter overloads supply DataBindingUtil's
 * default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.shipment.maps.stop.STShipmentDetailsMapsStopOptionViewModel;

public abstract class ActivityMapsStopSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final View headerLine;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView titleLabel;

  @Bindable
  protected STShipmentDetailsMapsStopOptionViewModel mViewModel;

  /**
   * The subclass has already located the views, so this constructor only stores them and passes
   * _localFieldCount straight to ViewDataBinding.
   */
  protected ActivityMapsStopSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, RelativeLayout headerLayout, View headerLine,
      ListView listView, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.headerLayout = headerLayout;
    this.headerLine = headerLine;
    this.listView = listView;
    this.titleLabel = titleLabel;
  }

  public abstract void setViewModel(
      @Nullable STShipmentDetailsMapsStopOptionViewModel viewModel);

  @Nullable
  public STShipmentDetailsMapsStopOptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMapsStopSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapsStopSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapsStopSelectionBinding>inflateInternal(inflater, R.layout.activity_maps_stop_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapsStopSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapsStopSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is left detached, and the layout
    // parameters in its XML are not applied.
    return ViewDataBinding.<ActivityMapsStopSelectionBinding>inflateInternal(inflater, R.layout.activity_maps_stop_selection, null, false, component);
  }

  public static ActivityMapsStopSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapsStopSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view. The cast only holds when the
    // view is the root of activity_maps_stop_selection.
    return (ActivityMapsStopSelectionBinding)bind(component, view, R.layout.activity_maps_stop_selection);
  }
}
