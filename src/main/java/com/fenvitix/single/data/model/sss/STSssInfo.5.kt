package com.fenvitix.single.data.model.sss

import android.os.Parcelable
import android.util.Log
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.milkrun.STShipmentMilkrunInfo
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.data.model.sss.config.TruckerEvent
import com.fenvitix.single.data.model.v4.step.STStepMode
import com.fenvitix.single.data.remote.model.payload.STShipmentEventPayload
import com.fenvitix.single.data.remote.model.payload.STShipmentUpdateInfo
import com.fenvitix.single.pref.STUserPreference

class STSssInfo : Parcelable {
    private var withOriginalSss: Boolean = false
    private var theme: String? = null
    private var shipmentInfo: STShipmentEntity? = null
    private var milkrunInfo: STShipmentMilkrunInfo? = null
    private var driverAction: TruckerEvent? = null
    private var updateShipmentInfo: STShipmentUpdateInfo? = null
    private var osd: STAccessorialEvent? = null
    private var services: List<STAccessorialEvent>? = null
    private var servicePerformDesc: String? = null
    private var signature: STSssSignature? = null
    private var comment: String? = null
    private var exception: STAccessorialEvent? = null
    private var eventPayload: STShipmentEventPayload? = null
    private var selectedLocId: String? = null
    private var stepMode: STStepMode? = null

    private fun updateWithOtherQtyIfAny(qty: String?): String? {
        return if (STUserPreference.shouldUseRefreshedUi()) {
            if (stepMode === STStepMode.milkrunComplete && shipmentInfo?.osd!=null && shipmentInfo?.osd?.qty!= null && shipmentInfo?.osd?.qty!= "") {
                Log.d(STSssInfo::class.java.simpleName, "updateWithOtherQtyIfAny: IKT-will get qty from shipment osd for ${shipmentInfo?.shipmentNbr} : ${shipmentInfo?.osd?.qty}")
                return shipmentInfo?.osd?.qty ?: "0"
            } else if (stepMode === STStepMode.manifestReceive) {
                if(shipmentInfo?.osd?.qty.isNullOrEmpty()) {
                    shipmentInfo?.qty
                } else {
                    shipmentInfo?.osd?.qty
                }
            } else
                qty
        } else {
            // Legacy UI: a milkrun qty keyed by this shipment's id overrides the passed qty.
            if (milkrunInfo != null) {
                val qtyMap = parseMilkrunQtyString()
                if (qtyMap.containsKey(shipmentInfo?.id)) {
                    return qtyMap[shipmentInfo?.id]
                }
            }
            return qty
        }
    }

    /**
     * Requires eventPayload to be non-null. Every optional field below starts with ", " because
     * the closing brace is only added on return.
     */
    private fun getEventActionPayload(): String {
        var eventStr = "{" +
                "\"shipmentId\": \"" + eventPayload!!.shipmentId + "\", " +
                "\"eventDesc\": \"" + eventPayload!!.eventDesc + "\", " +
                "\"waitInterval\": " + eventPayload!!.waitInterval.toString() + ", " +
                "\"name\": \"" + eventPayload!!.name + "\", " +
                "\"date\": \"" + eventPayload!!.date + "\"" +
                ", \"isInsideGeofence\": " + eventPayload!!.isInsideGeofence

        if (updateShipmentInfo != null) {
            // The property theme is the key for the nested SSS object. The local theme set inside
            // getSssJsonString does not change this key.
            eventStr += ", \"" + theme + "\":" + getSssJsonString()
        }

        // This amounts to "pp is present and not 0". Any such value is sent as 1, never as its own
        // value.
        if (eventPayload!!.pp != null && (eventPayload!!.pp == null || eventPayload!!.pp != 0)) {
            eventStr += ", \"pp\": 1"
        }

        if (eventPayload!!.pd != null && (eventPayload!!.pd == null || eventPayload!!.pd != 0)) {
            eventStr += ", \"pd\": 1"
        }

        // lat and lon are sent quoted, as strings, and are left out when null.
        if (eventPayload!!.lat != null) {
            eventStr += ", \"lat\": \"" + eventPayload!!.lat + "\""
        }

        if (eventPayload!!.lon != null) {
            eventStr += ", \"lon\": \"" + eventPayload!!.lon + "\""
        }

        if (!selectedLocId.isNullOrEmpty()) {
            eventStr += ", \"locId\": \"" + selectedLocId + "\""
        }

        return "$eventStr}"
    }

    private fun jsonEscape(value: String): String {
        val sb = StringBuilder(value.length)
        for (c in value) {
            when (c) {
                '"' -> sb.append("\\\"")
                '\\' -> sb.append("\\\\")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\t' -> sb.append("\\t")
                else -> if (c < ' ') sb.append(String.format("\\u%04x", c.code)) else sb.append(c)
            }
        }
        return sb.toString()
    }

