/*
 * Grouping key of status, stop and loadName whose equality ignores loadName unless both keys carry
 * it. A key missing status or stop equals nothing but itself, so only keys with both fields set
 * can group together.
 */
package com.fenvitix.single.data.model.shipment.milkrun.key

import com.fenvitix.single.data.model.shipment.info.STShipmentStop

data class STStopGroupingKey (
        var status: String? = null,
        var stop: STShipmentStop? = null,
        var loadName: String? = null)
{
    override fun hashCode(): Int {
        // A null status or stop contributes 0. loadName stays out: equals ignores it when one side
        // lacks it.
        var result = status.hashCode() + 29
        result = 29 * result + stop.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Optimization
        if (this === other)
            return true

        // Correctness
        if (other == null || javaClass!= other.javaClass)
            return false

        // We know that other is a non-null STStopGroupingKey
        val other = other as STStopGroupingKey
        val status = status
        val otherStatus = other.status
        // With all six fields present, status, stop and loadName must all agree; a loadName
        // mismatch skips the else branch and ends at false.
        if (otherStatus != null && other.stop != null && other.loadName != null
                && status != null && stop != null && loadName != null) {
            if (otherStatus == status)
                if(other.stop == stop)
                    if(other.loadName == loadName)
                        return true
        } else if (otherStatus != null && other.stop != null) {
            // Reached when either side lacks loadName, e.g. (s, p, "A") against (s, p, null) is
            // equal because status and stop match.
            if (status != null && stop != null)
                if (otherStatus == status)
                    if(other.stop == stop)
                        return true
        }
        return false
    }
}
