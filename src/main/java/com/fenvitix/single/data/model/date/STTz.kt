/*
 * Holds a time zone's name, offset and code as nullable strings, made parcelable with @Parcelize.
 */
package com.fenvitix.single.data.model.date

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class STTz(
        var name: String? = null,
        var offset: String? = null,
        var code: String? = null,
) : Parcelable {
}
