/*
 * Holds one fixed composable lambda that renders StepQtyContent with a five-entry list: a quantity
 * item, an OSD toggle item, a weight-and-dimension item, a selection item and an instruction item,
 * followed by a true flag and seven no-op callbacks, each defined as its own singleton. The
 * callbacks are passed by position, so their order must match the parameter types of
 * StepQtyContent: three taking a String, one taking nothing, one taking an STStepOsdToggleValue,
 * one taking nothing and one taking a String.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import androidx.compose.runtime.Composable
import com.fenvitix.single.data.model.v4.step.STStepOsdToggleValue
import com.fenvitix.single.data.model.v4.step.STStepSelectionItemType
import com.fenvitix.single.data.model.v4.step.item.STStepInstructionItem
import com.fenvitix.single.data.model.v4.step.item.STStepOsdToggleItem
import com.fenvitix.single.data.model.v4.step.item.STStepQuantityItem
import com.fenvitix.single.data.model.v4.step.item.STStepSelectionItem
import com.fenvitix.single.data.model.v4.step.item.STStepWeightAndDimensionItem

// Composable showing StepQtyContent filled with one item of each kind.
internal object ComposableSingletonsSTStepQtyComposeKt1 {
    /**
     * Every callback ignores its argument, so any value that StepQtyContent hands to them is
     * dropped.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        StepQtyContent(
            listOf(STStepQuantityItem("Quantity", "10", "Pieces", "Please make sure to update the qty correctly"), STStepOsdToggleItem("Overage, Short, Or Damaged", STStepOsdToggleValue.no, false), STStepWeightAndDimensionItem("Weight", "Weight", "10", "KGS", "Dimension", "Volume", "5", "CBF", false, "Enter weight and volume of the cargo below"), STStepSelectionItem("ATTEMPT", "Container Not Staged", "Nothing I can do", "Please select the right attempt if you do one", STStepSelectionItemType.attempt, "Select attempt..."), STStepInstructionItem("Delivery Instruction", "This is delivery instruction that you must read only when doing delivery. Please read this instruction carefully and follow all the steps mentioned here.")),
            true,
            ComposableSingletonsSTStepQtyComposeKt1_1,
            ComposableSingletonsSTStepQtyComposeKt1_2,
            ComposableSingletonsSTStepQtyComposeKt1_3,
            ComposableSingletonsSTStepQtyComposeKt1_4,
            ComposableSingletonsSTStepQtyComposeKt1_5,
            ComposableSingletonsSTStepQtyComposeKt1_6,
            ComposableSingletonsSTStepQtyComposeKt1_7
        )
    }
}
