/*
 * Push-notification log payload with description and shipment ids that can render itself as JSON.
 */
package com.fenvitix.single.data.remote.model.response

import com.google.gson.Gson

data class STPushNotificationLogPayload (
    val desc: String? = null,
    val shipmentId: String? = null,
    val shipmentNbr: String? = null,
) {
    /**
     * Builds a fresh Gson on each read; having no backing field, this property is left out of its
     * own output.
     */
    val json: String
        get() = Gson().toJson(this)
}
