/*
 * Holds one dashboard progress entry and turns its progress and total into display text: a
 * localized count label, plus a percentage given either as text or as a whole number.
 */
package com.fenvitix.single.data.model.v4.dashboard

import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.v4.STSummaryStatus
import java.util.Locale

data class STDashActiveProgress (
    var title: String,
    var subtitle: String,

    var progress: Float,
    var total: Float,

    var summaryStatus: STSummaryStatus,
    var gradColors: Array<String>

) {
    fun getSubtitleText(): String {
        var str = STLabelProvider.getInstance().getStringValue("x_of_y")

        // Each x in the label is replaced by the progress value and each y by the total, both
        // formatted with no decimals.
        str = str.replace("x", String.format(Locale.getDefault(), "%.0f", progress))
        str = str.replace("y", String.format(Locale.getDefault(), "%.0f", total))

        return str
    }

    fun getPercentageText(): String {
        var value = 0f

        // A zero total yields 0 instead of dividing by zero; progress 1 of total 3 gives 33.3% in
        // an English locale.
        if (total != 0f) {
            value = (progress / total) * 100
        }

        return String.format(Locale.getDefault(), "%.1f%%", value)
    }

    fun getPercentageValue(): Int {
        if (total == 0f) {
            return 0
        }

        return ((progress / total) * 100).toInt()
    }
}
