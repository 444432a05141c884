/*
 * Wraps a shipment with its tta, distance and selection flag, and turns them into display text and
 * a checkbox icon; each getter reads the current field values when called.
 */
package com.fenvitix.single.data.model.shipment.next

import android.graphics.drawable.Drawable

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.sensor.R
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STUtils

import java.util.Locale

class STNextDeliveryItem(var shipment: STShipmentEntity, var tta: Int, var distance: Int, var selected: Boolean) {
    fun getTitleText(): String {
        return shipment.shipmentNbr
    }

    fun getSubtitleText(): String? {
        return shipment.delivery.name
    }

    fun getTtaText(): String {
        return STDateUtils.formatInterval(tta)
    }

    fun getDistanceText(): String {
        // Divides by 1000 and keeps two decimals, e.g. 1234 becomes "1.23", with the decimal mark
        // taken from the default locale.
        val distance = distance.toFloat() / 1000.toFloat()
        return String.format(Locale.getDefault(), "%.2f", distance)
    }

    fun getCheckedIconDrawable(): Drawable {
        // Both branches tint with colorText; only the checked or unchecked drawable depends on
        // selected.
        return if (selected) STUtils.changeDrawableColor(STMainApplication.getInstance().applicationContext, R.drawable.ic_sss_checked, R.color.colorText) else STUtils.changeDrawableColor(STMainApplication.getInstance().applicationContext, R.drawable.ic_sss_unchecked, R.color.colorText)
    }
}
