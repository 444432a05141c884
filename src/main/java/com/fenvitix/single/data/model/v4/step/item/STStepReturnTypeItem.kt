/*
 * Holds a container return type choice, which is null until one is picked, plus an optional
 * instruction. Its label texts come from STLabelProvider on each read.
 */
package com.fenvitix.single.data.model.v4.step.item

import android.view.View
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.v4.step.STContainerReturnType

/**
 * Return type item for [STStep]
 */
class STStepReturnTypeItem(var title: String, var instruction: String?, var mandatory: Boolean, var value: STContainerReturnType?) {
    /**
     * A mandatory item shows its title as is. Otherwise the label under the key optional is
     * appended in parentheses after the title and a space.
     */
    val titleText: String
        get() = if (mandatory) {
            title
        } else {
            String.format("%s (%s)", title, STLabelProvider.getInstance().getStringValue("optional"))
        }
    val dropAndPullText: String
        get() = STLabelProvider.getInstance().getStringValue("drop_and_pull")
    val bobtailText: String
        get() = STLabelProvider.getInstance().getStringValue("bobtail")
    val instructionVisibility: Int
        get() = if (instruction != null && instruction != "") View.VISIBLE else View.GONE
}
