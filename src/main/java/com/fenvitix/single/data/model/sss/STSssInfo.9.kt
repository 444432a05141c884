package com.fenvitix.single.data.model.sss

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.gf.STShipmentCreateEventUpdate
import com.fenvitix.single.data.model.shipment.gf.STShipmentEventLogDesc
import com.fenvitix.single.data.model.shipment.info.STExchangeInfo
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem
import com.fenvitix.single.data.model.shipment.info.STShipmentReference
import com.fenvitix.single.data.model.shipment.info.STShipmentStop
import com.fenvitix.single.data.model.shipment.milkrun.STShipmentMilkrunInfo
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.data.model.sss.config.TruckerEvent
import com.fenvitix.single.data.model.v4.milkrun.STMilkrunOsdPhoto
import com.fenvitix.single.data.model.v4.stager.STChangeLogStepInfo
import com.fenvitix.single.data.model.v4.stager.STMaterialInfo
import com.fenvitix.single.data.model.v4.step.STContainerReturnType
import com.fenvitix.single.data.model.v4.step.STStepMode
import com.fenvitix.single.data.remote.model.payload.STShipmentEventPayload
import com.fenvitix.single.data.remote.model.payload.STShipmentUpdateInfo
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STLoaderUtils
import com.fenvitix.single.utils.STPingUtils

