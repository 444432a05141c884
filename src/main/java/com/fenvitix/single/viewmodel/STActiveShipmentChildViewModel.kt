/*
 * Supplies the display values for one pickup or delivery stop of a shipment. It reads from the
 * wrapped STShipmentAddress and branches on status, which is compared against the literals
 * "pickup" and "delivery". Label text comes from the STLabelProvider singleton, and icons are
 * tinted with the text colour through STUtils. getDate and getTime each rebuild the date/time
 * pair, so every call formats the address date again. The port appointment button depends on
 * portAppointment, which callers assign after construction.
 */
package com.fenvitix.single.viewmodel

import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.util.Pair

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.shipment.info.STPortAppointmentInfo
import com.fenvitix.single.data.model.shipment.info.STPortAppointmentType
import com.fenvitix.single.data.model.shipment.info.STShipmentAddress
import com.fenvitix.single.sensor.R
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STUtils

class STActiveShipmentChildViewModel(var shipmentAddress: STShipmentAddress, var status: String) {
    //if the port appointment data is available, then it should show appropriate label
    //else just hide
    var portAppointment: STPortAppointmentInfo? = null

    /**
     * Any status other than "pickup", including an unexpected value, yields the delivery label.
     */
    fun getPickupOrDeliveryText(): String {
        return if (status == "pickup") {
            STLabelProvider.getInstance().getStringValue("pickup")
        } else {
            STLabelProvider.getInstance().getStringValue("delivery")
        }
    }

    /**
     * When the name is null or empty, this falls back to the same pickup/delivery label that
     * getPickupOrDeliveryText returns.
     */
    fun getName(): String? {
        if (shipmentAddress.name != null && shipmentAddress.name != "") {
            return shipmentAddress.name
        } else {
            return if (status == "pickup") {
                STLabelProvider.getInstance().getStringValue("pickup")
            } else {
                STLabelProvider.getInstance().getStringValue("delivery")
            }
        }
    }

    /**
     * A null or empty address becomes the "na" label instead of a blank line.
     */
    fun getAddress(): String? {
        if (shipmentAddress.address != null && shipmentAddress.address != "") {
            return shipmentAddress.address
        } else {
            return STLabelProvider.getInstance().getStringValue("na")
        }
    }

    fun getIconDrawable(): Drawable {
        return if (status == "pickup") {
            STUtils.changeDrawableColor(STMainApplication.getInstance(), R.drawable.pickup, R.color.colorText)
        } else {
            STUtils.changeDrawableColor(STMainApplication.getInstance(), R.drawable.delivery, R.color.colorText)
        }
    }


    /**
     * For a pickup stop, actualDeliveryDt is used only when it is non-null and its date is
     * non-empty. Otherwise, and always for a delivery stop, endDt is formatted. The pair holds the
     * date first and the time second.
     */
    fun getDateTimePair(): Pair<String, String> {
        var dateTimePair: Pair<String, String>
        if (status == "pickup") {
            if (shipmentAddress.actualDeliveryDt != null && shipmentAddress.actualDeliveryDt!!.date != null && shipmentAddress.actualDeliveryDt!!.date != "") {
                dateTimePair = STDateUtils.getDateTimeFormatted(shipmentAddress.actualDeliveryDt)
            } else {
                dateTimePair = STDateUtils.getDateTimeFormatted(shipmentAddress.endDt)
            }
        } else {
            dateTimePair = STDateUtils.getDateTimeFormatted(shipmentAddress.endDt)
        }
        return dateTimePair
    }


    fun getDate(): String {
        return getDateTimePair().first
    }

    fun getTime(): String {
        return getDateTimePair().second
    }

    /**
     * The button is visible in two cases: an import or empty pickup type on a "pickup" stop, or an
     * empty or export drop-off type on a "delivery" stop. Types are matched by displayName string.
     * Every other combination returns GONE, including a null portAppointment or a null type. For
     * example, emptyDropOff with status "pickup" fails both checks and hides the button.
     */
    fun getPortAppointmentButtonVisibility(): Int {
        // The local copy lets the compiler smart-cast the mutable property to non-null.
        val portAppointment = this.portAppointment
        if (portAppointment != null) {
            if (portAppointment.appointmentType != null) {
                if (portAppointment.appointmentType == STPortAppointmentType.importPickup.displayName || portAppointment.appointmentType == STPortAppointmentType.emptyPickup.displayName) {
                    if (status == "pickup") {
                        return View.VISIBLE
                    }
                }
            }
            if (portAppointment.appointmentType != null) {
                if (portAppointment.appointmentType == STPortAppointmentType.emptyDropOff.displayName || portAppointment.appointmentType == STPortAppointmentType.exportDropOff.displayName) {
                    if (status == "delivery") {
                        return View.VISIBLE
                    }
                }
            }
        }
        return View.GONE
    }

    fun getPortAppointmentIconDrawable(): Drawable {
        return STUtils.changeDrawableColor(STMainApplication.getInstance(), R.drawable.ic_ship_circled, R.color.colorText)
    }

}
