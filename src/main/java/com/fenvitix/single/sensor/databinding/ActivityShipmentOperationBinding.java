/*
 * Declares the typed view fields and the view model slot for the activity_shipment_operation
 * layout, plus static factories that inflate or bind that layout and return its binding.
 * Subclasses receive every view through the constructor and implement setViewModel, which stores
 * the model and schedules a rebind. getViewModel returns whatever was last stored, which may be
 * null.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ncorti.slidetoact.SlideToActView;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.shipment.operation.STShipmentOperationViewModel;

public abstract class ActivityShipmentOperationBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final Button messageButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ListView operationListView;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView shipmentTitle;

  @NonNull
  public final SlideToActView slideToActButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @Bindable
  protected STShipmentOperationViewModel mViewModel;

  /**
   * The subclass has already located and cast the views, so this constructor only stores them.
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ActivityShipmentOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, RelativeLayout buttonLayout, Button continueButton,
      LinearLayout listLayout, Button messageButton, Button nextButton, ListView operationListView,
      RelativeLayout progressLayout, TextView shipmentTitle, SlideToActView slideToActButton,
      Toolbar toolbar, RelativeLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.buttonLayout = buttonLayout;
    this.continueButton = continueButton;
    this.listLayout = listLayout;
    this.messageButton = messageButton;
    this.nextButton = nextButton;
    this.operationListView = operationListView;
    this.progressLayout = progressLayout;
    this.shipmentTitle = shipmentTitle;
    this.slideToActButton = slideToActButton;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable STShipmentOperationViewModel viewModel);

  @Nullable
  public STShipmentOperationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one has been set.
   */
  @NonNull
  public static ActivityShipmentOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShipmentOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // does not receive the inflated view.
    return ViewDataBinding.<ActivityShipmentOperationBinding>inflateInternal(inflater, R.layout.activity_shipment_operation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShipmentOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShipmentOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivityShipmentOperationBinding>inflateInternal(inflater, R.layout.activity_shipment_operation, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_shipment_operation layout.
   */
  public static ActivityShipmentOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShipmentOperationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id passed here matching this binding class.
    return (ActivityShipmentOperationBinding)bind(component, view, R.layout.activity_shipment_operation);
  }
}
