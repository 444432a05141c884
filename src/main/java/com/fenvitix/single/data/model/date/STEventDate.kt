package com.fenvitix.single.data.model.date

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class STEventDate(
        var d: String? = null,
        var date: String? = null,
        var isLocal: Boolean = false,
        var tz: STTz? = null,
) : Parcelable {
    /**
     * Serializes every field, including the nested `tz`; builds a new Gson on each call.
     */
    fun toJson(): String {
        return Gson().toJson(this);
    }
}
