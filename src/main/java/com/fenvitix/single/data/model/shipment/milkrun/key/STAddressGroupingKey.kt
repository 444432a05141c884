package com.fenvitix.single.data.model.shipment.milkrun.key

import com.fenvitix.single.data.model.shipment.info.STShipmentAddress

/**
 * Used as a grouping key. loadName is optional, and the other two fields must be set for the key
 * to equal anything but itself.
 */
data class STAddressGroupingKey(
        var status: String? = null,
        var address: STShipmentAddress ? = null,
        var loadName: String ? =null)
{
    override fun hashCode(): Int {
        // Kotlin's nullable hashCode() gives 0 for null, so an empty key hashes to (0 + 23) * 23 =
        // 529. loadName stays out: equals ignores it when one side lacks it.
        var result = status.hashCode() + 23
        result = 23 * result + address.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Optimization
        if (this === other)
            return true

        // Correctness
        if (other == null || javaClass!= other.javaClass)
            return false

        // We know that other is a non-null STAddressGroupingKey
        val other = other as STAddressGroupingKey
        val status = status
        val otherStatus = other.status
        // With every field set on both sides, the keys are equal only if loadName matches as well.
        if (otherStatus != null && other.address != null && other.loadName != null
                && status != null && address != null && loadName != null) {
            if (otherStatus == status)
                if(other.address == address)
                    if(other.loadName == loadName)
                        return true
        } else if (otherStatus != null && other.address != null) {
            if (status != null && address != null)
                if (otherStatus == status)
                    if(other.address == address)
                        return true
        }
        return false
    }
}
