/*
 * Declares the serial number screen's binding: public final references to its buttons, labels,
 * list, toolbar and root, plus the bindable mViewModel that subclasses fill through setViewModel.
 * Every static inflate and bind method leads to the library's inflateInternal or bind with the
 * activity_serial_number layout. When no component is given, they use DataBindingUtil's default
 * component.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.step.items.serial.STLineItemSerialNumberViewModel;

public abstract class ActivitySerialNumberBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView instructionLabel;

  @NonNull
  public final ListView listView;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button routeButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView shipmentTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Read back by getViewModel and written by the subclass's setViewModel, which is also
   * responsible for scheduling the rebind.
   */
  @Bindable
  protected STLineItemSerialNumberViewModel mViewModel;

  /**
   * The superclass stores the component, root and local field count. The view references are kept
   * exactly as passed, so the subclass must pass them in this parameter order.
   */
  protected ActivitySerialNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, RelativeLayout bottomLayout, TextView instructionLabel, ListView listView,
      CoordinatorLayout rootView, Button routeButton, Button saveButton, TextView shipmentTitle,
      Toolbar toolbar, RelativeLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.instructionLabel = instructionLabel;
    this.listView = listView;
    this.rootView = rootView;
    this.routeButton = routeButton;
    this.saveButton = saveButton;
    this.shipmentTitle = shipmentTitle;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable STLineItemSerialNumberViewModel viewModel);

  @Nullable
  public STLineItemSerialNumberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySerialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component. attachToRoot decides whether
    // the inflated view is added to root, while root also supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySerialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySerialNumberBinding>inflateInternal(inflater, R.layout.activity_serial_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySerialNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so it forwards with null and false and the inflated view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySerialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySerialNumberBinding>inflateInternal(inflater, R.layout.activity_serial_number, null, false, component);
  }

  public static ActivitySerialNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySerialNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_serial_number layout, and the cast expects the
    // binding returned for that layout id to be this type.
    return (ActivitySerialNumberBinding)bind(component, view, R.layout.activity_serial_number);
  }
}
