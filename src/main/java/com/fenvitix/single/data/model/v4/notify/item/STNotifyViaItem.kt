/*
 * Holds a title and a list of notify channels, joined into one display string.
 */
package com.fenvitix.single.data.model.v4.notify.item

import com.fenvitix.single.data.model.v4.notify.STNotifyViaType
import java.util.Locale

class STNotifyViaItem (val title: String, val values: List<STNotifyViaType>) {

    val valuesText: String
        get() {
            val builder = StringBuilder()
            // Each channel is uppercased and followed by ", " unless it is the last one. For
            // example, two channels give "A, B", and an empty list gives an empty string.
            for (i in values.indices) {
                val viaType = values[i]
                builder.append(viaType.toString().uppercase(Locale.getDefault()))
                if (i != values.size-1) {
                    builder.append(", ")
                }
            }

            return builder.toString()
        }
}
