/*
 * Holds one selectable field for a shipment operation: a title, an optional value, an Int icon, a
 * mandatory flag and an optional instruction, with a type tag.
 */
package com.fenvitix.single.data.model.shipment.operation

data class STShipmentSelection(var title: String,
                               var value: String?,
                               var icon: Int,
                               var mandatory: Boolean,
                               var type: String,
                               var instruction: String?) {
    /**
     * These are the type tags; the type property is a plain String, so it is not limited to these
     * values.
     */
    companion object {
        const val TYPE_OSD = "osd"
        const val TYPE_SP = "sp"
        const val TYPE_CONTAINER_SIZE = "cont_size"
        const val TYPE_CONTAINER_TYPE = "cont_type"
    }
}
