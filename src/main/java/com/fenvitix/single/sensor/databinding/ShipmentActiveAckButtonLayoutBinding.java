/*
 * Declares the view handles and the bindable view model for the acknowledge-button layout, plus
 * the static factories that create a binding for it. Each inflate overload without a component
 * argument forwards to its deprecated twin with the default component, which passes the layout
 * resource to inflateInternal; bind does the same for an existing view tree. A concrete subclass
 * supplies setShipmentViewModel and fills the nine final view fields through the protected
 * constructor.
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
import com.fenvitix.single.viewmodel.STShipmentActiveAckSliderViewModel;

public abstract class ShipmentActiveAckButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout acceptAckButton;

  @NonNull
  public final ImageView ackAcceptIcon;

  @NonNull
  public final TextView ackAcceptLabel;

  @NonNull
  public final ImageView ackRejectIcon;

  @NonNull
  public final TextView ackRejectLabel;

  @NonNull
  public final LinearLayout assignmentAckButtonLayout;

  @NonNull
  public final RelativeLayout rejectAckButton;

  @NonNull
  public final RelativeLayout sliderLayout;

  @NonNull
  public final TextView timeoutLabel;

  /**
   * Held here but written only by a subclass's setShipmentViewModel; the getter below returns
   * whatever was last set, possibly null.
   */
  @Bindable
  protected STShipmentActiveAckSliderViewModel mShipmentViewModel;

  /**
   * Receives views already found in the inflated tree; _localFieldCount is the number of
   * observable fields the subclass watches, passed straight to ViewDataBinding.
   */
  protected ShipmentActiveAckButtonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout acceptAckButton, ImageView ackAcceptIcon,
      TextView ackAcceptLabel, ImageView ackRejectIcon, TextView ackRejectLabel,
      LinearLayout assignmentAckButtonLayout, RelativeLayout rejectAckButton,
      RelativeLayout sliderLayout, TextView timeoutLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptAckButton = acceptAckButton;
    this.ackAcceptIcon = ackAcceptIcon;
    this.ackAcceptLabel = ackAcceptLabel;
    this.ackRejectIcon = ackRejectIcon;
    this.ackRejectLabel = ackRejectLabel;
    this.assignmentAckButtonLayout = assignmentAckButtonLayout;
    this.rejectAckButton = rejectAckButton;
    this.sliderLayout = sliderLayout;
    this.timeoutLabel = timeoutLabel;
  }

  /**
   * Implementations store the model and request a rebind so the labels refresh from it.
   */
  public abstract void setShipmentViewModel(
      @Nullable STShipmentActiveAckSliderViewModel shipmentViewModel);

  @Nullable
  public STShipmentActiveAckSliderViewModel getShipmentViewModel() {
    return mShipmentViewModel;
  }

  @NonNull
  public static ShipmentActiveAckButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShipmentActiveAckButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every caller gets a binding for this one layout;
    // attachToRoot works as in LayoutInflater.inflate.
    return ViewDataBinding.<ShipmentActiveAckButtonLayoutBinding>inflateInternal(inflater, R.layout.shipment_active_ack_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShipmentActiveAckButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShipmentActiveAckButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ShipmentActiveAckButtonLayoutBinding>inflateInternal(inflater, R.layout.shipment_active_ack_button_layout, null, false, component);
  }

  @NonNull
  public static ShipmentActiveAckButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShipmentActiveAckButtonLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the given view against this layout id and narrows the result to
    // this type.
    return (ShipmentActiveAckButtonLayoutBinding)bind(component, view, R.layout.shipment_active_ack_button_layout);
  }
}
