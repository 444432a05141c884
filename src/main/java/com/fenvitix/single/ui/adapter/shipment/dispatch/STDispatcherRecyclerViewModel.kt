/*
 * Maps one STShipmentDispatchEntity to the text and visibility values of a dispatch list row.
 * Labels are looked up through STLabelProvider, and the date and time come from the status event
 * via STDateUtils. The rate section is built from calculatedRate and the rates list. isTenderReq
 * switches between the accept/reject slider and the assign layout, which always have opposite
 * visibility. isAssignAllowed controls the assign driver control and isSelected controls the
 * bottom view.
 */
package com.fenvitix.single.ui.adapter.shipment.dispatch

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.util.Pair
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.local.entity.dispatch.STShipmentDispatchEntity
import com.fenvitix.single.data.model.dispatch.STDispatchRate
import com.fenvitix.single.ui.base.STBaseRecycleViewModel
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STUtils
import com.fenvitix.single.viewmodel.STElementsViewModel
import java.util.Locale

class STDispatcherRecyclerViewModel(val dispatchInfo: STShipmentDispatchEntity) : STBaseRecycleViewModel() {

    var elementsViewModel: STElementsViewModel? = null

    fun getTitleInfoDrawable(): Drawable {
        return STUtils.getTitleInfoDrawable()
    }

    fun assignToText(): String {
        return STLabelProvider.getInstance().getStringValue("assign_to")
    }

    fun getQuantityText(): String {
        // A null, empty or literal "null" quantity, in any letter case, shows as "0"; qty "12"
        // with loadType "pallet" gives "12 PALLET".
        val qty = if (dispatchInfo.qty == null || dispatchInfo.qty == "" || dispatchInfo.qty.equals("null", ignoreCase = true))
            "0" else dispatchInfo.qty

        return String.format("%s %s", qty, dispatchInfo.loadType.uppercase(Locale.getDefault()))
    }

    fun getOriginText(): String {
        return String.format("%s, %s", dispatchInfo.pickup.city, dispatchInfo.pickup.state)
    }

    fun getDestinationText(): String {
        return String.format("%s, %s", dispatchInfo.delivery.city, dispatchInfo.delivery.state)
    }

    fun getVolumeText(): String {
        return dispatchInfo.vol
    }

    fun getReferenceNumberText(): String {
        return String.format("Ref # %s", dispatchInfo.customerReference)
    }

    fun getDispatchStatusText(): String? {
        if (dispatchInfo.status != null) {
            // The event code is used as a label key when present, and otherwise the raw event text
            // is shown. Without any status a fixed English message is returned.
            val evenCd = dispatchInfo.status!!.evenCd
            if (evenCd != null) {
                return STLabelProvider.getInstance().getStringValue(evenCd)
            }
            return dispatchInfo.status!!.event
        }
        return "No status updated"
    }

    fun getAssignDriverVisibility(): Int {
        return if (dispatchInfo.isAssignAllowed) View.VISIBLE else View.GONE
    }

    fun getSliderLayoutVisibility(): Int {
        return if (dispatchInfo.isTenderReq) View.VISIBLE else View.GONE
    }

    fun getAssignLayoutVisibility(): Int {
        return if (dispatchInfo.isTenderReq) View.GONE else View.VISIBLE
    }

    fun getSlideToAcceptText(): String {
        return STLabelProvider.getInstance().getStringValue("slide_to_accept")
    }

    fun getSlideToRejectText(): String {
        return STLabelProvider.getInstance().getStringValue("slide_to_reject")
    }

    fun getAssignDriverText(): String {
        return if (dispatchInfo.driver != null) {
            STLabelProvider.getInstance().getStringValue("reassign_driver").uppercase(Locale.getDefault())
        } else {
            STLabelProvider.getInstance().getStringValue("assign_driver").uppercase(Locale.getDefault())
        }
    }

    fun getAssignedDriverNameText(): String {
        return if (dispatchInfo.driver != null) {
            dispatchInfo.driver!!.name
        } else {
            STLabelProvider.getInstance().getStringValue("not_assigned")
        }
    }

    fun getAssignedDriverPhoneText(): String {
        return if (dispatchInfo.driver != null) {
            dispatchInfo.driver!!.phone
        } else {
            ""
        }
    }

    fun getDateText(): String {
        // Date and time each call getDateTime, so the event date is formatted once per getter. A
        // null status passes null to the formatter.
        return getDateTime().first
    }

    fun getTimeText(): String {
        return getDateTime().second
    }

    fun getDateTime(): Pair<String, String> {
        return STDateUtils.getDateTimeFormatted(dispatchInfo.status?.eventDt)
    }

    fun getCalculatedRateText(): String {
        // The dollar sign is literal, and the amount uses the default locale with two decimals and
        // no grouping, so 1234.5 gives "$1234.50".
        return if (dispatchInfo.calculatedRate != null) {
            "${String.format(Locale.getDefault(), "$%.2f", dispatchInfo.calculatedRate!!.v)}"
        } else {
            ""
        }
    }

    // Describes the first rate that is neither the tender nor the calculated one
    fun getCalculatedRateDescription(): String {
        if (dispatchInfo.rates != null && dispatchInfo.rates!!.size > 0) {
            // Keeps every rate whose key is neither "Tender" nor "Calculated", in list order.
            val calculatedRates = arrayListOf<STDispatchRate>()
            for (item in dispatchInfo.rates!!) {
                if (item.k != "Tender" && item.k != "Calculated") {
                    calculatedRates.add(item)
                }
            }

            if (calculatedRates.size > 0) {
                val sb = StringBuilder()
                // Inside this branch the size is at least 1, so count is always 1 and only the
                // first kept key is appended; rates keyed Tender, Fuel and Detention give "Fuel".
                val count = if (calculatedRates.size < 1) calculatedRates.size else 1
                for (index in 0 until count) {
                    sb.append(calculatedRates[index].k)
                }

                return sb.toString()
            }
        }

        return ""
    }

    fun getCalculatedRateDescriptionVisibility(): Int {
        // Rebuilds the description on each call, so the label is hidden exactly when no rate other
        // than Tender or Calculated exists.
        return if (getCalculatedRateDescription() == "") View.GONE else View.VISIBLE
    }

    fun getCalculatedRateLayoutVisibility(): Int {
        // The rate layout depends only on calculatedRate being present, not on the description.
        return if (dispatchInfo.calculatedRate != null) View.VISIBLE else View.GONE
    }

    fun getBottomViewVisibility(): Int {
        return if (dispatchInfo.isSelected) View.VISIBLE else View.GONE
    }
}
