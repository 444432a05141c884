/*
 * Checklist event stages, each carrying display text in rawValue. The enum's valueOf matches the
 * constant name, not rawValue, so matching incoming text means searching over rawValue.
 */
package com.fenvitix.single.data.model.v4.checklist

enum class STChecklistEventStatus(val rawValue: String) {
    driverAckInstruction("Driver acknowledged instructions"),
    shipmentInformation( "Shipment Information"),
    informationAtPickup("Information at pickup"),
    arrivalInformationAtDelivery("Arrival Information at Delivery"),
    departureInformationAtDelivery( "Departure Information at Delivery"),
    delivered("Delivered"),
    containerHandoff("Container handed off to the yard"),
    departureInformation("Departure Information"),
    driverCheck( "Driver Checks"),
    empty("");
}
