/*
 * Routes shipment summary list events to an implementer: row, address, date, logo, quantity and
 * notify taps pass the shipment entity, while the milkrun variants pass the milkrun info instead.
 * Slider callbacks also pass the SlideToActView. Unlocking is split into inside and outside
 * geofence methods that carry no geofence flag, so the caller decides which case applies before it
 * calls.
 */
package com.fenvitix.single.ui.v4.callback

import android.view.View

import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.milkrun.STShipmentMilkrunInfo

interface STSummaryRecyclerAdapterCallback {
    fun onItemClicked(shipment: STShipmentEntity, position: Int)
    fun onSliderUnlockedInsideGeoFence(slider: SlideToActView, shipment: STShipmentEntity)
    fun onSlideToAcceptAssignment(slider: SlideToActView, shipment: STShipmentEntity)
    fun onSlideToRejectAssignment(slider: SlideToActView, shipment: STShipmentEntity)
    fun onAddressClicked(shipment: STShipmentEntity)
    fun onDateLabelClicked(shipment: STShipmentEntity)
    fun onDateTimeLabelClicked(startDateTime: String, endDateTime: String?, name: String?, title: String)
    fun onQtyButtonClicked(shipment: STShipmentEntity)
    fun onLogoClicked(shipment: STShipmentEntity)
    fun onNotifyClicked(shipment: STShipmentEntity)

    fun onSliderUnlockedOutsideGeoFence(slider: SlideToActView, shipment: STShipmentEntity)
    fun onMilkrunNotifyClicked(milkrunInfo: STShipmentMilkrunInfo)
    fun onMilkrunSliderUnlockedInsideGeoFence(slider: SlideToActView, milkrunInfo: STShipmentMilkrunInfo)
    fun onMilkrunSliderUnlockedOutsideGeoFence(slider: SlideToActView, milkrunInfo: STShipmentMilkrunInfo)

    /**
     * The button variants pass a plain View, unlike the slide-to-accept and slide-to-reject
     * methods above.
     */
    fun onRejectAssignmentButtonClicked(button: View, shipment: STShipmentEntity)

    fun onAcceptAssignmentButtonClicked(button: View, shipment: STShipmentEntity)

    fun onMilkrunItemClicked(milkrunInfo: STShipmentMilkrunInfo, position: Int)

    fun onPortAppointmentClicked(milkrunInfo: STShipmentMilkrunInfo)

    /**
     * Overloads the milkrun version above, and Kotlin picks between them by the argument's static
     * type.
     */
    fun onPortAppointmentClicked(shipment: STShipmentEntity)
}
