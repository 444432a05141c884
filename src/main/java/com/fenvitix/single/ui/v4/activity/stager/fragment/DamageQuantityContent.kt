/*
 * Renders a damage record's quantity as a list row, passing its quantity title and the quantity
 * converted to a string to STStepDamageQuantity.
 */
package com.fenvitix.single.ui.v4.activity.stager.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.fenvitix.single.data.model.shipment.info.STShipmentLineItemDamage

class DamageQuantityContent (
    private val damage: STShipmentLineItemDamage,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        STStepDamageQuantity(
            title = damage.damageQtyTitleText,
            subtitle = damage.qty.toString(),
        )
    }

}
