/*
 * Keeps two composable lambdas as fields of a singleton object, so each is built once through
 * composableLambdaInstance when the object is first used and then reused. One renders
 * STStepManifestQtyContentPreview, the other STStepManifestQtyEntry with fixed sample text and
 * empty action lambdas.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds the composable lambdas used to preview the manifest quantity entry.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$STStepManifestQtyComposeKt` {

    /**
     * The unchecked cast exposes the lambda as Function2<Composer, Int, Unit>, so callers invoke
     * it with a composer and an Int.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 38019917,
        tracked = false,
        block = @Composable {
            STStepManifestQtyContentPreview()
        }
    ) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1049545293,
        tracked = false,
        block = @Composable {
            // Arguments are positional, so their meaning follows STStepManifestQtyEntry's
            // parameter order; both empty lambdas make the actions do nothing.
            STStepManifestQtyEntry(
                "MANIFEST-114",
                "Enter the received quantity for shipment MANIFEST-114",
                "10",
                "Receive Qty",
                { },
                "Cancel",
                { },
                "Save"
            )
        }
    ) as Function2<Composer, Int, Unit>
}
