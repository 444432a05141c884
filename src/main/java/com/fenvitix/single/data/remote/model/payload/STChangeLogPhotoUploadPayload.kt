/*
 * Photo-upload payload that Gson turns into JSON, using the field names as keys, through toJson.
 */
package com.fenvitix.single.data.remote.model.payload

import com.google.gson.Gson
import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.utils.STDateUtils

/**
 * The eventDt default is computed anew for each constructed instance.
 */
class STChangeLogPhotoUploadPayload(var eventIds: List<STChangeLogEvent>?, var eventDt: STEventDate = STDateUtils.getEventDate()) {

    fun toJson(): String {
        return Gson().toJson(this)
    }

}
