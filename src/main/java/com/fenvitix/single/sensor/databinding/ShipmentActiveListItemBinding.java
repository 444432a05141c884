/*
 * Binds the row layout shipment_active_list_item to a shipment view model. It holds final
 * references to the row's views and its included sub-bindings, plus one bindable slot for the view
 * model. The static inflate and bind factories all end in ViewDataBinding with
 * R.layout.shipment_active_list_item, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setShipmentViewModel, which stores
 * the model and schedules the pass that copies its values into these views.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ncorti.slidetoact.SlideToActView;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.viewmodel.STShipmentRecyclerViewModel;

/**
 * Abstract because the setter and the actual binding pass live in the concrete subclass; callers
 * normally get an instance only through inflate or bind.
 */
public abstract class ShipmentActiveListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout bottomLeftLayout;

  @NonNull
  public final LinearLayout childLayout;

  @NonNull
  public final SlideToActView deliveryButton;

  @NonNull
  public final SlideToActView deliveryGrayButton;

  @NonNull
  public final RelativeLayout driverAssignmentAckButtonLayout;

  @NonNull
  public final RelativeLayout driverAssignmentAckSliderLayout;

  @NonNull
  public final TextView etaLabel;

  /**
   * Included layouts are exposed as their own binding objects rather than views, so their inner
   * views are reached through these fields.
   */
  @NonNull
  public final ShipmentActiveAckButtonLayoutBinding includedAssignmentAckButtonLayout;

  @NonNull
  public final ShipmentActiveAckSliderLayoutBinding includedAssignmentAckSliderLayout;

  @NonNull
  public final ShipmentElementLayoutBinding includedElementLayout;

  @NonNull
  public final RelativeLayout logoLayout;

  @NonNull
  public final ImageView notifyImageView;

  @NonNull
  public final RelativeLayout notifyLayout;

  @NonNull
  public final LinearLayout portAppointmentLayout;

  @NonNull
  public final TextView qtyLabel;

  @NonNull
  public final TextView refNbrLabel;

  @NonNull
  public final TextView shipmentNumLabel;

  @NonNull
  public final RelativeLayout sliderLayout;

  @NonNull
  public final ImageView statusLabel;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Holds the last model given to setShipmentViewModel; stays null until that setter runs, and the
   * subclass reads it during each binding pass.
   */
  @Bindable
  protected STShipmentRecyclerViewModel mShipmentViewModel;

  /**
   * The argument order must match the order in which the subclass pulls entries out of its mapped
   * view array, or views end up cast into the wrong fields.
   */
  protected ShipmentActiveListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressLayout, RelativeLayout bottomLayout, RelativeLayout bottomLeftLayout,
      LinearLayout childLayout, SlideToActView deliveryButton, SlideToActView deliveryGrayButton,
      RelativeLayout driverAssignmentAckButtonLayout, RelativeLayout driverAssignmentAckSliderLayout,
      TextView etaLabel, ShipmentActiveAckButtonLayoutBinding includedAssignmentAckButtonLayout,
      ShipmentActiveAckSliderLayoutBinding includedAssignmentAckSliderLayout,
      ShipmentElementLayoutBinding includedElementLayout, RelativeLayout logoLayout,
      ImageView notifyImageView, RelativeLayout notifyLayout, LinearLayout portAppointmentLayout,
      TextView qtyLabel, TextView refNbrLabel, TextView shipmentNumLabel,
      RelativeLayout sliderLayout, ImageView statusLabel, LinearLayout statusLayout,
      RelativeLayout titleLayout, RelativeLayout topLayout) {
    // The local field count tells the base class how many observable members it tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.bottomLayout = bottomLayout;
    this.bottomLeftLayout = bottomLeftLayout;
    this.childLayout = childLayout;
    this.deliveryButton = deliveryButton;
    this.deliveryGrayButton = deliveryGrayButton;
    this.driverAssignmentAckButtonLayout = driverAssignmentAckButtonLayout;
    this.driverAssignmentAckSliderLayout = driverAssignmentAckSliderLayout;
    this.etaLabel = etaLabel;
    this.includedAssignmentAckButtonLayout = includedAssignmentAckButtonLayout;
    this.includedAssignmentAckSliderLayout = includedAssignmentAckSliderLayout;
    this.includedElementLayout = includedElementLayout;
    this.logoLayout = logoLayout;
    this.notifyImageView = notifyImageView;
    this.notifyLayout = notifyLayout;
    this.portAppointmentLayout = portAppointmentLayout;
    this.qtyLabel = qtyLabel;
    this.refNbrLabel = refNbrLabel;
    this.shipmentNumLabel = shipmentNumLabel;
    this.sliderLayout = sliderLayout;
    this.statusLabel = statusLabel;
    this.statusLayout = statusLayout;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so views update on the
   * next pass rather than at once; null is allowed and leaves views at their default values.
   */
  public abstract void setShipmentViewModel(@Nullable STShipmentRecyclerViewModel shipmentViewModel);

  @Nullable
  public STShipmentRecyclerViewModel getShipmentViewModel() {
    // Returns whatever was last set, or null if nothing has been set yet.
    return mShipmentViewModel;
  }

  @NonNull
  public static ShipmentActiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShipmentActiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root when attachToRoot is true, and returns
    // the binding typed by the generic argument.
    return ViewDataBinding.<ShipmentActiveListItemBinding>inflateInternal(inflater, R.layout.shipment_active_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShipmentActiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with no parent: the resulting root view is not attached
    // anywhere and must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShipmentActiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false means no parent layout parameters are applied
    // during inflation.
    return ViewDataBinding.<ShipmentActiveListItemBinding>inflateInternal(inflater, R.layout.shipment_active_list_item, null, false, component);
  }

  public static ShipmentActiveListItemBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShipmentActiveListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from shipment_active_list_item; a view from another
    // layout will not yield this binding type.
    return (ShipmentActiveListItemBinding)bind(component, view, R.layout.shipment_active_list_item);
  }
}
