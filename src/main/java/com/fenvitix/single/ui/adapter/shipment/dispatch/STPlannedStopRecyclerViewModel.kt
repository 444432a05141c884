/*
 * Builds the display text and one visibility flag for a planned-stop list row from a single
 * dispatch stop record. Every label is looked up through the shared label provider singleton. Each
 * date line shows the planned timestamp when it is set and falls back to the other timestamp when
 * it is null. Nothing is cached, so every getter reads the stop and the labels again on each call.
 */
package com.fenvitix.single.ui.adapter.shipment.dispatch

import android.view.View
import androidx.lifecycle.ViewModel

import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.data.model.dispatch.STDispatchStopInfo
import com.fenvitix.single.utils.STDateUtils

import java.util.Locale

class STPlannedStopRecyclerViewModel(val dispatchStopInfo: STDispatchStopInfo) : ViewModel() {

    fun getStopNumber(): String {
        // For example, a label of "Stop" and a stopNbr of 3 give "Stop 3".
        return "${STLabelProvider.getInstance().getStringValue("stop")} ${dispatchStopInfo.stopNbr}"
    }

    /**
     * This is shared by the four date getters. It joins the two formatted parts with a space after
     * "label:", and a null eventDate is passed unchanged to STDateUtils.
     */
    private fun getDateText(labelText: String, eventDate: STEventDate?): String {
        val formatted = STDateUtils.getDateTimeFormatted(eventDate)
        return "$labelText: ${formatted.first} ${formatted.second}"
    }

    fun getPickupStartDateText(): String {
        val labelText = STLabelProvider.getInstance().getStringValue("pickup_start_date")
        // The planned value is used only when it is non-null; otherwise pickupStartDt is used, and
        // that can also be null.
        return if (dispatchStopInfo.plannedPickupStartDt != null) {
            getDateText(labelText, dispatchStopInfo.plannedPickupStartDt)
        } else {
            getDateText(labelText, dispatchStopInfo.pickupStartDt)
        }
    }

    fun getPickupEndDateText(): String {
        val labelText = STLabelProvider.getInstance().getStringValue("pickup_end_date")
        return if (dispatchStopInfo.plannedPickupEndDt != null) {
            getDateText(labelText, dispatchStopInfo.plannedPickupEndDt)
        } else {
            getDateText(labelText, dispatchStopInfo.pickupEndDt)
        }
    }

    fun getDeliveryStartDateText(): String {
        val labelText = STLabelProvider.getInstance().getStringValue("delivery_start_date")
        return if (dispatchStopInfo.plannedDeliveryStartDt != null) {
            getDateText(labelText, dispatchStopInfo.plannedDeliveryStartDt)
        } else {
            getDateText(labelText, dispatchStopInfo.deliveryStartDt)
        }
    }

    fun getDeliveryEndDateText(): String {
        val labelText = STLabelProvider.getInstance().getStringValue("delivery_end_date")
        return if (dispatchStopInfo.plannedDeliveryEndDt != null) {
            getDateText(labelText, dispatchStopInfo.plannedDeliveryEndDt)
        } else {
            getDateText(labelText, dispatchStopInfo.deliveryEndDt)
        }
    }

    fun getPlannedDateButtonText(): String {
        // The result depends on the device's default locale.
        return STLabelProvider.getInstance()
            .getStringValue("set_estimated_date").uppercase(Locale.getDefault())
    }

    fun getOriginTitleText(): String {
        return STLabelProvider.getInstance().getStringValue("origin_text")
    }

    fun getDestinationTitleText(): String {
        return STLabelProvider.getInstance().getStringValue("destination_text")
    }

    /**
     * Returns a View visibility constant, and GONE also frees the layout's space in the row.
     */
    fun getButtonLayoutVisibility(): Int {
        // An unset flag counts as allowed
        return if (dispatchStopInfo.estimatedDateAllowed ?: true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
