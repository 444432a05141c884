/*
 * Backs a yes/no checkbox row. The checked flag picks a filled or empty check-square icon, tinted
 * with the text color. The instruction line shows only when present.
 */
package com.fenvitix.single.data.model.v4.step.item

import android.graphics.drawable.Drawable
import android.view.View

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.v4.step.STStepYesNoType
import com.fenvitix.single.sensor.R
import com.fenvitix.single.utils.STUtils

data class STStepBobtailItem(var title: String, var checked: Boolean, var instruction: String?, var type: STStepYesNoType) {

    val checkedDrawable: Drawable
        get() = if (checked) STUtils.changeDrawableColor(STMainApplication.getInstance(), R.drawable.ic_sss_check_square_filled, R.color.colorText) else STUtils.changeDrawableColor(STMainApplication.getInstance(), R.drawable.ic_sss_check_square, R.color.colorText)

    /**
     * A null or empty instruction gives GONE, while whitespace-only text still counts as present
     * and stays visible.
     */
    val instructionVisibility: Int get() = if (instruction != null && instruction != "") View.VISIBLE else View.GONE
}
