/*
 * Supplies display text and visibility for one dispatch stop row, all drawn from an
 * STDispatchStopInfo. Labels come from the STLabelProvider singleton and are looked up on each
 * call. Whether a current driver is set decides the name, the phone and the button wording
 * together.
 */
package com.fenvitix.single.ui.adapter.shipment.dispatch

import android.view.View
import androidx.lifecycle.ViewModel
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.dispatch.STDispatchStopInfo
import java.util.Locale

class STDispatchStopRecyclerViewModel(val dispatchStopInfo: STDispatchStopInfo) : ViewModel() {

    fun getStopNumber(): String {
        // Uppercases the localized "stop" label and appends the stop number; stop 3 with the label
        // "Stop" gives "STOP 3".
        return String.format("%s %s", STLabelProvider.getInstance().getStringValue("stop").uppercase(Locale.getDefault()), dispatchStopInfo.stopNbr)
    }

    fun getDriverName(): String {
        if (dispatchStopInfo.currentDriver != null) {
            return dispatchStopInfo.currentDriver!!.name
        }
        return STLabelProvider.getInstance().getStringValue("not_assigned")
    }

    fun getDriverPhone(): String {
        if (dispatchStopInfo.currentDriver != null) {
            return dispatchStopInfo.currentDriver!!.phone
        }
        // With no driver the phone is left blank instead of getting a placeholder, unlike the
        // name.
        return ""
    }

    fun getAssignDriverButtonText(): String {
        if (dispatchStopInfo.currentDriver != null) {
            return STLabelProvider.getInstance().getStringValue("reassign_driver")
        }
        return STLabelProvider.getInstance().getStringValue("assign_driver")
    }

    fun getAssignDriverButtonVisibility(): Int {
        // A null isAssignAllowed counts as allowed, so only an explicit false hides the button.
        if (dispatchStopInfo.isAssignAllowed != null && dispatchStopInfo.isAssignAllowed == false) {
            return View.GONE
        }
        return View.VISIBLE
    }

    fun getOriginTitleText(): String {
        return STLabelProvider.getInstance().getStringValue("origin_text")
    }

    fun getDestinationTitleText(): String {
        return STLabelProvider.getInstance().getStringValue("destination_text")
    }

    fun getDriverTitleText(): String {
        return STLabelProvider.getInstance().getStringValue("driver")
    }
}
