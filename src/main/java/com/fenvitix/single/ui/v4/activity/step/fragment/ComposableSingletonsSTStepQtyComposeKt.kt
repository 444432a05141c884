/*
 * Builds each quantity-step preview once and hands the runtime a keyed composable wrapper for it.
 * The holder object wraps four named preview objects and two further instances with
 * composableLambdaInstance, and gives each one a fixed integer key. When a wrapper is invoked with
 * a Composer and a flags int, the preview object first decides whether to skip. If it runs, it
 * opens a trace section when tracing is on, calls one form component with a fixed sample item and
 * singleton no-op callbacks, then closes the section. Nothing is shared between previews beyond
 * those stateless callback objects.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.fenvitix.single.data.model.v4.step.STStepOsdToggleValue
import com.fenvitix.single.data.model.v4.step.STStepSelectionItemType
import com.fenvitix.single.data.model.v4.step.item.STStepInstructionItem
import com.fenvitix.single.data.model.v4.step.item.STStepOsdToggleItem
import com.fenvitix.single.data.model.v4.step.item.STStepSelectionItem
import com.fenvitix.single.data.model.v4.step.item.STStepWeightAndDimensionItem

/**
 * Preview lambdas for the quantity step form components, filled with sample values
 * and no-op callbacks, plus the holder that keeps their composable instances.
 */
object `ComposableSingletons$STStepQtyComposeKt` {
    /**
     * Every slot is created once, when the object initialises, so callers reuse one wrapper
     * instance instead of building a new lambda on each composition.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-716192199, false, `ComposableSingletons$STStepQtyComposeKt$1`.INSTANCE) as Function2<Composer, Int, Unit>
    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1526725638, false, `ComposableSingletons$STStepQtyComposeKt$2`.INSTANCE) as Function2<Composer, Int, Unit>
    /**
     * The key -1325192286 is the same one OsdTogglePreview passes to traceEventStart, and lambda_4
     * to lambda_6 likewise reuse their preview's key, so keep each pair in step when editing.
     */
    internal val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1325192286, false, OsdTogglePreview) as Function2<Composer, Int, Unit>
    internal val lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-582013401, false, WtAndVolEntryPreview) as Function2<Composer, Int, Unit>
    internal val lambda_5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1134894889, false, AttemptSelectionPreview) as Function2<Composer, Int, Unit>
    internal val lambda_6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1534739160, false, DeliveryInstructionPreview) as Function2<Composer, Int, Unit>
}

/**
 * Stateless singleton passed as the toggle change handler, so choosing a value in the preview has
 * no effect and the argument is the same object on every recomposition.
 */
internal object OsdToggleCallback : (STStepOsdToggleValue) -> Unit {
    override fun invoke(it: STStepOsdToggleValue) {
    }
}

internal object OsdTogglePreview : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        unchangedInt: Int,
    ) {
        // Skip test: with unchangedInt = 2, 2 and 0xb is 2, so if composer.skipping is true the
        // else branch skips the group; with 0 or 3 the masked value is 0 or 3 and the body always
        // runs.
        if ((unchangedInt and 0xb) != 0x2 || !composer.skipping) {
            // The start and end calls are each gated by isTraceInProgress, so no section is opened
            // unless a trace is being recorded, and the end call follows the component so the
            // section spans its composition.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1325192286, unchangedInt, -0x1,
                    "com.fenvitix.single.ui.v4.activity.step.fragment.ComposableSingletons\$STStepQtyComposeKt.lambda-3.<anonymous> (STStepQtyCompose.kt:600)"
                )
            }
            // OSDToggle receives the composer and the int 440 after its own three arguments, the
            // same calling shape every preview here uses.
            OSDToggle(
                STStepOsdToggleItem("Overage, Short, Or Damaged", STStepOsdToggleValue.yes, false),
                false,
                OsdToggleCallback,
                composer,
                440
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached only when the skip test holds; the composer moves past this group and keeps
            // what it emitted before.
            composer.skipToGroupEnd()
        }
    }
}

