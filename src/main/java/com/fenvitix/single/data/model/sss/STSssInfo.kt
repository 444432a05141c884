package com.fenvitix.single.data.model.sss

import android.os.Parcelable
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.info.STExchangeInfo
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem
import com.fenvitix.single.data.model.shipment.info.STShipmentReference
import com.fenvitix.single.data.model.shipment.info.STShipmentStop
import com.fenvitix.single.data.model.shipment.milkrun.STShipmentMilkrunInfo
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.data.model.sss.config.TruckerEvent
import com.fenvitix.single.data.model.v4.milkrun.STMilkrunOsdPhoto
import com.fenvitix.single.data.model.v4.step.STContainerReturnType
import com.fenvitix.single.data.model.v4.step.STStepMode
import com.fenvitix.single.data.model.v4.step.STStepProgressItem
import com.fenvitix.single.data.remote.model.payload.STShipmentEventPayload
import com.fenvitix.single.data.remote.model.payload.STShipmentUpdateInfo
import com.fenvitix.single.data.repository.STShipmentTrackingRepository
import com.fenvitix.single.pref.STUserPreference

/**
 * Carries the state of one sss step and is Parcelable so it can be handed between Android
 * components. mystiqueUser is private and is set only at construction. When no value is passed, it
 * is read from STUserPreference at that moment, so a later change to the mystiqued state does not
 * reach an existing instance.
 */
class STSssInfo(
    var withOriginalSss: Boolean = false,
    var theme: String? = "sss",
    var shipmentId: String? = null,
    var shipmentInfo: STShipmentEntity? = null,
    var shipmentStop: STShipmentStop? = null,
    var milkrunInfo: STShipmentMilkrunInfo? = null,
    var driverAction: TruckerEvent? = null,
    var updateShipmentInfo: STShipmentUpdateInfo? = null,
    var damagedQty: String? = null,
    var lineItem: STShipmentLineItem? = null,
    var lineItemPhotos: MutableList<String>? = mutableListOf(),
    var osdRequired: Boolean = false,
    var osd: STAccessorialEvent? = null,
    var servicePerformRequired: Boolean = false,
    var services: MutableList<STAccessorialEvent>? = null,
    var servicePerformDesc: String? = "",
    var surveyRequired: Boolean = false,
    var surveys: MutableList<STAccessorialEvent>? = null,
    var signatureRequired: Boolean = false,
    var signature: STSssSignature? = null,
    var podRequired: Boolean = false,
    var podPhotos: MutableList<String>? = mutableListOf(),
    var comment: String? = "",
    var exception: STAccessorialEvent? = null,
    var isAction: Boolean = false,
    var eventPayload: STShipmentEventPayload? = null,
    var osdConfig: String? = "M",
    var selectedLocId: String? = null,
    @SkipSerialization
    var podPhotoList: HashMap<String, List<String>>? = hashMapOf(),
    var serializedPodPhotoList: String? = "",
    var docPhotos: MutableList<String>? = mutableListOf(),
    var cargoPhotos: MutableList<String>? = mutableListOf(),
    var sealPhotos: MutableList<String>? = mutableListOf(),
    var otherPhotos: MutableList<String>? = mutableListOf(),
    @SkipSerialization
    var eventPhotos: MutableList<String>? = mutableListOf(),
    var temperature: STTemperatureInfo? = null,
    var milkrunQtyString: String? = null,
    var items: MutableList<STShipmentLineItem>? = null,
    var exchange: STExchangeInfo? = null,
    var stepMode: STStepMode = STStepMode.single,
    var slideOnly: Boolean = false,
    var milkrunOsdPhotos: MutableList<STMilkrunOsdPhoto>? = mutableListOf(),
    var actionEventEntities: MutableList<STShipmentEventPayload>? = mutableListOf(),
    var shipmentUpdateInfoList: MutableList<STShipmentUpdateInfo>? = mutableListOf(),
    var chassisPhotos: MutableList<String>? = mutableListOf(),
    var chassisNbr: String? = null,
    var sealNbr: String? = null,
    var returnType: STContainerReturnType? = null,
    var sl: STAccessorialEvent? = null,
    var slDesc: String? = null,
    var slPhotos: MutableList<String>? = mutableListOf(),
    var porPhotos: MutableList<String>? = mutableListOf(),
    var bayPos: String? = null,
    var palletCnt: String? = null,
    var topFreight: Boolean? = null,
    var references: MutableList<STShipmentReference>? = mutableListOf(),
    var photoPOs: MutableMap<String, String> = hashMapOf(),
    var docRefName: String? = null,
    var expectedPicsCnt: Int = 0,
    var returnedReason: STAccessorialEvent? = null,
    var returnedReasonDesc: String? = null,
    var returnedTrailerNbr: String? = null,
    // Details of the original user while a mystiqued session is active
    private val mystiqueUser: STMystiqueUserInfo? =
        if (STUserPreference.isMystiqued()) STUserPreference.getOriginalUserDetails()
            .toMystiqueUserInfo() else null,
):Parcelable {

    companion object {
        private const val TAG = "STSssInfo"
        @JvmField
        val CREATOR: Parcelable.Creator<STSssInfo> = Creator()

    }

    // Starts null and is not a constructor parameter, so every new instance begins without a
    // repository.
    private var trackingRepository: STShipmentTrackingRepository? = null

    // lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException.
    // It is declared in the body, not the constructor, so the constructor never sets it.
    lateinit var stepProgressItemsImmutable: List<STStepProgressItem>

    // Starts empty and is kept private, apart from the read-only stepProgressItemsImmutable.
    private var stepProgressItems: MutableList<STStepProgressItem> = mutableListOf()

}
