/*
 * Wraps one facility for a list row. It exposes the facility's name, a one-line address and a
 * check-mark visibility taken from the isSelected flag.
 */
package com.fenvitix.single.ui.activity.dispatch.prepull.yard

import android.view.View
import com.fenvitix.single.data.model.dispatch.STFacility

class STYardItemViewModel(private val facility: STFacility) {

    fun getNameLabelText(): String = facility.name

    /**
     * Starts with addressLine1 and adds city, state and country with ", " and postal with a space,
     * skipping null or empty parts. Example: "1 Main St", no city, "TX", "US", "75001" gives "1
     * Main St, TX, US 75001".
     */
    fun getAddressLabelText(): String {
        val builder = StringBuilder()
        builder.append(facility.addressLine1)
        if (facility.city != null && facility.city != "") {
            builder.append(", ${facility.city}")
        }
        if (facility.state != null && facility.state != "") {
            builder.append(", ${facility.state}")
        }
        if (facility.country != null && facility.country != "") {
            builder.append(", ${facility.country}")
        }
        if (facility.postal != null && facility.postal != "") {
            builder.append(" ${facility.postal}")
        }
        return builder.toString()
    }

    /**
     * GONE rather than INVISIBLE, so an unchecked row reserves no space for the mark.
     */
    fun getCheckMarkVisibility(): Int = if (facility.isSelected) View.VISIBLE else View.GONE
}
