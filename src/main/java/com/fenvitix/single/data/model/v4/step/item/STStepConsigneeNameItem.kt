/*
 * Consignee-name input row whose instruction shows unless it is null or empty, so whitespace-only
 * text stays visible.
 */
package com.fenvitix.single.data.model.v4.step.item

import android.view.View

data class STStepConsigneeNameItem(var title: String, var hint: String, var value: String?, var instruction: String?) {
    val instructionVisibility: Int get() = if (instruction != null && instruction != "") View.VISIBLE else View.GONE
}
