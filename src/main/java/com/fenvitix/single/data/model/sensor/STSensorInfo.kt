/*
 * Models one sensor reading, turns it into a JSON request body, and wraps it in a queue record for
 * upload. toQueueInfo picks the endpoint and calls getStringEntity, which sends either the
 * shipment ping payload's own JSON or a hand-built legacy JSON object. The legacy builder has side
 * effects: it empties sensorData and fills stEventDate if it was null. The class also implements
 * Parcelable by hand, and writeToParcel and Creator.createFromParcel must read and write the
 * fields in exactly the same order.
 */
package com.fenvitix.single.data.model.sensor

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.google.gson.Gson
import com.fenvitix.single.data.local.entity.STQueueEntity
import com.fenvitix.single.data.model.alert.STAlertInfo
import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.data.model.sss.STMystiqueUserInfo
import com.fenvitix.single.data.remote.STApi
import com.fenvitix.single.data.remote.model.payload.STShipmentPingPayload
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STShipmentUtils
import java.util.Date
import kotlinx.parcelize.parcelableCreator

/**
 * All fields are mutable and nullable strings, apart from a few numeric and flag fields, so
 * partial readings can be built up and serialized as they are.
 */
class STSensorInfo(
    var tagId: String? = null,
    var tagName: String? = null,
    var tagAddress: String? = null,
    var shipmentId: String? = null,
    var operation: String? = "sensor",
    var eventDate: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var speed: String? = null,
    var bearing: String? = null,
    var tempObj: String? = null,
    var tempAmbient: String? = null,
    var airPressure: String? = null,
    var compassX: String? = "0.00",
    var compassY: String? = "0.00",
    var compassZ: String? = "0.00",
    var gyroX: String? = "0.00",
    var gyroY: String? = "0.00",
    var gyroZ: String? = "0.00",
    var accX: String? = "0.00",
    var accY: String? = "0.00",
    var accZ: String? = "0.00",
    var light: String? = null,
    var humidity: String? = null,
    var action: String? = null,
    var sensorData: HashMap<String, String>? = null,
    var battery: Int = 0,
    var isFromDataLog: Boolean = false,
    var rssi: Int = -1000, // -1000 means no signal strength reading
    var sid: String? = null,
    var alertInfo: STAlertInfo? = null,
    var stEventDate: STEventDate? = null,
    var shipmentPingPayload: STShipmentPingPayload? = null,
    var mystiqueUser: STMystiqueUserInfo? = if (STUserPreference.isMystiqued()) {
        /**
         * This default is evaluated each time an instance is built without an explicit
         * mystiqueUser, so it reflects the preference at construction time. Creator always passes
         * the value explicitly, so a parcel with no user gives null rather than this default.
         */
        STUserPreference.getOriginalUserDetails().toMystiqueUserInfo()
    } else null
) : Parcelable {
    // Returns the request body: the payload's JSON when it has at least one ping, otherwise the
    // legacy ping object.
    fun getStringEntity(): String {
        // A null payload, a null ping list and an empty list all fall through to the legacy
        // format.
        if ((shipmentPingPayload?.pings?.size ?: 0) > 0) {
            return shipmentPingPayload!!.toJson();
        }
        return getLegacyPingEntity()
    }

    companion object {
        private const val TAG = "STSensorInfo"

        @JvmField
        val CREATOR: Parcelable.Creator<STSensorInfo> = Creator()
    }

    // Builds the JSON by string concatenation in a fixed key order. It is not idempotent, because
    // it drains sensorData and may assign stEventDate.
    private fun getLegacyPingEntity(): String {
        val lat = latitude
        val lon = longitude
        val speed = speed
        val bearing = bearing
        val date = eventDate
        val address = tagAddress
        val stBuilder = StringBuilder()
        // Entries are consumed while being written; the last remaining one gets no trailing comma
        sensorData?.let {
            // Removing each entry empties the caller's sensorData map, so a second call writes
            // none of its entries. For example, with 3 entries the size seen is 3, 2 and 1, so
            // commas follow only the first two pairs.
            val iterator = it.entries.iterator()
            while (iterator.hasNext()) {
                val (key, value) = iterator.next()
                stBuilder.append("\"$key\"").append(":").append("\"$value\"")
                if (1 != it.size) {
                    stBuilder.append(",")
                }
                iterator.remove()
            }
        }
        val gson = Gson()

        val jsonBuilder = StringBuilder()
        jsonBuilder.append("{")
        // "dt" is always written first, so every later field can safely start with a comma.
        jsonBuilder.append("\"dt\":").append("\"$date\"")
        action?.let {
            jsonBuilder.append(",")
                .append("\"action\":").append("\"${it}\"")
        }
        lat?.let {
            jsonBuilder.append(",")
                .append("\"lat\":").append("\"${it}\"")
        }
        lon?.let {
            jsonBuilder.append(",")
                .append("\"lon\":").append("\"${it}\"")
        }
        speed?.let {
            jsonBuilder.append(",")
                .append("\"speed\":").append("\"${it}\"")
        }
        bearing?.let {
            jsonBuilder.append(",")
                .append("\"bearing\":").append("\"${it}\"")
        }
        // The if covers the whole chained append, so nothing about sid is written when it is null.
        if (sid != null) jsonBuilder.append(",")
            .append("\"sid\":").append("\"$sid\"")
        val alert = alertInfo
        if (alert != null) {
            // Gson serializes the alert as a nested object, so it is appended without surrounding
            // quotes.
            val alertInfoStr = gson.toJson(alertInfo)
            jsonBuilder.append(",")
                .append("\"alert\":").append(alertInfoStr)
        }
        // When no event date was set, one is derived from eventDate and stored on this object, so
        // later calls and parcelling reuse it.
        if (stEventDate == null) {
            stEventDate = STDateUtils.getEventDateWithDateString(
                STShipmentUtils.getDateStringFromSensorDate(date, "T")
            )
        }
        jsonBuilder.append(",")
            .append("\"eventDt\":")
            .append(gson.toJson(stEventDate))

        // The -1000 sentinel leaves out "r" entirely. Any real reading is written as a bare
        // number, not a string.
        if (rssi!= -1000) {
            jsonBuilder.append(",")
                .append("\"r\":").append(rssi)
        }

        // Battery and isFromDataLog are always written, unquoted, even at their defaults of 0 and
        // false.
        jsonBuilder.append(",")
            .append("\"b\":").append(battery)

        jsonBuilder.append(",")
            .append("\"isFromDataLog\":").append(isFromDataLog)

        address?.let {
            // The sensor value's closing quote is written by one of the two branches below. The
            // drained sensor pairs then become top-level keys, not a nested object. For example,
            // address AA with {t:5} gives ,"sensor":"AA","t":"5".
            jsonBuilder.append(",")
                .append("\"sensor\"").append(":").append("\"$it")

            // The pairs are emitted only inside this branch, so with a null tagAddress the drained
            // sensorData is never written.
            if (stBuilder.toString() != "") {
                jsonBuilder.append("\",")
                    .append(stBuilder.toString())
            } else {
                jsonBuilder.append("\"")
            }

        }
        val epin = mystiqueUser
        if (epin != null) {
            jsonBuilder.append(",")
                .append("\"mystiqueUser\":")
                .append(epin.getJson())
        }
        jsonBuilder.append("}")
        return jsonBuilder.toString()
    }

    // Builds an "unprocessed" queue record for this reading, stamped with the current
    // epoch-millisecond time as a string.
    fun toQueueInfo(context: Context): STQueueEntity {
        // The URL uses the same rule as getStringEntity: a payload with at least one ping.
        val url = if ((shipmentPingPayload?.pings?.size ?: 0) > 0) {
            STApi.getSensorAppApiBaseUrl(context) + "/shipmentPingCandidates"
        } else {
            STApi.getSensorAppApiBaseUrl(context) + "/users/ping"
        }
        // Building the entity drains sensorData, as described in getLegacyPingEntity.
        val entity = getStringEntity()
        Log.d(STSensorInfo.TAG, "toQueueInfo: IKT-entity: " + getStringEntity())
        val operation = action
        val date = eventDate
        // action fills both operation arguments and eventDate fills both date arguments. Their
        // meaning is fixed by the STQueueEntity constructor order.
        return STQueueEntity(
            url,
            entity,
            operation,
            operation,
            "unprocessed",
            date,
            date,
            Date().time.toString()
        )
    }

    // 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here is a contract with Creator.createFromParcel. Adding, removing or
    // reordering a field on one side without the other shifts every later read.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tagId);
        dest.writeString(tagName);
        dest.writeString(tagAddress);
        dest.writeString(shipmentId);
        dest.writeString(operation);
        dest.writeString(eventDate);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(speed)
        dest.writeString(bearing);
        dest.writeString(tempObj);
        dest.writeString(tempAmbient);
        dest.writeString(airPressure);
        dest.writeString(compassX)
        dest.writeString(compassY)
        dest.writeString(compassZ)
        dest.writeString(gyroX)
        dest.writeString(gyroY)
        dest.writeString(gyroZ)
        dest.writeString(accX)
        dest.writeString(accY)
        dest.writeString(accZ)
        dest.writeString(light);
        dest.writeString(humidity);
        dest.writeString(action);

        // The map is written as a presence flag, then its size, then key/value pairs, so the
        // reader can tell null from empty.
        val sensors = sensorData
        if (sensors == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sensors.size)
            sensors.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        }
        dest.writeInt(battery)
        // The Boolean is stored as an int, 1 or 0, and decoded with != 0.
        dest.writeInt(if (isFromDataLog) 1 else 0)
        dest.writeInt(rssi)
        dest.writeString(sid)
        // Each nullable nested object is preceded by a 0 or 1 flag. Its own writeToParcel must
        // write exactly what its CREATOR reads back.
        if (alertInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            alertInfo?.writeToParcel(dest, flags)
        }
        if (stEventDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            stEventDate?.writeToParcel(dest, flags)
        }

        if (shipmentPingPayload == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            shipmentPingPayload?.writeToParcel(dest, flags)
        }

        val epin = mystiqueUser
        if (epin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested Parcelable writes itself, and the reader rebuilds it with its generated
            // creator.
            epin.writeToParcel(dest, flags)
        }

    }

    // Reads values in the same order as writeToParcel, then passes them positionally to the
    // constructor. Because of that, tempAmb and barometer land in tempAmbient and airPressure only
    // by position.
    class Creator : Parcelable.Creator<STSensorInfo> {
        override fun createFromParcel(source: Parcel): STSensorInfo {
            val tagId = source.readString()
            val tagName = source.readString()
            val tagAddress = source.readString()
            val shipmentId = source.readString()
            val operation = source.readString()
            val eventDate = source.readString()
            val latitude = source.readString()
            val longitude = source.readString()
            val speed = source.readString()
            val bearing = source.readString()
            val tempObj = source.readString()
            val tempAmb = source.readString()
            val barometer = source.readString()
            val compassX = source.readString()
            val compassY = source.readString()
            val compassZ = source.readString()
            val gyroX = source.readString()
            val gyroY = source.readString()
            val gyroZ = source.readString()
            val accX = source.readString()
            val accY = source.readString()
            val accZ = source.readString()
            val light = source.readString()
            val humidity = source.readString()
            val action = source.readString()
            var sensorData: HashMap<String, String>? = null
            val sensor = source.readInt()
            if (sensor != 0) {
                val size = source.readInt()
                // The map is presized to the stored count. The unchecked cast is needed because
                // readString returns nullable strings.
                val entries = HashMap<String?, String?>(size)
                for (i in 0 until size) {
                    val key = source.readString()
                    entries[key] = source.readString()
                }
                @Suppress("UNCHECKED_CAST")
                sensorData = entries as HashMap<String, String>
            }
            val battery = source.readInt()
            val isDataLog = source.readInt()
            val rssi = source.readInt()
            val sid = source.readString()

            var alertInfo: STAlertInfo? = null
            // Each flag decides whether a nested object follows. Reading it unconditionally would
            // misalign every later field.
            if (source.readInt() != 0) {
                alertInfo = STAlertInfo.CREATOR.createFromParcel(source)
            }
            var eventDt: STEventDate? = null
            if (source.readInt() != 0) {
                eventDt = STEventDate.CREATOR.createFromParcel(source)
            }

            var shipmentPing: STShipmentPingPayload? = null
            if (source.readInt() != 0) {
                shipmentPing = STShipmentPingPayload.CREATOR.createFromParcel(source)
            }

            var mystiqueUser: STMystiqueUserInfo? = null
            if (source.readInt() != 0) {
                // parcelableCreator fetches the creator that kotlinx.parcelize generates for this
                // type.
                mystiqueUser = parcelableCreator<STMystiqueUserInfo>().createFromParcel(source)
            }

            return STSensorInfo(
                tagId,
                tagName,
                tagAddress,
                shipmentId,
                operation,
                eventDate,
                latitude,
                longitude,
                speed,
                bearing,
                tempObj,
                tempAmb,
                barometer,
                compassX,
                compassY,
                compassZ,
                gyroX,
                gyroY,
                gyroZ,
                accX, accY, accZ,
                light,
                humidity,
                action,
                sensorData,
                battery,
                isDataLog != 0,
                rssi = rssi,
                sid = sid,
                alertInfo = alertInfo,
                stEventDate = eventDt,
                shipmentPingPayload = shipmentPing,
                mystiqueUser = mystiqueUser
            )
        }

        /**
         * Used by the framework to allocate typed arrays when unparcelling lists of this type.
         */
        override fun newArray(size: Int): Array<STSensorInfo?> {
            return arrayOfNulls(size)
        }
    }
}
