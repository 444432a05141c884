/*
 * Exchange-quantity step data that builds its title and field hint from the shared label provider,
 * and hides the instruction row for null or empty text.
 */
package com.fenvitix.single.data.model.v4.step.item

import android.view.View
import com.fenvitix.single.common.STLabelProvider

data class STStepExchangeItem(
    var title: String,
    var value: String?,
    var uom: String,
    var instruction: String?

) {
    fun getInstructionVisibility(): Int {
        return if (instruction != null && instruction != "") View.VISIBLE else View.GONE
    }

    fun getTitleText(): String {
        val labelProvider: STLabelProvider = STLabelProvider.getInstance()
        val text = labelProvider.getStringValue("exchange_qty_title")
        // The label serves as a format pattern with uom as its only argument, so a pattern "Qty
        // (%s)" with uom "kg" gives "Qty (kg)".
        return text.format(uom)
    }

    fun getFieldHint(): String {
        val labelProvider: STLabelProvider = STLabelProvider.getInstance()
        return labelProvider.getStringValue("quantity")
    }
}
