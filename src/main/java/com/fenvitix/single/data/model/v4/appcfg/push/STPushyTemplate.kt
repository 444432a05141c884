/*
 * Defines canned push message templates and turns them into pretty-printed JSON. Each variant
 * carries the same four constructor strings (type, title, label, message) from IPushyTemplate, and
 * some add body properties with default values. asJson serializes the whole instance through Gson,
 * so those extra body fields appear in the output next to the four strings. The companion
 * extension allTemplates gives one ready-made instance of each variant.
 */
package com.fenvitix.single.data.model.v4.appcfg.push

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * The companion object has no members; it exists so the extension below can be called as
 * STPushyTemplate.allTemplates().
 */
sealed class STPushyTemplate {
    data class STPushyTemplateWakeUp(
        override var type : String,
        override var title: String,
        override var label: String,
        override var message: String
    ) : STPushyTemplate(), IPushyTemplate {
        /**
         * A new pretty-printing Gson is built on every call, and it serializes every field of this
         * instance.
         */
        fun asJson(): String {
            val gson: Gson = GsonBuilder().setPrettyPrinting().create()
            return gson.toJson(this)
        }
    }

    data class STPushyTemplateLog(
        override var type : String,
        override var title: String,
        override var label: String,
        override var message: String
    ) : STPushyTemplate(), IPushyTemplate {

        /**
         * Because log is declared outside the primary constructor, the data class equals,
         * hashCode, copy and toString ignore it, but Gson still writes it to JSON.
         */
        var log = STPushyLog("App logs are needed for troubleshooting purposes")
        fun asJson(): String {
            val gson: Gson = GsonBuilder().setPrettyPrinting().create()
            return gson.toJson(this)
        }
    }

    data class STPushyTemplateSliderConfig(
        override var type : String,
        override var title: String,
        override var label: String,
        override var message: String
    ) : STPushyTemplate(), IPushyTemplate {

        /**
         * These body properties start at the defaults shown, and callers can overwrite them before
         * asJson; like log, they are ignored by copy and equals.
         */
        var shipmentId :String = "1234567890"
        var shipmentNbr :String = "IKT-13201114"
        var pSlider :Boolean = true
        var pMsg :String = "Pickup slider update message"
        var dSlider :Boolean = true
        var dMsg :String = "Delivery slider update message"

        fun asJson(): String {
            val gson: Gson = GsonBuilder().setPrettyPrinting().create()
            return gson.toJson(this)
        }
    }

    data class STPushyTemplateCallConsignee(
        override var type : String,
        override var title: String,
        override var label: String,
        override var message: String
    ) : STPushyTemplate(), IPushyTemplate {
        var shipmentId :String = "1234567890"
        var shipmentNbr :String = "IKT-13201114"

        fun asJson(): String {
            val gson: Gson = GsonBuilder().setPrettyPrinting().create()
            return gson.toJson(this)
        }
    }

    companion object
}

/**
 * Each call builds fresh instances in a fixed order: wakeup, log, slider, callConsignee. Changes
 * to one call's objects therefore never carry over to the next call.
 */
fun STPushyTemplate.Companion.allTemplates(): List<STPushyTemplate> {
    return listOf(
        STPushyTemplate.STPushyTemplateWakeUp(
            "wakeup",
            "Wake up..wake up!",
            "Send Wake Up Message",
            "Please wake up, it's time to lunch!"
        ),
        STPushyTemplate.STPushyTemplateLog(
            "log",
            "App Logs Collection",
            "Ask User to Send Logs",
            "Hello, we need to collect app logs for troubleshooting purposes."
        ),
        STPushyTemplate.STPushyTemplateSliderConfig(
            "slider",
            "Shipment Gets Updated",
            "Activate/Deactivate Slider",
            "Please check the active shipment screen now."
        ),
        STPushyTemplate.STPushyTemplateCallConsignee(
            "callConsignee",
            "Call Consignee Now",
            "Notify User to Call Consignee",
            "Shipment IKT-13201114 needs to be delivered soon. Please call consignee before delivering."
        )
    )
}
