/*
 * Loader step data; its instruction row is visible only when the instruction is neither null nor
 * empty.
 */
package com.fenvitix.single.data.model.v4.step.item

import android.view.View

data class STStepLoaderItem(
    var title: String,
    var value: String?,
    var instruction: String?

) {
    fun getInstructionVisibility(): Int {
        return if (instruction != null && instruction != "") View.VISIBLE else View.GONE
    }
}
