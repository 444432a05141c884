/*
 * Represents one selectable notify channel option. It shows the channel name uppercased and a
 * checkbox icon that follows the mutable selected flag.
 */
package com.fenvitix.single.data.model.v4.notify.item

import android.graphics.drawable.Drawable
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.v4.notify.STNotifyViaType
import com.fenvitix.single.sensor.R
import com.fenvitix.single.utils.STUtils
import java.util.Locale

data class STNotifyViaOptionItem(var type: STNotifyViaType, var selected: Boolean) {

    val titleText: String
        get() {
            return type.toString().uppercase(Locale.getDefault())
        }

    /**
     * Recomputes the icon on every read from the current selected value: the filled square when
     * selected, the empty square otherwise. Both are tinted with colorText through the application
     * context.
     */
    val selectedIconDrawable: Drawable
        get() = if (selected) {
            STUtils.changeDrawableColor(STMainApplication.getInstance().applicationContext, R.drawable.ic_sss_check_square_filled, R.color.colorText)
        } else {
            STUtils.changeDrawableColor(STMainApplication.getInstance().applicationContext, R.drawable.ic_sss_check_square, R.color.colorText)
        }

}
