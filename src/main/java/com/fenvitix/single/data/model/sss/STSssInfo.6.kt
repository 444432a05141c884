package com.fenvitix.single.data.model.sss

import android.os.Parcelable
import android.util.Log
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.local.entity.STQueueEntity
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.data.remote.STApi
import com.fenvitix.single.data.remote.model.payload.STShipmentUpdateInfo
import com.fenvitix.single.utils.STSss
import com.fenvitix.single.utils.STUtils
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.regex.Pattern

@Parcelize
data class STSssInfo(
    private var shipmentId: String? = null,
    private var shipmentInfo: STShipmentEntity? = null,
    private var theme: String? = null,
    private var updateShipmentInfo: STShipmentUpdateInfo? =null,
    var serializedPodPhotoList: String? = null,
    private var podPhotos: MutableList<String>?= mutableListOf(),
    private var osd: STAccessorialEvent? = null,
    private var docPhotos: MutableList<String>? = mutableListOf(),
    private var cargoPhotos: MutableList<String>? = mutableListOf(),
    private var sealPhotos: MutableList<String>? = mutableListOf(),
    private var otherPhotos: MutableList<String>? = mutableListOf(),
    private var eventPhotos: MutableList<String>? = mutableListOf(),
    private var chassisPhotos: MutableList<String>? = mutableListOf(),
    private var podPhotoList: HashMap<String, MutableList<String>>? = hashMapOf(),
    private var slPhotos: MutableList<String>? = mutableListOf(),
    private var porPhotos: MutableList<String>? = mutableListOf()
) : Parcelable {


    private fun appendSurvey(surveyBuilder: StringBuilder) {
        surveys?.let { itemQASurveyList ->
            val totalSurveyCount = itemQASurveyList.size

            // Writes {"q":…,"a":…,"r":…} objects separated by commas, none after the last. No
            // enclosing brackets are added.
            for (index in itemQASurveyList.indices) {
                surveyBuilder.append("{").append("\"q\":")
                    .append("\"").append((itemQASurveyList[index].value)).append("\"")
                    .append(",").append("\"a\":")
                    .append("\"").append(itemQASurveyList[index].answer).append("\"")
                    .append(",").append("\"r\":")
                    .append("\"").append(itemQASurveyList[index].response).append("\"}")

                if (index != totalSurveyCount - 1)
                    surveyBuilder.append(",")
            }
        }

    }

    /**
     * Declared outside the constructor, so Parcelize does not write it to the parcel and
     * data-class equality ignores it.
     */
    private var surveys: MutableList<STAccessorialEvent>? = mutableListOf()

    private fun getOsdPhotosCount(): Int {
        // A local copy lets the nullable var be smart-cast.
        val osd = osd
        if (osd != null && osd.photos != null && osd.photos.size > 0) {
            removeEmptyPath(osd.photos, "OSD Photos")
            return osd.photos.size
        }
        return 0
    }

    private fun getSpPhotosCount(): Int {
        // The map is rebuilt from the string first, so the count follows the serialized form. Only
        // when the map is empty does it fall back to podPhotos, which must then be non-null.
        deserializePodPhotoList()
        podPhotoList?.takeIf{it.isNotEmpty()}?.run {
        var count = 0
        for (key in this.values) {
            removeEmptyPath(key, "PODs Photos")
            count += key.size
        }
        return count
        }
        removeEmptyPath(podPhotos, "POD Photos")
        return podPhotos!!.size
    }


    // Format: key:path|path!key:path|path
    fun serializePodPhotoList() {
        val strBuilder = StringBuilder()
        podPhotoList?.let {
            if (it.isNotEmpty()) {
                var counter = 0
                // The counter advances even for skipped empty lists, so a "!" can still trail the
                // last written entry; the trim below removes it.
                it.forEach { (key, value) ->
                    if (value.isNotEmpty())
                    {
                        strBuilder.append(key)
                        strBuilder.append(":")
                        value.forEachIndexed { index, s ->
                            strBuilder.append(s)
                            if (index != value.size - 1)
                                strBuilder.append("|")
                        }
                        if (counter != it.size - 1)
                            strBuilder.append("!")
                    }
                    counter++

                }

                var serializedStr = strBuilder.toString()
                if (serializedStr.isNotEmpty()) {
                    val firstChar = serializedStr.substring(0, 1)
                    Log.d("STSssInfo", "serializePodPhotoList: IKT-firstChar: $firstChar")
                    // This trim also drops the last character, so a string that starts with a
                    // separator loses its final path character as well.
                    if (firstChar == "!" || firstChar == ":" || firstChar == "|")
                        serializedStr =
                            serializedStr.substring(1, serializedStr.length  - 1)
                    val lastChar = serializedStr.substring(serializedStr.length - 1)
                    Log.d("STSssInfo", "serializePodPhotoList: IKT-lastChar: $lastChar")
                    if (lastChar.isNotEmpty()) {
                        if (lastChar == "!" || lastChar == "|" || lastChar == ":")
                            serializedStr =
                                serializedStr.substring(0, serializedStr.length - 1)
                    }
                }
                // A map holding only empty lists yields an empty string here, while a null or
                // empty map leaves the previous value untouched.
                serializedPodPhotoList = serializedStr
                Log.d("STSssInfo", "serializePodPhotoList: IKT-serializedPodPhotoList: $serializedPodPhotoList")
            }
        }

    }
    fun deserializePodPhotoList() {
        serializedPodPhotoList?.let {
            if (it.isNotEmpty()) {
                val deserializedPhotoList = hashMapOf<String, MutableList<String>>()
                val listPodPhotos = it.split("!".toRegex()).dropLastWhile { str -> str.isEmpty() }
                listPodPhotos.forEach {  serializedList ->
                    if (serializedList.isNotEmpty()) {
                        val podPhotos = serializedList.split(":".toRegex()).dropLastWhile { str -> str.isEmpty() }
                        // Entries with no ":" or no paths after it are dropped, so "a:x|y!b:"
                        // gives {a=[x, y]}.
                        if (podPhotos.size  > 1) {
                            val key = podPhotos[0]
                            val podImages =
                                podPhotos[1].split(Pattern.quote("|").toRegex()).dropLastWhile { str -> str.isEmpty() }
                            if (podImages.isNotEmpty())
                                deserializedPhotoList[key] = ArrayList(podImages)
                        }
                    }
                }
                if (podPhotoList == null)
                    podPhotoList = hashMapOf()

                // Cleared and refilled in place rather than reassigned; a null or empty string
                // leaves the map unchanged.
                podPhotoList?.clear()
                podPhotoList?.putAll(deserializedPhotoList)
                Log.d("STSssInfo", "deserializePodPhotoList: IKT-podPhotoList: $podPhotoList")

            }
        }

    }

    private fun removeEmptyPath(photoPaths: MutableList<String>?, photoCategory: String) {
        // This removes only the first "" entry, and a null list throws here.
        if (photoPaths!!.remove("")) {
            Log.d("STSssInfo", "removeEmptyPath: IKT-empty path removed from $photoCategory")
        } else
            Log.d("STSssInfo", "removeEmptyPath: IKT-$photoCategory does not contain empty path")
    }

    /**
     * Counting also strips an empty path from the list. An empty local list falls back to the
     * count carried in updateShipmentInfo, then 0.
     */
    private fun getDocPhotoCount() = docPhotos?.takeIf{ it.isNotEmpty()}?.run {
        removeEmptyPath(this, "DocPhotos")
        this.size
    } ?: updateShipmentInfo?.document ?: 0

    private fun getCargoPhotoCount() = cargoPhotos?.takeIf {it.isNotEmpty()}?.run {
        removeEmptyPath(this, "CargoPhotos")
        this.size
    } ?: updateShipmentInfo?.cargo ?: 0

    private fun getSealPhotoCount() = sealPhotos?.takeIf {it.isNotEmpty()}?.run {
        removeEmptyPath(this, "SealPhotos")
        this.size
    } ?: updateShipmentInfo?.seal ?: 0

    private fun getOtherPhotoCount() = otherPhotos?.takeIf {it.isNotEmpty()}?.run {
        removeEmptyPath(this, "OtherPhotos")
        this.size
    } ?: updateShipmentInfo?.other ?: 0

    /**
     * Unlike the categories above, this has no updateShipmentInfo fallback.
     */
    private fun getChassisPhotoCount() = chassisPhotos?.takeIf { it.isNotEmpty() }?.run {
        removeEmptyPath(this, "ChassisPhotos")
        this.size
    } ?: 0

    private fun getSlPhotoCount() = slPhotos?.takeIf { it.isNotEmpty() }?.run {
        removeEmptyPath(this, "SlPhotos")
        this.size
    } ?: 0

    private fun getPorPhotoCount() = porPhotos?.takeIf { it.isNotEmpty() }?.run {
        removeEmptyPath(this, "PorPhotos")
        this.size
    } ?: 0

    private fun getEventPhotoCount() = eventPhotos?.takeIf{it.isNotEmpty()}?.run {
        removeEmptyPath(this, "EventPhotos")
        this.size
    } ?: 0

   
    fun toQueueInfo(operationId: String): STQueueEntity {
        val url = STApi.getSensorAppApiBaseUrl(STMainApplication.getInstance()) + "/eventlogs/V3/mobile"
        // With update info, its description and date are used. Otherwise the theme and the current
        // time with UTC offset are used.
        val entity = updateShipmentInfo?.let {
            STQueueEntity(
                url, toJsonArray(), it.eventDesc, it.eventDesc, "unprocessed", it.date, it.date,
                operationId
            )
        } ?: run {
            val date = STSss.DateFormat.operationDateFormat.format(Date()) + STUtils.getCurrentUtcOffsetString()
            STQueueEntity(url, toJsonArray(), theme, theme, "unprocessed", date, date, operationId)
        }
        return entity.also {
            it.shipmentId = shipmentId
            // shipmentInfo must be set before this call or it throws.
            it.shipmentNbr = shipmentInfo!!.shipmentNbr
        }
    }

}
