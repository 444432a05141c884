/*
 * Holds a titled value with an optional instruction, which is shown only when non-null and
 * non-empty. It also exposes a label read from STLabelProvider under the key na on each access.
 */
package com.fenvitix.single.data.model.v4.step.item

import android.view.View
import com.fenvitix.single.common.STLabelProvider

/**
 * Right item for [STStep]
 */
data class STStepRightItem(var title: String, var value: String?, var instruction: String?) {
    val instructionVisibility: Int
        get() = if (instruction != null && instruction != "") View.VISIBLE else View.GONE
    val naText: String
        get() = STLabelProvider.getInstance().getStringValue("na")
}
