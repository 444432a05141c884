/*
 * Lists the pickup, delivery, driver and other categories as constants, each holding an upper-case
 * string code in displayName, and turns such a code back into its constant through fromString.
 */
package com.fenvitix.single.data.model.v4.pod

import androidx.annotation.Keep
import androidx.annotation.Nullable

@Keep
enum class STPodCategory ( var displayName: String) {
    pickupDoc("PICKUP_DOCUMENT"),
    pickupSeal("PICKUP_SEAL"),
    pickupCargo("PICKUP_CARGO"),
    pickupOther("PICKUP_OTHER"),

    deliveryDoc("DELIVERY_DOCUMENT"),
    deliverySeal("DELIVERY_SEAL"),
    deliveryCargo("DELIVERY_CARGO"),
    deliveryOther("DELIVERY_OTHER"),
    driverOther("DRIVER_OTHER"),
    pickupOsd("PICKUP_OSD"),
    pickupPod("PICKUP_POD"),
    pickupSig("PICKUP_SIG"),
    deliveryOsd("DELIVERY_OSD"),
    deliveryPod("DELIVERY_POD"),
    deliverySig("DELIVERY_SIG"),
    pickupChassis("PICKUP_CHASSIS"),
    deliveryChassis("DELIVERY_CHASSIS"),
    pickupSl("PICKUP_SL"),
    deliverySl("DELIVERY_SL"),
    pickupPor("PICKUP_POR"),
    deliveryPor("DELIVERY_POR"),

    pickupLineItem("PICKUP_LI"),
    deliveryLineItem("DELIVERY_LI"),

    proveOfReceive("PROVE_OF_RECEIVE"),
    proveOfLoad("PROVE_OF_LOAD");

    companion object {
        @JvmStatic
        @Nullable
        @Keep
        fun fromString(value: String?): STPodCategory? {
            // Compares displayName ignoring case, so "pickup_seal" gives pickupSeal; a null or
            // unmatched value gives null rather than an exception, and since every code is
            // distinct, find returns at most one match.
            return entries.find { it.displayName.equals(value, ignoreCase = true) }
        }
    }
}
