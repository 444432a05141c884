/*
 * Carries an assigned count along with its title, status and gradient colours; the count is
 * returned as plain text, and the icon resource is returned as a drawable recoloured white.
 */
package com.fenvitix.single.data.model.v4.dashboard

import android.graphics.drawable.Drawable
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.v4.STSummaryStatus
import com.fenvitix.single.sensor.R
import com.fenvitix.single.utils.STUtils

class STDashAssigned (
    var title: String,
    var subtitle: String,
    var total: Int,
    var imageResource: Int,

    var summaryStatus: STSummaryStatus,
    var gradColors: Array<String>

) {
    fun getTotalText(): String {
        return "$total"
    }

    fun getImageDrawable(): Drawable {
        return STUtils.changeDrawableColor(STMainApplication.getInstance(), imageResource, R.color.white)
    }
}
