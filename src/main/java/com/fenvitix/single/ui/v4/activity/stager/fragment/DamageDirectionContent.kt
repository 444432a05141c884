/*
 * Shows a step config's damage direction inside a DirectionCard as one lazy-list row.
 */
package com.fenvitix.single.ui.v4.activity.stager.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.fenvitix.single.data.model.sss.config.zelda.STStepConfig
import com.fenvitix.single.ui.v4.activity.step.fragment.DirectionCard

class DamageDirectionContent (
    private val config: STStepConfig,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // If the config has no damage section, or that section's direction is null, the card shows
        // the fixed fallback text.
        DirectionCard(
            text = config.damage?.direction ?: "No instruction provided"
        )
    }
}
