/*
 * Collects sensor readings and serialises them by hand into a JSON string, either as a plain ping
 * batch or with chunk position fields added in front. toQueueInfo wraps the plain form in a queue
 * entry addressed to the users/pings path of the sensor app API. Both serialisers overwrite
 * eventDt on every call, so callers must fill sensorInfoList and any chunk fields before
 * serialising.
 */
package com.fenvitix.single.data.model.ping

import android.content.Context
import com.fenvitix.single.data.local.entity.STQueueEntity
import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.data.model.sensor.STSensorInfo
import com.fenvitix.single.data.remote.STApi
import com.fenvitix.single.utils.STDateUtils
import java.util.ArrayList
import java.util.Date

class STPingsInfo {
    var sensorInfoList: MutableList<STSensorInfo> = ArrayList()
    var eventDt: STEventDate? = null

    //CHUNK
    var chunk = 0
    /**
     * chunk, chunks, start, end and ctr are read only by getStringEntityWithChunk; getStringEntity
     * and toQueueInfo ignore them.
     */
    var chunks = 0
    var start: String? = null
    var end: String? = null
    var ctr = 0

    fun getStringEntity(): String {
        // The stored eventDt is replaced here, so it always holds the date from the latest
        // serialisation.
        eventDt = STDateUtils.getEventDate()
        val builder = StringBuilder("{\"pings\":[")
        var i = 0
        for (sensorInfo in sensorInfoList) {
            builder.append(sensorInfo.getStringEntity())
            // A separator goes after every entry but the last: three sensors give "a, b, c", and
            // an empty list gives "pings":[].
            if (i != sensorInfoList.size - 1) builder.append(", ")
            i++
        }
        builder.append("],\"eventDt\":").append(eventDt!!.toJson()).append("}")
        return builder.toString()
    }

    //CHUNK
    fun getStringEntityWithChunk(): String {
        eventDt = STDateUtils.getEventDate()
        val builder = StringBuilder("{\"chunk\": ").append(chunk)
        builder.append(", \"chunks\":").append(chunks)
        builder.append(", \"start\":\"").append(start)
        builder.append("\", \"end\":\"").append(end)
        builder.append("\", \"ctr\": ").append(ctr)
        builder.append(", \"pings\":[")
        var i = 0
        for (sensorInfo in sensorInfoList) {
            builder.append(sensorInfo.getStringEntity())
            if (i != sensorInfoList.size - 1) builder.append(", ")
            i++
        }
        builder.append("],\"eventDt\":").append(eventDt!!.toJson()).append("}")
        return builder.toString()
    }

    fun toQueueInfo(context: Context): STQueueEntity {
        val date = Date()
        // The same formatted instant serves as both runAfter and addedAt, so the entry is due as
        // soon as it is queued.
        val runAfter = STDateUtils.getPayloadDateFormat().format(date)
        val apiUrl = STApi.getSensorAppApiBaseUrl(context) + "/users/pings"

        // The payload is the plain form without chunk fields, and tid comes from a second Date, so
        // it can differ from runAfter by a few milliseconds.
        return STQueueEntity(
                url = apiUrl,
                payload = getStringEntity(),
                key = "PINGs",
                category = "PINGs",
                status = "unprocessed",
                runAfter = runAfter,
                addedAt = runAfter,
                tid = "${Date().time}",
        )
    }

}