/**
 * First of the two String handlers that WtAndVolEntry receives; it ignores the text.
 */
internal object WtAndVolEntryCallback1 : (String) -> Unit {
    override fun invoke(it: String) {
    }
}

/**
 * Second String handler, in the slot after WtAndVolEntryCallback1; it also ignores its input.
 */
internal object WtAndVolEntryCallback2 : (String) -> Unit {
    override fun invoke(it: String) {
    }
}

/**
 * Parameterless action passed as WtAndVolEntry's last callback; invoking it does nothing.
 */
internal object WtAndVolEntryAction : () -> Unit {
    override fun invoke() {
    }
}

internal object WtAndVolEntryPreview : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        unchangedInt: Int,
    ) {
        if ((unchangedInt and 0xb) != 0x2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -582013401, unchangedInt, -0x1,
                    "com.fenvitix.single.ui.v4.activity.step.fragment.ComposableSingletons\$STStepQtyComposeKt.lambda-4.<anonymous> (STStepQtyCompose.kt:616)"
                )
            }
            // The sample item takes ten positional arguments: two groups of four strings, then a
            // false flag, then a heading sentence. The amounts "10" and "5" are passed as strings,
            // not numbers.
            WtAndVolEntry(
                STStepWeightAndDimensionItem(
                    "Weight", "Weight", "10", "KGS",
                    "Dimension", "Volume", "5", "CBF", false, "Enter weight and volume of the cargo below"
                ),
                WtAndVolEntryCallback1,
                WtAndVolEntryCallback2,
                WtAndVolEntryAction,
                composer,
                3512
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/**
 * Action given to AttemptSelection; its body is empty, so triggering it in the preview has no
 * effect.
 */
internal object AttemptSelectionAction : () -> Unit {
    override fun invoke() {
    }
}

internal object AttemptSelectionPreview : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        unchangedInt: Int,
    ) {
        // Same skip test as the other previews: only a masked value of 2 together with a skipping
        // composer bypasses the body.
        if ((unchangedInt and 0xb) != 0x2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1134894889, unchangedInt, -0x1,
                    "com.fenvitix.single.ui.v4.activity.step.fragment.ComposableSingletons\$STStepQtyComposeKt.lambda-5.<anonymous> (STStepQtyCompose.kt:640)"
                )
            }
            // The item is built from six positional arguments, including
            // STStepSelectionItemType.attempt, and the trailing 56 is the flags int forwarded with
            // the composer.
            AttemptSelection(
                STStepSelectionItem(
                    "ATTEMPT", "Container Not Staged",
                    "Nothing I can do", "Please select the right attempt if you do one",
                    STStepSelectionItemType.attempt, "Select attempt..."
                ),
                AttemptSelectionAction,
                composer,
                56
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/**
 * Handler for the String that DeliveryInstruction hands back; it discards whatever it receives.
 */
internal object DeliveryInstructionCallback : (String) -> Unit {
    override fun invoke(it: String) {
    }
}

internal object DeliveryInstructionPreview : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        unchangedInt: Int,
    ) {
        if ((unchangedInt and 0xb) != 0x2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1534739160, unchangedInt, -0x1,
                    "com.fenvitix.single.ui.v4.activity.step.fragment.ComposableSingletons\$STStepQtyComposeKt.lambda-6.<anonymous> (STStepQtyCompose.kt:658)"
                )
            }
            // Only a title and a long body string go into the item, and DeliveryInstruction then
            // gets the String handler, the composer and the flags int 48.
            DeliveryInstruction(
                STStepInstructionItem(
                    "Delivery Instruction",
                    "This is delivery instruction that you must read only when doing delivery. Please read this instruction carefully and follow all the steps mentioned here."
                ),
                DeliveryInstructionCallback,
                composer,
                48
            )
            // Closes the section opened above, under the same tracing check, so start and end stay
            // paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
