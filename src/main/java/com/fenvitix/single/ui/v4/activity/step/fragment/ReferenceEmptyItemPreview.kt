/*
 * Supplies a preview body for ReferenceEmptyItem. It uses the same skip test and optional trace
 * bracketing as the quantity previews, then passes a two-string sample item,
 * ReferenceEmptyItemAction, the composer and the flags int 0x30.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.fenvitix.single.data.model.v4.step.item.STStepReferenceEmptyItem

/**
 * Preview of an empty reference item.
 * It renders a sample [STStepReferenceEmptyItem] with a no-op action.
 */
internal object ReferenceEmptyItemPreview: Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        unchangedInt: Int,
    ) {
        // The body is skipped only when unchangedInt masked with 0xb equals 2 and the composer is
        // skipping; for example, 6 and 0xb is 2, so an incoming 6 can skip too.
        if ((unchangedInt and 0xb) != 0x2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1562069196, unchangedInt, -0x1,
                    "com.fenvitix.single.ui.v4.activity.step.fragment.ComposableSingletons\$STStepReferenceComposeKt.lambda-2.<anonymous> (STStepReferenceCompose.kt:227)"
                )
            }
            ReferenceEmptyItem(
                STStepReferenceEmptyItem(
                    "No Reference",
                    "Please enter one"
                ), ReferenceEmptyItemAction,
                composer, 0x30
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
