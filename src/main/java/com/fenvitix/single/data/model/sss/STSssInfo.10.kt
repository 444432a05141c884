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
import com.fenvitix.single.data.model.v4.step.STContainerReturnType
import com.fenvitix.single.data.model.v4.step.STStepMode
import com.fenvitix.single.data.remote.model.payload.STShipmentEventPayload
import com.fenvitix.single.data.remote.model.payload.STShipmentUpdateInfo
import kotlinx.parcelize.Parcelize

/**
 * Every constructor property has a default, so STSssInfo() gives an empty instance that the flow
 * fills in through these mutable fields. Parcelize writes only these constructor properties, and
 * the data class equals, hashCode and toString compare and print only them.
 */
@Parcelize
data class STSssInfo(
    var isManualTransfer: Boolean = false,
    var data: String = "",
    var mystiqueData: String = "",
    var shipment: STShipmentEntity? = null,
    var shipmentStop: STShipmentStop? = null,
    var milkrunInfo: STShipmentMilkrunInfo? = null,
    var truckerEvent: TruckerEvent? = null,
    var shipmentUpdateInfo: STShipmentUpdateInfo? = null,
    var shipperLocationId: String = "",
    var lineItem: STShipmentLineItem? = null,
    var barcode: List<String>? = null,
    var kittingEnabled: Boolean = false,
    var accessorialEvent: STAccessorialEvent? = null,
    var autoSuggestEnabled: Boolean = false,
    var autoSuggestBarcodes: List<Parcelable>? = null,
    var displayLabel: String = "",
    var kittingInToteEnabled: Boolean = false,
    var videoRequiredBarcodes: List<Parcelable>? = null,
    var autoSuggestTote: Boolean = false,
    var signature: STSssSignature? = null,
    var manualConfirmationEnabled: Boolean = false,
    var manualConfirmationContainers: List<String> = emptyList(),
    var pickupResultKey: String = "",
    var pickupLastAccessorialEvent: STAccessorialEvent? = null,
    var isPickupSignatureRequired: Boolean = false,
    var createStopEventResponse: STShipmentEventPayload? = null,
    var createStopEventStopToken: String = "",
    var createStopSignaturePhoto: String = "",
    var createStopSignatureResetKey: HashMap<String, List<String>>? = null,
    var releaseFlowtoteBarcode: String = "",
    var createStopFullTrailerBarcodes: List<String> = emptyList(),
    var createStopDelayedBarcodes: List<String> = emptyList(),
    var createStopRefusedBarcodes: List<String> = emptyList(),
    var createStopIssueBarcodes: List<String> = emptyList(),
    var createStopShortageBarcodes: List<String> = emptyList(),
    var createStopTemperatureInfo: STTemperatureInfo? = null,
    var milkrunPieceBarcode: String = "",
    var shortageBarcodes: List<STShipmentLineItem>? = emptyList(),
    var fullTrailerSelected: STExchangeInfo? = null,
    var assetStepMode: STStepMode = STStepMode.ADD_PICK,
    var isAddAssetEnabled: Boolean = false,
    var savedSshVerifyAddAssetLpns: List<Parcelable>? = null,
    var savedLpList: List<STShipmentEventPayload>? = null,
    var savedShipmentUpdateInfos: List<STShipmentUpdateInfo>? = null,
    var pairingInfo: List<String>? = null,
    var message: String = "",
    var userinput: String = "",
    var containerReturnType: STContainerReturnType? = null,
    var freightChargesAccessorialEvent: STAccessorialEvent? = null,
    var numContainersAtPartnerFacility: String = "",
    var savedContainers: MutableList<String> = mutableListOf(),
    var containerList: List<String> = emptyList(),
    var exceptionType: String = "",
    var freightClass: String = "",
    var isOverSize: Boolean? = null,
    var overSizeAccessorialList: List<STShipmentReference>? = emptyList(),
    var overSizeAccessorialListMap: Map<String, String> = emptyMap(),
    var overSizeDataFromBarcode: String = "",
    var overSizeAccessorialCount: Int = 0,
    var createStopAccessorialEvent: STAccessorialEvent? = null,
    var reasonCode: String? = null,
    var redirectCode: String = "",
    var mystiqueUserInfo: STMystiqueUserInfo? = null
) : Parcelable {
    // These body properties are not written by Parcelize, so an instance recreated from a Parcel
    // has them back at their initializers. copy() does not carry them either, so copying and then
    // editing loses their values.
    internal var signMachineId: String = ""
    internal var signSenseName: String = ""
    internal var selectedReturnContainer: String? = null
    // After a Parcel round trip this reads INIT again, so a device search state set earlier is not
    // kept across recreation.
    internal var deviceSearchStatus: STSearchStatus = STSearchStatus.INIT
    // Starts true, and is true again after recreation from a Parcel, whatever it had been set to.
    internal var checkTruckerEvent: Boolean = true
}
