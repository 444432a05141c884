/*
 * Declares the view handles and the bindable view model for the slider variant of the acknowledge
 * layout: two slide controls, their container and a timeout label. The static inflate and bind
 * methods resolve the layout resource and return a concrete subclass through ViewDataBinding. The
 * overloads without a component fall back to the default component. Setting the model is left to
 * the subclass, which must also trigger the rebind.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ncorti.slidetoact.SlideToActView;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.viewmodel.STShipmentActiveAckSliderViewModel;

public abstract class ShipmentActiveAckSliderLayoutBinding extends ViewDataBinding {
  /**
   * A slide-to-act control from the slidetoact library; the subclass sets its text directly rather
   * than through a binding adapter.
   */
  @NonNull
  public final SlideToActView acceptSlider;

  @NonNull
  public final SlideToActView rejectSlider;

  @NonNull
  public final RelativeLayout sliderLayout;

  @NonNull
  public final TextView timeoutLabel;

  /**
   * Written by the subclass setter and read back by getShipmentViewModel; it stays null until a
   * model is supplied.
   */
  @Bindable
  protected STShipmentActiveAckSliderViewModel mShipmentViewModel;

  /**
   * The four views arrive already resolved from the inflated tree and stay fixed for the life of
   * the binding.
   */
  protected ShipmentActiveAckSliderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlideToActView acceptSlider, SlideToActView rejectSlider,
      RelativeLayout sliderLayout, TextView timeoutLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptSlider = acceptSlider;
    this.rejectSlider = rejectSlider;
    this.sliderLayout = sliderLayout;
    this.timeoutLabel = timeoutLabel;
  }

  public abstract void setShipmentViewModel(
      @Nullable STShipmentActiveAckSliderViewModel shipmentViewModel);

  @Nullable
  public STShipmentActiveAckSliderViewModel getShipmentViewModel() {
    return mShipmentViewModel;
  }

  @NonNull
  public static ShipmentActiveAckSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShipmentActiveAckSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShipmentActiveAckSliderLayoutBinding>inflateInternal(inflater, R.layout.shipment_active_ack_slider_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShipmentActiveAckSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShipmentActiveAckSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached.
    return ViewDataBinding.<ShipmentActiveAckSliderLayoutBinding>inflateInternal(inflater, R.layout.shipment_active_ack_slider_layout, null, false, component);
  }

  @NonNull
  public static ShipmentActiveAckSliderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShipmentActiveAckSliderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the binding found for the view with this layout id to this type.
    return (ShipmentActiveAckSliderLayoutBinding)bind(component, view, R.layout.shipment_active_ack_slider_layout);
  }
}