data class STSssInfo(
  var withOriginalSss: Boolean = false,
  var theme: String? = null,
  var shipmentId: String? = "",
  var shipmentInfo: STShipmentEntity? = null,
  var shipmentStop: STShipmentStop? = null,
  var milkrunInfo: STShipmentMilkrunInfo? = null,
  var driverAction: TruckerEvent? = null,
  var updateShipmentInfo: STShipmentUpdateInfo? = null,

  // Line Items
  var damagedQty: String? = null,
  var lineItem: STShipmentLineItem? = null,
  var lineItemPhotos: List<String>? = null,
  // Survey
  var osdRequired: Boolean = false,
  var osd: STAccessorialEvent? = null,
  var servicePerformRequired: Boolean = false,
  var services: MutableList<STAccessorialEvent>? = null,
  var servicePerformDesc: String? = null,
  var surveyRequired: Boolean = false,
  var surveys: MutableList<STAccessorialEvent>? = null,
  var signatureRequired: Boolean = false,
  var signature: STSssSignature? = null,
  var podRequired: Boolean = false,
  var podPhotos: List<String>? = null,
  var comment: String? = null,
  var exception: STAccessorialEvent? = null,
  // Action
  var isAction: Boolean = false,
  var eventPayload: STShipmentEventPayload? = null,
  var osdConfig: String? = null,
  var selectedLocId: String? = null,

  var podPhotoList: HashMap<String, List<String>>? = null,
  var serializedPodPhotoList: String? = null,
  // POD
  var docPhotos: List<String>? = null,
  var cargoPhotos: List<String>? = null,
  var sealPhotos: List<String>? = null,
  var otherPhotos: List<String>? = null,
  var eventPhotos: List<String>? = null,

  var temperature: STTemperatureInfo? = null,

  var milkrunQtyString: String? = null,

  var items: List<STShipmentLineItem>? = null,
  var exchange: STExchangeInfo? = null,

  var stepMode: STStepMode? = null,

  var slideOnly: Boolean = false,

  var milkrunOsdPhotos: List<STMilkrunOsdPhoto>? = null,
  var actionEventEntities: List<STShipmentEventPayload>? = null,
  var shipmentUpdateInfoList: List<STShipmentUpdateInfo>? = null,

  //container
  var chassisPhotos: List<String>? = null,
  var chassisNbr: String? = null,
  var sealNbr: String? = null,
  var returnType: STContainerReturnType? = null,
  var sl: STAccessorialEvent? = null,
  var slDesc: String? = null,
  var slPhotos: List<String>? = null,
  var porPhotos: List<String>? = null,
  var bayPos: String? = null,
  var palletCnt: String? = null,
  var topFreight: Boolean? = null,
  var references: List<STShipmentReference>? = null,
  var photoPOs: MutableMap<String, String> = mutableMapOf(),
  var docRefName: String? = null,
  var expectedPicsCnt: Int = 0,
  var returnedReason: STAccessorialEvent? = null,
  var returnedReasonDesc: String? = null,
  var returnedTrailerNbr: String? = null,
  // Mystique
  val mystiqueUser: STMystiqueUserInfo? = null
) : Parcelable {

  // Sums updatedQty over usedItems(), skipping items with isRemoved == true and blank quantities.
  // A null or empty items list gives 0. A non-numeric quantity ends the sum and returns what was
  // counted so far, e.g. "2", "x", "5" gives 2.
  private fun totalLineItemQty(): Int {
    var totalQty = 0
    // items only decides whether to count at all. The loop itself runs over usedItems().
    items?.let {
      if (it.size > 0) {
        for (item in usedItems()) {
          if (item.isRemoved != true) {
            try {
              if (item.updatedQty != null && item.updatedQty != "") {
                totalQty += item.updatedQty!!.toInt()
              }
            } catch (e: Exception) {
              Log.e(TAG, "totalLineItemQty: error casting updated qty",e)
              return totalQty
            }
          }
        }
      }
    }
    return totalQty
  }

  // Builds the change-log step: status from the current role, a reason string, one material per
  // used item, and a location.
  fun provideChangeLogStepInfo(): STChangeLogStepInfo {
    val changeLogStepInfo = STChangeLogStepInfo()

    val changeLogStatus = STLoaderUtils.vestasChangeLogStatusByRole()
    changeLogStepInfo.status = changeLogStatus

    var statusReason = changeLogStatus.displayName
    // With a shipment number the reason becomes "<status name>: SH1". Without one it stays the
    // bare status display name.
    if (updateShipmentInfo != null && updateShipmentInfo!!.shipmentNbr != null && updateShipmentInfo!!.shipmentNbr != "") {
      statusReason = String.format("%s: %s", statusReason, updateShipmentInfo!!.shipmentNbr)
    }
    changeLogStepInfo.reason = statusReason

    val materials: MutableList<STMaterialInfo> = ArrayList()
    // With no items, the result has an empty material list and no location set.
    if (items == null || items!!.isEmpty()) {
      changeLogStepInfo.materials = materials
      return changeLogStepInfo
    }

    for (lineItem in usedItems()) {
      materials.add(lineItem.toMaterial())
    }

    changeLogStepInfo.materials = materials

    // The location comes from the first entry of items, not from usedItems(), so it can come from
    // an item the loop left out.
    val projectId = items?.first()?.projectLocation()

    changeLogStepInfo.location = projectId

    return changeLogStepInfo
  }

  // Serialises an item-updated event to JSON. updateShipmentInfo must be non-null here, or the !!
  // throws.
  private fun provideItemUpdateEvent(changeLogStepInfo: STChangeLogStepInfo): String {
    var latitude = "N/A"
    var longitude = "N/A"
    // With no last known location, both coordinates are sent as the text "N/A".
    STPingUtils.getLastLocation()?.let {
      latitude = "${it.latitude}"
      longitude = "${it.longitude}"
    }

    return STShipmentCreateEventUpdate(
      latitude = latitude,
      longitude = longitude,
      shipmentID = updateShipmentInfo!!.shipmentId,
      shipmentNumber = updateShipmentInfo!!.shipmentNbr,
      eventType = STShipmentEventLogDesc.itemUpdated.displayName,
      timeStamp = STDateUtils.geoFenceEventDateString(),
      eventInfoType = changeLogStepInfo.itemUpdateEventComment(),
      eventDescription = STShipmentEventLogDesc.itemUpdated.displayName
    ).toJson()
  }

  // 0 means this parcel carries no file descriptors.
  override fun describeContents(): Int {
    return 0
  }

  // The write order here is the wire format. The reading side must read the same fields in the
  // same order, so a field added, removed or moved here must change there too.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (withOriginalSss) 1 else 0)
    parcel.writeString(theme)
    parcel.writeString(shipmentId)
    parcel.writeParcelable(shipmentInfo, flags)
    // Values written with their own writeToParcel carry no null marker, so each is preceded by a
    // 1/0 presence flag. Fields written with writeParcelable, writeString or writeStringList
    // record null themselves and need no flag.
    if(shipmentStop == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      shipmentStop?.writeToParcel(parcel, flags)
    }

    parcel.writeParcelable(milkrunInfo, flags)

    if(driverAction == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      driverAction?.writeToParcel(parcel, flags)
    }

    if(updateShipmentInfo == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      updateShipmentInfo?.writeToParcel(parcel, flags)
    }


    parcel.writeString(damagedQty)

    if(lineItem == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      lineItem?.writeToParcel(parcel, flags)
    }

    parcel.writeStringList(lineItemPhotos)
    parcel.writeInt(if (osdRequired) 1 else 0)
    parcel.writeParcelable(osd, flags)
    parcel.writeInt(if (servicePerformRequired) 1 else 0)

    // A nullable list is written as a presence flag, then its size, then each element. A null list
    // and an empty list stay distinct: 0, versus 1 then 0.
    if(services == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(services!!.size)
      for (service in services!!) {
        parcel.writeParcelable(service, flags)
      }
    }

    parcel.writeString(servicePerformDesc)
    parcel.writeInt(if (surveyRequired) 1 else 0)

    if(surveys == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(surveys!!.size)
      for (service in surveys!!) {
        parcel.writeParcelable(service, flags)
      }
    }

    parcel.writeInt(if (signatureRequired) 1 else 0)

    if(signature == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      signature?.writeToParcel(parcel, flags)
    }

    parcel.writeInt(if (podRequired) 1 else 0)
    parcel.writeStringList(podPhotos)
    parcel.writeString(comment)
    parcel.writeParcelable(exception, flags)
    parcel.writeInt(if (isAction) 1 else 0)

    if(eventPayload == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      eventPayload?.writeToParcel(parcel, flags)
    }

    parcel.writeString(osdConfig)
    parcel.writeString(selectedLocId)

    // Each entry is written as its key, then its string list, so entry order follows the map's
    // iteration order.
    if(podPhotoList == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(podPhotoList!!.size)
      for (entry in podPhotoList!!.entries) {
        parcel.writeString(entry.key)
        parcel.writeStringList(entry.value)
      }
    }

    parcel.writeString(serializedPodPhotoList)
    parcel.writeStringList(docPhotos)
    parcel.writeStringList(cargoPhotos)
    parcel.writeStringList(sealPhotos)
    parcel.writeStringList(otherPhotos)
    parcel.writeStringList(eventPhotos)

    if(temperature == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      temperature?.writeToParcel(parcel, flags)
    }

    parcel.writeString(milkrunQtyString)

    if(items == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(items!!.size)
      for (item in items!!) {
        item.writeToParcel(parcel, flags)
      }
    }

    if(exchange == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      exchange?.writeToParcel(parcel, flags)
    }

    // stepMode must be set before parceling, since the !! throws when it is null. It is stored by
    // enum name, so renaming a constant breaks restoring older parcels.
    parcel.writeString(stepMode!!.name)
    parcel.writeInt(if (slideOnly) 1 else 0)

    if(milkrunOsdPhotos == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(milkrunOsdPhotos!!.size)
      for (item in milkrunOsdPhotos!!) {
        parcel.writeParcelable(item, flags)
      }
    }

    if(actionEventEntities == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(actionEventEntities!!.size)
      for (item in actionEventEntities!!) {
        item.writeToParcel(parcel, flags)
      }
    }


    if(shipmentUpdateInfoList == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(shipmentUpdateInfoList!!.size)
      for (item in shipmentUpdateInfoList!!) {
        item.writeToParcel(parcel, flags)
      }
    }

    parcel.writeStringList(chassisPhotos)
    parcel.writeString(chassisNbr)
    parcel.writeString(sealNbr)
    // returnType is stored by enum name after its presence flag.
    if(returnType == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeString(returnType?.name)
    }

    parcel.writeParcelable(sl, flags)
    parcel.writeString(slDesc)
    parcel.writeStringList(slPhotos)
    parcel.writeStringList(porPhotos)
    parcel.writeString(bayPos)
    parcel.writeString(palletCnt)
    // Nullable Boolean takes two ints: a presence flag, then 1 or 0 for the value. This keeps null
    // apart from false.
    if(topFreight == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (topFreight!!) 1 else 0)
    }
    if(references == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(references!!.size)
      for (item in references!!) {
        item.writeToParcel(parcel, flags)
      }
    }
    // photoPOs is never null, so no presence flag. Its size comes first, then alternating key and
    // value strings.
    parcel.writeInt(photoPOs.size)
    for ((k, v) in photoPOs) {
      parcel.writeString(k)
      parcel.writeString(v)
    }
    parcel.writeString(docRefName)
    parcel.writeInt(expectedPicsCnt)
    parcel.writeParcelable(returnedReason, flags)
    parcel.writeString(returnedReasonDesc)
    parcel.writeString(returnedTrailerNbr)
    // mystiqueUser is a val and is written last, so new fields belong after it on both sides.
    if(mystiqueUser == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      mystiqueUser?.writeToParcel(parcel, flags)
    }

  }

  companion object {
    private const val TAG = "STSssInfo"
  }
}
