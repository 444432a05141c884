/*
 * Applies the same progress display logic as the active progress model and adds an icon: progress
 * and total feed the count label and the percentage, and the image resource is tinted white.
 */
package com.fenvitix.single.data.model.v4.dashboard

import android.graphics.drawable.Drawable
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.v4.STSummaryStatus
import com.fenvitix.single.sensor.R
import com.fenvitix.single.utils.STUtils
import java.util.Locale

class STDashProgress (
    var title: String,
    var subtitle: String,

    var progress: Float,
    var total: Float,

    var imageRes: Int,
    var summaryStatus: STSummaryStatus,
    var gradColors: Array<String>

) {
    fun getSubtitleText(): String {
        var str = STLabelProvider.getInstance().getStringValue("x_of_y")

        // The placeholders are replaced in order, x with progress and then y with total, using the
        // device locale.
        str = str.replace("x", String.format(Locale.getDefault(), "%.0f", progress))
        str = str.replace("y", String.format(Locale.getDefault(), "%.0f", total))

        return str
    }

    fun getPercentageText(): String {
        var value = 0f

        if (total != 0f) {
            value = (progress / total) * 100
        }

        return String.format(Locale.getDefault(), "%.1f%%", value)
    }

    fun getPercentageValue(): Int {
        if (total == 0f) {
            return 0
        }

        // toInt truncates toward zero, so 2 of 3 gives 66 here while the percentage text shows
        // 66.7%.
        return ((progress / total) * 100).toInt()
    }

    fun getImageDrawable(): Drawable {
        return STUtils.changeDrawableColor(STMainApplication.getInstance(), imageRes, R.color.white)
    }

}
