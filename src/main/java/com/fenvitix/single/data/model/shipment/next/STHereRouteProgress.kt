/*
 * Holds a progress count and a total, compared and hashed on both values, e.g. progress 2 and
 * total 5 hash to 31 * 2 + 5 = 67.
 */
package com.fenvitix.single.data.model.shipment.next

data class STHereRouteProgress(var progress: Int = 0, var total: Int = 0) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is STHereRouteProgress) return false

        if (this.progress != other.progress) return false
        return this.total == other.total
    }

    override fun hashCode(): Int {
        var result = progress
        result = 31 * result + total
        return result
    }
}
