/*
 * Holds one scanned code with its mutable status and message and an optional matched shipment, and
 * turns them into label text and View visibility constants. The shipment block shows only once a
 * shipment is attached, and the failure block shows only for failed status.
 */
package com.fenvitix.single.data.model.v4.receiver

import android.view.View
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity

data class STScannedCode (
    val code: String,
    var status: STScannedCodeStatus,
    var message: String,
    var shipment: STShipmentEntity? = null
) {

    fun getReferenceNumberText(): String {
        return String.format("%s: %s", STLabelProvider.getInstance().getStringValue("ref_num"), shipment?.customerReference ?: "N/A")
    }

    fun getOriginText(): String {
        return String.format("%s - %s, %s", shipment?.pickup?.name, shipment?.pickup?.city, shipment?.pickup?.state)
    }

    fun getDestinationText(): String {
        return String.format("%s - %s, %s", shipment?.delivery?.name, shipment?.delivery?.city, shipment?.delivery?.state)
    }

    /**
     * Example: pending with no shipment gives GONE, while failed with no shipment gives VISIBLE,
     * so the line shows whenever either block below it shows.
     */
    fun getLineViewVisibility(): Int {
        return if((shipment == null) && (status != STScannedCodeStatus.failed)) View.GONE else View.VISIBLE
    }

    fun getShipmentViewVisibility(): Int {
        return if(shipment != null) View.VISIBLE else View.GONE
    }

    fun getFailedViewVisibility(): Int {
        return if(status == STScannedCodeStatus.failed) View.VISIBLE else View.GONE
    }

    fun getFailedLabelText(): String {
        return if(message.isNotEmpty()) message else "No failure description"
    }
}
