/*
 * Binds the receiver_multi_scan_shipment_list_item row to an STShipmentRecyclerViewModel held in
 * mShipmentViewModel. The inflate and bind factories resolve the layout through ViewDataBinding,
 * whose concrete subclass passes every found view into the constructor, together with the binding
 * of the included element layout. The constructor stores them all in public final fields. Callers
 * hand over a view model with setShipmentViewModel, which the subclass implements, and read it
 * back with getShipmentViewModel. Each overload without a component argument uses
 * DataBindingUtil.getDefaultComponent() and otherwise behaves like its Object-typed counterpart.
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

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.viewmodel.STShipmentRecyclerViewModel;

public abstract class ReceiverMultiScanShipmentListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout childLayout;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView destinationIcon;

  @NonNull
  public final TextView destinationLabel;

  @NonNull
  public final View dummyDateView;

  @NonNull
  public final TextView endDateLabel;

  @NonNull
  public final RelativeLayout endDateTimeLayout;

  @NonNull
  public final TextView endTimeLabel;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Exposes the included sub-layout as its own binding object, so its views are reached through
   * this field's members rather than directly on this class.
   */
  @NonNull
  public final ShipmentElementLayoutBinding includedElementLayout;

  @NonNull
  public final LinearLayout originDestinationLayout;

  @NonNull
  public final TextView originIcon;

  @NonNull
  public final TextView originLabel;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final TextView quantityValAbel;

  @NonNull
  public final TextView refNbrLabel;

  @NonNull
  public final TextView seqNbrLabel;

  @NonNull
  public final TextView shipmentNumLabel;

  @NonNull
  public final ImageView statusLabel;

  @NonNull
  public final RelativeLayout statusLayout;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final ImageView titleInfoImageView;

  @NonNull
  public final TextView toLabel;

  @NonNull
  public final TextView valumeTitleLabel;

  @NonNull
  public final TextView volumeTitleLabel;

  @NonNull
  public final TextView volumeValLabel;

  @NonNull
  public final TextView weightTitleLabel;

  @NonNull
  public final TextView weightValLabel;

  /**
   * Holds the view model last passed to setShipmentViewModel, and is null until one is set.
   */
  @Bindable
  protected STShipmentRecyclerViewModel mShipmentViewModel;

  /**
   * Stores the views in parameter order, and the subclass must pass the same order. That includes
   * the included binding in tenth position, after headerLayout.
   */
  protected ReceiverMultiScanShipmentListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout childLayout, TextView dateLabel, TextView destinationIcon,
      TextView destinationLabel, View dummyDateView, TextView endDateLabel,
      RelativeLayout endDateTimeLayout, TextView endTimeLabel, LinearLayout headerLayout,
      ShipmentElementLayoutBinding includedElementLayout, LinearLayout originDestinationLayout,
      TextView originIcon, TextView originLabel, LinearLayout quantityLayout,
      TextView quantityValAbel, TextView refNbrLabel, TextView seqNbrLabel,
      TextView shipmentNumLabel, ImageView statusLabel, RelativeLayout statusLayout,
      TextView timeLabel, ImageView titleInfoImageView, TextView toLabel, TextView valumeTitleLabel,
      TextView volumeTitleLabel, TextView volumeValLabel, TextView weightTitleLabel,
      TextView weightValLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childLayout = childLayout;
    this.dateLabel = dateLabel;
    this.destinationIcon = destinationIcon;
    this.destinationLabel = destinationLabel;
    this.dummyDateView = dummyDateView;
    this.endDateLabel = endDateLabel;
    this.endDateTimeLayout = endDateTimeLayout;
    this.endTimeLabel = endTimeLabel;
    this.headerLayout = headerLayout;
    this.includedElementLayout = includedElementLayout;
    this.originDestinationLayout = originDestinationLayout;
    this.originIcon = originIcon;
    this.originLabel = originLabel;
    this.quantityLayout = quantityLayout;
    this.quantityValAbel = quantityValAbel;
    this.refNbrLabel = refNbrLabel;
    this.seqNbrLabel = seqNbrLabel;
    this.shipmentNumLabel = shipmentNumLabel;
    this.statusLabel = statusLabel;
    this.statusLayout = statusLayout;
    this.timeLabel = timeLabel;
    this.titleInfoImageView = titleInfoImageView;
    this.toLabel = toLabel;
    this.valumeTitleLabel = valumeTitleLabel;
    this.volumeTitleLabel = volumeTitleLabel;
    this.volumeValLabel = volumeValLabel;
    this.weightTitleLabel = weightTitleLabel;
    this.weightValLabel = weightValLabel;
  }

  /**
   * Abstract; the concrete binding decides how a new view model reaches the views.
   */
  public abstract void setShipmentViewModel(@Nullable STShipmentRecyclerViewModel ShipmentViewModel);

  @Nullable
  public STShipmentRecyclerViewModel getShipmentViewModel() {
    return mShipmentViewModel;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the row is also added to it.
   */
  @NonNull
  public static ReceiverMultiScanShipmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ReceiverMultiScanShipmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends with this layout id, so the view tree matches this binding type.
    return ViewDataBinding.<ReceiverMultiScanShipmentListItemBinding>inflateInternal(inflater, R.layout.receiver_multi_scan_shipment_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the row detached until the caller adds it.
   */
  @NonNull
  public static ReceiverMultiScanShipmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ReceiverMultiScanShipmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReceiverMultiScanShipmentListItemBinding>inflateInternal(inflater, R.layout.receiver_multi_scan_shipment_list_item, null, false, component);
  }

  /**
   * Expects a view already inflated from receiver_multi_scan_shipment_list_item; the Object
   * overload casts the result to this type.
   */
  public static ReceiverMultiScanShipmentListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ReceiverMultiScanShipmentListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReceiverMultiScanShipmentListItemBinding)bind(component, view, R.layout.receiver_multi_scan_shipment_list_item);
  }
}
