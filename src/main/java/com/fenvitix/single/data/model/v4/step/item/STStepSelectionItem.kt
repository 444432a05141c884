/*
 * Holds one selectable step entry and derives its display state for a view. The instruction and
 * description views are hidden when their text is null or empty. When no value is set, the shown
 * text falls back to a prompt that depends on the item type, drawn in a secondary color.
 */
package com.fenvitix.single.data.model.v4.step.item

import android.view.View
import androidx.core.content.ContextCompat
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.v4.step.STStepSelectionItemType
import com.fenvitix.single.sensor.R

data class STStepSelectionItem (
    var title: String,
    var value: String?,
    var desc: String?,
    var instruction: String?,
    var itemType: STStepSelectionItemType,
    var placeholder: String? = null
){
    val instructionVisibility: Int
        get() = if (!instruction.isNullOrEmpty()) View.VISIBLE else View.GONE

    val descVisibility: Int
        get() = if (!desc.isNullOrEmpty()) View.VISIBLE else View.GONE

    /**
     * A null value and an empty value both count as unset, so valueText and valueTextColor always
     * pick the same branch. The !! is reached only after that check.
     */
    val valueText: String
        get() = if (!value.isNullOrEmpty()) {
            value!!
        } else {
            hintText
        }

    val valueTextColor: Int
        get() = if (!value.isNullOrEmpty()) {
            ContextCompat.getColor(STMainApplication.getInstance(), R.color.entryTextColor)
        } else {
            ContextCompat.getColor(
                STMainApplication.getInstance(),
                R.color.entrySecondaryTextColor
            )
        }

    /**
     * Only the container and attempt types get a localized prompt from STLabelProvider; any other
     * item type yields an empty hint.
     */
    private val hintText: String
        get() {
            return when (itemType) {
                STStepSelectionItemType.container -> STLabelProvider.getInstance()
                    .getStringValue("select_type")

                STStepSelectionItemType.attempt -> STLabelProvider.getInstance()
                    .getStringValue("select_attempt")

                else -> ""
            }
        }
}
