/*
 * Holds the settings for one self-configurable app step, passed whole to whatever code builds or
 * runs that step. Every constructor property is a nullable, mutable var, so a missing setting
 * stays null and can be changed after construction. Values are mostly strings and booleans, plus
 * nested config objects and lists of accessorial events. The eleven photo-cap integers and
 * reference default to null, but required parameters follow them, so a caller can skip them only
 * by using named arguments. The companion holds fixed fallback values; nothing in this class reads
 * or applies them.
 */
package com.fenvitix.single.data.model.v4.appcfg.net

import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.data.model.sss.config.STCallConsigneeConfig
import com.fenvitix.single.data.model.sss.config.STCsnEmailConfig
import com.fenvitix.single.data.model.sss.config.STCustomInstructionConfig
import com.fenvitix.single.data.model.sss.config.STDocRefAssociation
import com.fenvitix.single.data.model.sss.config.STExchangeConfig
import com.fenvitix.single.data.model.sss.config.STLineItemConfig
import com.fenvitix.single.data.model.sss.config.STLineItemDamageConfig
import com.fenvitix.single.data.model.sss.config.STPodPhotoConfig
import com.fenvitix.single.data.model.sss.config.STReferenceConfig
import com.fenvitix.single.data.model.sss.config.STTemperatureConfig
import com.fenvitix.single.data.model.sss.config.zelda.STStepConfig

/**
 * Self configurable step on the app
 */
class STSelfConfigStep(
    var mode: String?,
    var model: String?,
    var loaderName: String?,
    var equipment: String?,
    var customerRefNumber: String?,
    var pin: String?,
    var qty: String?,
    var docPhoto: String?,
    var sealPhoto: String?,
    var cargoPhoto: String?,
    var otherPhoto: String?,
    var signature: String?,
    var survey: String?,
    var surveyQuestion: List<STAccessorialEvent>?,
    var evtList: List<STAccessorialEvent>?,
    var osdList: List<STAccessorialEvent>?,
    var spList: List<STAccessorialEvent>?,
    var podPhoto: String?,
    var osdPhoto: String?,
    var spDesc: String?,
    var osdDesc: String?,
    var isMilkrun: Boolean?,
    var genComment: String?,
    var csnEmail: STCsnEmailConfig?,
    var temp: STTemperatureConfig?,
    var porPhoto: String?,
    var pickupAsReceive: Boolean?,
    var sp: String?,
    var wtVol: String?,
    var container: String?,
    var docRecognizer: Boolean?,
    var osd: String?,
    var instruction: MutableList<STSelfConfigInstruction>?,
    var direction: String?,
    var shptPhotos: List<STPodPhotoConfig>?,
    var attemptDesc: String?,
    var excList: List<STAccessorialEvent>?,
    var addServices: List<STAccessorialEvent>?,
    var isEqptReplaceable: Boolean?,
    var attemptPhoto: String?,
    var attempt: String?,
    var isRealDoc: String?,
    var sigName: String?,
    var exchange: STExchangeConfig?,
    var chassisPhoto: String?,
    var chassisPhotoOcr: Boolean?,
    var chassisNbr: String?,
    var sealPhotoOcr: Boolean?,
    var sealNbr: String?,
    var returnType: String?,
    var sl: String?,
    var slDesc: String?,
    var slPhoto: String?,
    var slList: List<STAccessorialEvent>?,
    var bayPos: String?,
    var palletCnt: String?,
    var topFreight: String?,
    var dimensionalizer: String?,
    var arDimensionalizer: Boolean?,
    var overrideArDimensionalizer: Boolean?,
    var osdQty: Boolean?,
    var steps: List<String>?,
    var docPhotoCap: Int? = null,
    var cargoPhotoCap: Int? = null,
    var sealPhotoCap: Int? = null,
    var chassisPhotoCap: Int? = null,
    var otherPhotoCap: Int? = null,
    var podPhotoCap: Int? = null,
    var shptPhotoCap: Int? = null,
    var slPhotoCap: Int? = null,
    var osdPhotoCap: Int? = null,
    var porPhotoCap: Int? = null,
    var attemptPhotoCap: Int? = null,
    var lineItem: STLineItemConfig?,
    var docRefAssoc: STDocRefAssociation?,
    var reference: STReferenceConfig? = null,
    var photos: List<STPodPhotoConfig>?,
    var stepConfigs: List<STStepConfig>?,
    var damage: STLineItemDamageConfig?,
    var callConsignee: STCallConsigneeConfig?,
    var customInst: STCustomInstructionConfig?
) {
    // Companion members belong to the class rather than to each instance, so every step object and
    // its callers read one shared set of defaults.
    companion object {
        /**
         * Compile-time String constant, so its value is inlined wherever it is used; it is paired
         * with sigName by its name only, and no code here links the two.
         */
        const val SIGNATURE_NAME_CONFIG_DEFAULT = "O"
        /**
         * Compile-time Boolean constant; its name pairs it with isEqptReplaceable, whose own value
         * may still be null.
         */
        const val EQUIPMENT_REPLACEABLE_DEFAULT = true
        /**
         * This is a plain val rather than a const, because const allows only primitives and
         * String; one instance is built when the companion first initializes and is then shared by
         * every reader.
         */
        val CALL_CONSIGNEE_DEFAULT = STCallConsigneeConfig(false, 2, 0)
        /**
         * Compile-time Boolean constant; its name pairs it with the nullable osdQty flag.
         */
        const val QTY_OSD_CONFIG_DEFAULT = false
    }
}
