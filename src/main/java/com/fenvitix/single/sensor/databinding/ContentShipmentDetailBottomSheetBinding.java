/*
 * Declares the binding type for the shipment detail bottom sheet layout. It holds the layout's
 * views as final fields, among them one included sub-binding, and the current view model that a
 * subclass binds. The static inflate methods create an instance by inflating that layout resource,
 * and the bind methods wrap a view that is already inflated. The overloads without a component use
 * the default binding component from DataBindingUtil.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public abstract class ContentShipmentDetailBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bottomSheet;
    @NonNull
    public final com.ncorti.slidetoact.SlideToActView deliverGreyButton;
    @NonNull
    public final RelativeLayout driverAssignmentAckLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final com.fenvitix.single.sensor.databinding.ShipmentActiveAckSliderLayoutBinding includedAssignmentAckLayout;
    @NonNull
    public final com.ncorti.slidetoact.SlideToActView pickupGreyButton;
    @NonNull
    public final com.fenvitix.single.helper.view.STBottomSheetListView shipmentListView;
    @NonNull
    public final com.ncorti.slidetoact.SlideToActView slideToAcceptButton;
    @NonNull
    public final com.ncorti.slidetoact.SlideToActView slideToDeliverButton;
    @NonNull
    public final com.ncorti.slidetoact.SlideToActView slideToPickupButton;
    @NonNull
    public final RelativeLayout sliderLayout;
    /**
     * Holds the view model for the concrete subclass to read when it binds. Only getViewModel
     * exposes it here, and setViewModel is left to that subclass.
     */
    @Bindable
    protected com.fenvitix.single.ui.activity.shipment.detail.STShipmentDetailViewModel mViewModel;
    /**
     * Stores each view argument exactly as given. _localFieldCount is passed on to the base class,
     * and the subclass shown here passes 1 for its included binding.
     */
    protected ContentShipmentDetailBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bottomSheet, com.ncorti.slidetoact.SlideToActView deliverGreyButton
        , RelativeLayout driverAssignmentAckLayout, RelativeLayout headerLayout
        , com.fenvitix.single.sensor.databinding.ShipmentActiveAckSliderLayoutBinding includedAssignmentAckLayout
        , com.ncorti.slidetoact.SlideToActView pickupGreyButton, com.fenvitix.single.helper.view.STBottomSheetListView shipmentListView
        , com.ncorti.slidetoact.SlideToActView slideToAcceptButton, com.ncorti.slidetoact.SlideToActView slideToDeliverButton
        , com.ncorti.slidetoact.SlideToActView slideToPickupButton, RelativeLayout sliderLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.deliverGreyButton = deliverGreyButton;
        this.driverAssignmentAckLayout = driverAssignmentAckLayout;
        this.headerLayout = headerLayout;
        this.includedAssignmentAckLayout = includedAssignmentAckLayout;
        this.pickupGreyButton = pickupGreyButton;
        this.shipmentListView = shipmentListView;
        this.slideToAcceptButton = slideToAcceptButton;
        this.slideToDeliverButton = slideToDeliverButton;
        this.slideToPickupButton = slideToPickupButton;
        this.sliderLayout = sliderLayout;
    }
    public abstract void setViewModel(@Nullable com.fenvitix.single.ui.activity.shipment.detail.STShipmentDetailViewModel viewModel);
    @Nullable
    public com.fenvitix.single.ui.activity.shipment.detail.STShipmentDetailViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ContentShipmentDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ContentShipmentDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ContentShipmentDetailBottomSheetBinding>inflateInternal(inflater, R.layout.content_shipment_detail_bottom_sheet, root, attachToRoot, component);
    }
    @NonNull
    public static ContentShipmentDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ContentShipmentDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the parented form with a null parent and attachToRoot set to false.
        return androidx.databinding.ViewDataBinding.<ContentShipmentDetailBottomSheetBinding>inflateInternal(inflater, R.layout.content_shipment_detail_bottom_sheet, null, false, component);
    }
    @NonNull
    public static ContentShipmentDetailBottomSheetBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ContentShipmentDetailBottomSheetBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind call is given the expected layout id, and its result is cast to this type.
        return (ContentShipmentDetailBottomSheetBinding)bind(component, view, R.layout.content_shipment_detail_bottom_sheet);
    }
}
