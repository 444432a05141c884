/*
 * Delivery alert step data whose instruction row shows only when the instruction is neither null
 * nor empty.
 */
package com.fenvitix.single.data.model.v4.step.item

import android.view.View

data class STStepDeliveryAlertItem(
    var title: String,
    var hint: String,
    var value: String?,
    var instruction: String?

) {
    fun getInstructionVisibility(): Int {
        return if (instruction != null && instruction != "") View.VISIBLE else View.GONE
    }
}
