/*
 * Keeps one composable lambda in a singleton object, built once, so every caller reuses the same
 * instance of the consignee-call list preview instead of creating a new lambda.
 */
package com.fenvitix.single.ui.v4.activity.notify.consignee.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.fenvitix.single.utils.STMockProvider

/**
 * The lambda is created with a fixed integer key and the flag false, so it captures no changing
 * values.
 */
object `ComposableSingletons$STContactConsigneeComposeKt` {
    // Consignee list content filled with mock shipments and no-op callbacks
    @Suppress("UNCHECKED_CAST")
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -121307537, false, @Composable {
            CallConsigneeListContent(
                "Contact Consignee",
                "Tap on the shipment to call the consignee",
                STMockProvider.provideShipmentForCallConsignee(),
                {},
                {},
                {}
            )
        }
    ) as Function2<Composer, Int, Unit>
}
