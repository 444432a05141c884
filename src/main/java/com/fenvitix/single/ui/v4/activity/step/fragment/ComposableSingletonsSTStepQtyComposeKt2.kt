/*
 * Holds one fixed composable lambda that renders QtyEntry with a quantity item built from the same
 * strings as the first StepQtyContent sample entry, and with the no-op String callback from
 * ComposableSingletonsSTStepQtyComposeKt2_1.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import androidx.compose.runtime.Composable
import com.fenvitix.single.data.model.v4.step.item.STStepQuantityItem

// Composable showing QtyEntry with a sample quantity item.
internal object ComposableSingletonsSTStepQtyComposeKt2 {
    internal val `lambda-2`: @Composable () -> Unit = {
        QtyEntry(STStepQuantityItem("Quantity", "10", "Pieces", "Please make sure to update the qty correctly"), ComposableSingletonsSTStepQtyComposeKt2_1)
    }
}
