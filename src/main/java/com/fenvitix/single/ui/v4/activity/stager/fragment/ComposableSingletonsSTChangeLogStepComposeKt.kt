/*
 * Holds ready-made composable lambdas that list, row and preview code in the same module can pass
 * as content slots. Most are item-scoped spacers of 16 dp for lazy lists, and one is a row-scoped
 * text label for adding a photo. The last two render damage-step previews from fixed sample data
 * with no-op callbacks. Every lambda is an internal var on one object, so each is a single shared
 * instance that can also be reassigned.
 */
package com.fenvitix.single.ui.v4.activity.stager.fragment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItemDamage
import com.fenvitix.single.data.model.sss.config.STPodPhotoConfig
import com.fenvitix.single.data.model.sss.config.zelda.STStepConfig
import com.fenvitix.single.data.model.sss.config.zelda.STStepConfigDamage
import com.fenvitix.single.data.model.sss.config.zelda.STStepConfigType
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STVerticalSpacer

/**
 * The backticked name with a dollar sign has to be used exactly as written when this object is
 * referenced from Kotlin.
 */
object `ComposableSingletons$STChangeLogStepComposeKt` {
    /**
     * The LazyItemScope receiver means this can only be invoked as item content inside a lazy
     * list; it passes a fixed 16 dp to STVerticalSpacer.
     */
    internal var lambda_1: @Composable LazyItemScope.() -> Unit = {
        STVerticalSpacer(16.dp)
    }

    /**
     * This is a separate field from lambda_1 with identical content, so reassigning one leaves the
     * other unchanged.
     */
    internal var lambda_2: @Composable LazyItemScope.() -> Unit = {
        STVerticalSpacer(16.dp)
    }

    /**
     * This is a third independent 16 dp item spacer, with the same behaviour as lambda_1 and
     * lambda_2.
     */
    internal var lambda_3: @Composable LazyItemScope.() -> Unit = {
        STVerticalSpacer(16.dp)
    }

    /**
     * Unlike the three lambdas above, this uses the foundation Spacer with a 16 dp height modifier
     * instead of STVerticalSpacer.
     */
    internal var lambda_4: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    /**
     * The RowScope receiver fits a row-based content slot. The text comes from STLabelProvider
     * under the key add_photo, and both colorResource and MaterialTheme.typography need an active
     * composition.
     */
    internal var lambda_5: @Composable RowScope.() -> Unit = {
        Text(text = STLabelProvider.label("add_photo"),
            color = colorResource(R.color.white),
            style = MaterialTheme.typography.titleMedium)
    }

    // Preview content for a damage step with a reported damage
    internal var lambda_6: @Composable () -> Unit = {
        StepDamage(STStepConfig(
            title = "Damage",
            value = "damage",
            comment = "O",
            type = STStepConfigType.damage,
            damage = STStepConfigDamage(
                true,
                "Make sure note down the damaged material SKU number",
                STPodPhotoConfig(
                    "Damage Photo",
                    "Please make sure the photo shows the damaged part",
                    false,
                    null,
                    3
                )
            )
        ),
            STShipmentLineItemDamage(
                null,
                "The corner got bumped badly."
            ),
            "Material Damage",
            "No damage reported. Tap here to report damage.",
            "Update Damage",
            {  },
            {  }
        )
    }

    // Preview content for a damage step without any reported damage
    internal var lambda_7: @Composable () -> Unit = {
        STStepDamageGeneric(
            title = "Material Damage",
            noDamageText = "No damage reported. Tap here to report damage.")
    }
}
