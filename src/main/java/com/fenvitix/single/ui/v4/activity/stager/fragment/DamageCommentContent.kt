/*
 * Renders a damage record's comment as a list row by passing its comment title and comment text to
 * STStepDamageGeneric with the comment flag set.
 */
package com.fenvitix.single.ui.v4.activity.stager.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.fenvitix.single.data.model.shipment.info.STShipmentLineItemDamage

class DamageCommentContent (
    private val damage: STShipmentLineItemDamage,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        STStepDamageGeneric(
            title = damage.damageCommentTitleText,
            subtitle = damage.damageCommentText,
            isComment = true,
        )
    }
}
