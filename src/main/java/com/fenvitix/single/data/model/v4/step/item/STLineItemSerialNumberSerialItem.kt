/*
 * Picks a serial-number row's shown text and color: the untrimmed value if it has non-whitespace
 * content, otherwise the placeholder in gray.
 */
package com.fenvitix.single.data.model.v4.step.item

import com.fenvitix.single.sensor.R

data class STLineItemSerialNumberSerialItem(var title: String, var placeholder: String, var value: String?) {

    val serialNbrText: String
        get() = if (value?.trim { it <= ' ' } != "") value ?: placeholder else placeholder

    val snTextColor: Int
        get() = if (value != null && value?.trim { it <= ' ' } != "") R.color.black else R.color.gray
}
