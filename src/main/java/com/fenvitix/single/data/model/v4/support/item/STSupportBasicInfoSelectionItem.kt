/*
 * Row model for a basic-info selection that supplies its display text and colour. A null or empty
 * value shows a placeholder in dark gray: the problem-area prompt for the area type, and
 * "Choose..." otherwise. A filled value shows itself in the normal text colour. Colours come from
 * the application instance, which must already exist.
 */
package com.fenvitix.single.data.model.v4.support.item

import androidx.core.content.ContextCompat
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.v4.support.STSupportBasicInfoSelectionType
import com.fenvitix.single.sensor.R

data class STSupportBasicInfoSelectionItem(
    var title: String,
    var value: String?,
    var type: STSupportBasicInfoSelectionType,
    var enabled: Boolean
) {
    fun getValueText(): String {
        return if (value.isNullOrEmpty() || value.equals("", true)) {
            if (type == STSupportBasicInfoSelectionType.area) "Select the problem area..." else "Choose..."
        } else{
            value!!
        }
    }

    fun getValueTextColor(): Int {
        return if (value.isNullOrEmpty()) {
            ContextCompat.getColor(STMainApplication.getInstance(), R.color.gray_dark)
        } else {
            ContextCompat.getColor(STMainApplication.getInstance(), R.color.colorText)
        }
    }
}