    /**
     * Survey, services and signature are built first but appended later. Field order in the
     * result: osd fields, da, exception, spPhoto, sp, exc, serviceDesc, survey, sigPhoto, sig,
     * comment.
     */
    private fun getSssJsonString(): String {
        val survey = StringBuilder()
        survey.append("\"survey\":[")
        if (theme == "sss") {
            if (withOriginalSss) {
                if (driverAction!!.surveyQuestion != null && driverAction!!.surveyQuestion!!.isNotEmpty()) {
                    var i = 0
                    val questions = driverAction!!.surveyQuestion!!
                    while (i < questions.size) {
                        val action = questions[i]
                        // toString() on a null value, answer or response yields the text "null",
                        // not an empty string.
                        survey.append("{\"q\":\"").append(jsonEscape(action.value.toString())).append("\",\"a\":\"").append(jsonEscape(action.answer.toString())).append("\",\"r\":\"").append(jsonEscape(action.response.toString())).append("\"}")
                        // The comma goes only between elements, so the array never ends with one.
                        if (i != questions.size - 1) {
                            survey.append(",")
                        }
                        i++
                    }
                }
            } else {
                appendSurvey(survey)
            }
        } else {
            appendSurvey(survey)
        }

        survey.append("]")


        val services = StringBuilder()
        services.append("\"spPhoto\":").append(getSpPhotosCount())
        services.append(",\"sp\":[")
        if (this.services != null) {
            if (this.services!!.isNotEmpty()) {
                for (i in this.services!!.indices) {
                    val service = this.services!![i]
                    services.append("\"").append(service.value).append("\"")
                    if (i != this.services!!.size - 1) {
                        services.append(",")
                    }
                }
            }
        }
        services.append("]")


        val signatureInfo = StringBuilder()
        val signature = this.signature
        if (signature != null) {
            // A no-signature-required flag forces sigPhoto to 0 even when a path exists.
            if (true == signature.nsr) {
                signatureInfo.append("\"sigPhoto\": 0,")
            } else {
                signatureInfo.append("\"sigPhoto\":")
                        .append(if (signature.path != null && signature.path != "") 1 else 0).append(",")
            }
            signatureInfo.append("\"sig\":{\"name\":\"")
                    .append(if (signature.name != null)
                        jsonEscape(signature.name.toString())
                    else
                        "")
                    .append("\",\"email\":\"")
                    .append(if (signature.email != null)
                        jsonEscape(signature.email.toString())
                    else
                        "")
                    .append("\",\"nsr\":")
                    .append(if (signature.nsr != null)
                        signature.nsr
                    else
                        false)
                    .append("}")
        } else {
            // With no signature, sig is the JSON literal null rather than an object.
            signatureInfo.append("\"sigPhoto\": 0,")
                    .append("\"sig\":null")
        }

        val finalString = StringBuilder()
        finalString.append("{")
        // For milkrun complete and manifest receive steps the OSD is taken from shipmentInfo.
        this.osd = if (stepMode === STStepMode.milkrunComplete || stepMode === STStepMode.manifestReceive) shipmentInfo!!.osd?.toOsd() else osd
        // The assignment above replaces the stored field, not just a local. In these two step
        // modes it reads shipmentInfo with !!, so it throws if shipmentInfo is null.
        val osd = this.osd
        if (osd != null) {
            // Each OSD field falls back to an empty string or 0 rather than being omitted, so the
            // keys are always present.
            if (osd.value != null) {
                finalString.append("\"osd\":\"").append(osd.value).append("\",")
            } else {
                finalString.append("\"osd\":\"").append("\",")
            }
            if (osd.desc != null) {
                finalString.append("\"osdDesc\":\"").append(jsonEscape(osd.desc!!)).append("\",")
            } else {
                finalString.append("\"osdDesc\":\"").append("\",")
            }
            // The photo count is only computed when photos is non-null.
            if (osd.photos != null) {
                finalString.append("\"osdPhoto\":").append(getOsdPhotosCount()).append(",")
            } else {
                finalString.append("\"osdPhoto\":0,")
            }
        } else {
            // Send empty osd data.
            finalString.append("\"osd\":\"\",\"osdDesc\":\"\",\"osdPhoto\":0,")
        }

        // This local shadows the property theme and only feeds the "da" field.
        var theme: String? = ""
        // When the user selected a driver action
        if (driverAction != null) {
            theme = driverAction!!.value
            finalString.append("\"da\":\"").append(theme).append("\",")
            if (driverAction!!.selectedChild != null) {
                finalString.append("\"exception\":\"").append(driverAction!!.selectedChild!!.value).append("\",")
            } else {
                finalString.append("\"exception\":\"").append("\",")
            }
        } else {
            // With the original SSS and no driver action, da and exception are sent empty.
            if (withOriginalSss) {
                finalString.append("\"da\":\"").append("\",")
                        .append("\"exception\":\"").append("\",")
            } else {
                theme = if (updateShipmentInfo != null)
                    updateShipmentInfo!!.eventDesc
                else
                    ""

                // Any OSD present marks the exception as "OSD Noted".
                finalString.append("\"da\":\"").append(theme).append("\",")
                        .append("\"exception\":\"").append(if (osd != null) "OSD Noted" else "").append("\",")
            }
        }

        finalString.append(services)
                .append(",")

        val theTmpException: STAccessorialEvent? = exception
        if (theTmpException != null) {
            // desc
            val description = if (theTmpException.desc != null) theTmpException.desc else ""

            finalString.append("\"exc\":{\"_id\":\"").append(theTmpException._id)
                    .append("\",\"labelCd\":\"").append(theTmpException.labelCd)
                    .append("\",\"value\":\"").append(theTmpException.value)
                    .append("\",\"desc\":\"").append(jsonEscape(description.toString()))
                    .append("\",\"ff\":").append(theTmpException.isFf)
                    .append("}, ")
        } else {
            // With no exception, exc is an empty object rather than null.
            finalString.append("\"exc\":{},")
        }
        if (this.servicePerformDesc != null) {
            finalString.append("\"serviceDesc\":\"").append(jsonEscape(servicePerformDesc!!)).append("\",")
        } else {
            finalString.append("\"serviceDesc\":\"").append("\",")
        }


        finalString.append(survey).append(",")

        finalString.append(signatureInfo)

        // signatureInfo always ends with "}" or "null", so the separator before comment is added
        // here.
        finalString.append(",")

        if (this.comment != null) {
            finalString.append("\"comment\":\"").append(jsonEscape(comment!!)).append("\"")
        } else {
            finalString.append("\"comment\":\"").append("\"")
        }

        return finalString.append("}").toString()
    }
}
