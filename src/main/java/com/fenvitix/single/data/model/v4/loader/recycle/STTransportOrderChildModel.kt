/*
 * Holds one stop of a transport order row (an address, a stop type and a location type) and turns
 * them into the icon, visibility and label text a list row shows. Each getter reads the fields
 * when called, so reassigning type or locationType changes later results.
 */
package com.fenvitix.single.data.model.v4.loader.recycle

import android.graphics.drawable.Drawable
import android.view.View
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.shipment.info.STShipmentAddress
import com.fenvitix.single.sensor.R
import com.fenvitix.single.utils.STUtils

class STTransportOrderChildModel {
    lateinit var address: STShipmentAddress
    var type: String? = null
    var locationType: String? = null

    constructor(address: STShipmentAddress, type: String?, locationType: String?) {
        this.address = address
        this.type = type
        this.locationType = locationType
    }

    /**
     * Any type other than exactly "pickup", including null, gets the delivery icon, tinted with
     * colorText.
     */
    fun getIconDrawable(): Drawable {
        val drawable: Drawable = if (type == "pickup") {
            STUtils.changeDrawableColor(STMainApplication.getInstance(), R.drawable.pickup, R.color.colorText)
        } else {
            STUtils.changeDrawableColor(STMainApplication.getInstance(), R.drawable.delivery, R.color.colorText)
        }
        return drawable
    }

    /**
     * Shown only for "delivery" stops whose location type is nonempty and differs from the
     * localized "multiple_projects" label; a pickup stop is always hidden.
     */
    fun getLocationTypeVisibility(): Int {
        return if ((type != null && type == "delivery")) {
            if ((!locationType.isNullOrEmpty())
                && locationType != STLabelProvider.getInstance().getStringValue("multiple_projects")
            ) View.VISIBLE else View.GONE
        } else {
            View.GONE
        }
    }

    /**
     * Returns an empty string for a null or empty locationType, and the value unchanged otherwise.
     */
    fun getLocationTypeLabelText(): String {
        var locType = ""
        if ((locationType != null && locationType != "")) {
            locType = locationType!!
        }
        return locType
    }

}
