/*
 * Holds three composable lambdas, each rendering StepNumberFieldContent with a fixed sample
 * STStepNumberItem and empty handlers, so the field shows in three states with no real data behind
 * it. The first sets a consignee item value with empty user input. The second pairs an empty item
 * value with user input and a unit. The third adds an STStepNumberToggleItem beside a temperature
 * item. Each lambda is created once when the object initializes and is typed as
 * Function2<Composer, Int, Unit>.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.fenvitix.single.data.model.v4.step.STStepNumberType
import com.fenvitix.single.data.model.v4.step.item.STStepNumberItem
import com.fenvitix.single.data.model.v4.step.item.STStepNumberToggleItem

/**
 * Holds the composable lambdas used to preview the step number field.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$STStepNumberComposeKt` {

    /**
     * Keys are fixed literals that the composer uses to identify this lambda's group, so each
     * lambda in the object has its own key.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1688825564,
        tracked = false,
        block = @Composable {
            // Here the item carries a value while stepNumberValueByUser is empty; all three
            // handlers are empty lambdas, so clearing, toggling or typing changes nothing.
            StepNumberFieldContent(
                stepNumberItem = STStepNumberItem(
                    title = "Consignee Name",
                    placeholder = "Enter consignee name",
                    value = "Jordan",
                    rule = "Make sure you enter correct consignee name",
                    type = STStepNumberType.consignee
                ),
                stepNumberValueByUser = "",
                stepClearErrorClickHandler = {},
                stepToggleIndexSelectionHandler = {},
                stepNumberValueByUserTextChangeHandler = {}
            )
        }
    ) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1749096671,
        tracked = false,
        block = @Composable {
            // This is the only sample that sets unit; the user input "12" is given while the
            // item's own value is empty.
            StepNumberFieldContent(
                stepNumberItem = STStepNumberItem(
                    title = "Damaged Qty",
                    placeholder = "Enter damaged qty",
                    value = "",
                    rule = "Please enter damaged qty not more than the original quantity",
                    type = STStepNumberType.damage,
                    unit = "Carton"
                ),
                stepNumberValueByUser = "12",
                stepClearErrorClickHandler = {},
                stepToggleIndexSelectionHandler = {},
                stepNumberValueByUserTextChangeHandler = {}
            )
        }
    ) as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -432392498,
        tracked = false,
        block = @Composable {
            // Only this sample passes stepNumberToggleItem; its arguments are positional, with 1
            // fourth and the same temperature type as the item.
            StepNumberFieldContent(
                stepNumberItem = STStepNumberItem(
                    title = "Temperature",
                    placeholder = "Enter temperature",
                    value = "",
                    rule = "Please enter temperature and then select the right UOM",
                    type = STStepNumberType.temperature
                ),
                stepNumberToggleItem = STStepNumberToggleItem(
                    "Temperature UOM",
                    "Celsius",
                    "Fahrenheit",
                    1,
                    STStepNumberType.temperature
                ),
                stepNumberValueByUser = "99",
                stepClearErrorClickHandler = {},
                stepToggleIndexSelectionHandler = {},
                stepNumberValueByUserTextChangeHandler = {}
            )
        }
    ) as Function2<Composer, Int, Unit>
}
