/*
 * Grouping key whose equality falls through three tiers, comparing only the fields both keys
 * carry. A key missing action or loadName can still equal a fuller key with the same status and
 * address. A key missing status or address equals nothing but itself.
 */
package com.fenvitix.single.data.model.shipment.milkrun.key

import com.fenvitix.single.data.model.shipment.info.STShipmentAction
import com.fenvitix.single.data.model.shipment.info.STShipmentAddress

data class STPreEventGroupingKey (
        var status: String? = null,
        var address: STShipmentAddress? = null,
        var action: STShipmentAction? = null,
        var loadName: String? = null)
{
    override fun hashCode(): Int {
        // A null status or address adds 0. action and loadName stay out: equals ignores them when
        // one side lacks them.
        var result = status.hashCode() + 19
        result = 19 * result + address.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Optimization
        if (this === other)
            return true

        // Correctness
        if (other == null || javaClass != other.javaClass)
            return false

        // We know that other is a non-null STPreEventGroupingKey
        val other = other as STPreEventGroupingKey
        val status = status
        val otherStatus = other.status
        // Tier one applies when both keys carry all four fields, and then all four must match; a
        // loadName mismatch returns false here without falling back to the lower tiers.
        if (otherStatus != null && other.address != null && other.action != null && other.loadName != null) {
            if (status != null && address != null && action != null && loadName != null) {
                return otherStatus == status && other.address == address && other.action == action
                        && other.loadName == loadName
            }
        }
        // Tier two is reached only when either side lacks loadName, and compares status, address
        // and action.
        if (otherStatus != null && other.address != null && other.action != null) {
            if (status != null && address != null && action != null)
                return otherStatus == status && other.address == address && other.action == action
        }
        // Tier three is reached when either side also lacks action, e.g. (s, a, x, L) against (s,
        // a, null, null) is equal on status and address alone.
        if (otherStatus != null && other.address != null) {
            if (status != null && address != null)
                return otherStatus == status && other.address == address
        }
        return false
    }
}
