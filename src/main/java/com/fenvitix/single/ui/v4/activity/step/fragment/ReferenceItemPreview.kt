/*
 * Supplies a preview body for ReferenceItem. It draws one STShipmentReference built from the type
 * "PO" and a sixteen-digit value string, passes ReferenceItemCallback1 and ReferenceItemCallback2
 * in that order, and adds the composer and the flags int 0x1b0. Skipping and trace bracketing
 * follow the same pattern as the other previews.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.fenvitix.single.data.model.shipment.info.STShipmentReference

/**
 * Preview of a reference item.
 * It renders a sample [STShipmentReference] with two no-op callbacks.
 */
internal object ReferenceItemPreview: Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        unchangedInt: Int,
    ) {
        if ((unchangedInt and 0xb) != 0x2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -301180863, unchangedInt, -0x1,
                    "com.fenvitix.single.ui.v4.activity.step.fragment.ComposableSingletons\$STStepReferenceComposeKt.lambda-1.<anonymous> (STStepReferenceCompose.kt:215)"
                )
            }
            ReferenceItem(
                STShipmentReference("PO", "1234567891234567"),
                ReferenceItemCallback1,
                ReferenceItemCallback2,
                composer,
                0x1b0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Taken when the masked flags equal 2 and the composer is skipping, leaving earlier
            // output in place.
            composer.skipToGroupEnd()
        }
    }
}
