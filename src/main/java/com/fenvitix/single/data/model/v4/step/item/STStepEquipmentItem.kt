/*
 * Equipment step data: the instruction row shows only for non-empty text, and the scanner button
 * follows the editable flag.
 */
package com.fenvitix.single.data.model.v4.step.item

import android.view.View
import com.fenvitix.single.common.STLabelProvider

data class STStepEquipmentItem(
    var title: String,
    var value: String?,
    var scanText: String,
    var instruction: String?

){
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and toString;
     * set it to false to hide the scanner button.
     */
    var editable: Boolean = true

    fun getInstructionVisibility(): Int {
        return if (instruction != null && instruction != "") View.VISIBLE else View.GONE
    }

    fun getScannerButtonVisibility(): Int {
        return if(editable){
            View.VISIBLE
        }else{
            View.GONE
        }
    }

    val equipmentNbrHintText: String get() {
        val labelProvider: STLabelProvider = STLabelProvider.getInstance()
        return labelProvider.getStringValue("equipment_nbr")
    }
}
