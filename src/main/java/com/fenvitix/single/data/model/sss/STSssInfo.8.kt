package com.fenvitix.single.data.model.sss

import android.os.Parcelable
import android.util.Log
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.data.model.sss.config.TruckerEvent
import com.fenvitix.single.data.model.v4.milkrun.STMilkrunOsdPhoto
import com.fenvitix.single.data.model.v4.pod.STPodCategory
import com.fenvitix.single.data.model.v4.pod.STPodStatus
import com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo
import com.fenvitix.single.data.model.v4.step.STStepProgressItem
import com.fenvitix.single.data.repository.STProjectRepository
import com.fenvitix.single.handler.STSssOperationHandler
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.utils.STLoaderUtils
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STSss
import com.fenvitix.single.utils.STStagerUtils
import java.util.Date

/**
 * Holds the photos and signature gathered for one SSS operation, grouped by section, and turns
 * them into shipment photo entities.
 */
class STSssInfo : Parcelable {
    /**
     * Selects how OSD photos and the signature category are resolved in createShipmentPodInfo.
     */
    private var withOriginalSss = false

    private var shipmentInfo: STShipmentEntity? = null

    private var driverAction: TruckerEvent? = null

    private var osd: STAccessorialEvent? = null

    private var signature: STSssSignature? = null

    private var podPhotos: List<String>? = null

    private var podPhotoList: HashMap<String, List<String>>? = null

    private var docPhotos: List<String>? = null

    private var cargoPhotos: List<String>? = null

    private var sealPhotos: List<String>? = null

    private var otherPhotos: List<String>? = null

    private var eventPhotos: List<String>? = null

    private var items: List<STShipmentLineItem>? = null

    private var milkrunOsdPhotos: List<STMilkrunOsdPhoto>? = null

    private var chassisPhotos: List<String>? = null

    private var slPhotos: List<String>? = null

    private var porPhotos: List<String>? = null

    /**
     * Maps a document photo path to its PO number. It starts empty, so by default no document gets
     * a reference.
     */
    private var photoPOs: Map<String, String> = mapOf()

    private var docRefName: String? = null

    /**
     * Set to the number of entities built by the last createShipmentPodInfo call.
     */
    private var expectedPicsCnt = 0

    /**
     * Accumulates across createShipmentPodInfo calls and is never cleared in this method.
     */
    private var stepProgressItems: MutableList<STStepProgressItem> = mutableListOf()

    /**
     * Builds the shipment POD photo entities from the OSD, line item, chassis, service location,
     * proof of receive, POD, document, seal, cargo, other, event and signature photos, stores
     * change log photos for loader roles and appends the matching step progress items.
     */
    fun createShipmentPodInfo(
        operationId: String,
        projectRepository: STProjectRepository,
    ): MutableList<STShipmentPhotoEntity> {
        // Sections are appended in a fixed order: OSD, line items, chassis, service location,
        // proof of receive, POD list, POD, document, seal, cargo, other, event and signature last.
        // The returned list and the step progress items follow this order.
        val podPhotoEntities = mutableListOf<STShipmentPhotoEntity>()
        if (withOriginalSss) {
            if (osd?.photos != null && osd?.photos?.isNotEmpty() == true) {
                osd?.photos?.forEach { photo ->
                    if (!photo.isNullOrEmpty()) {
                        // Every entity dereferences shipmentInfo with !!. It must be set before
                        // this method builds any entity, or a NullPointerException is thrown. With
                        // nothing to add, it is never dereferenced here.
                        val podItem = STShipmentPhotoEntity(
                            shipmentInfo!!.id,
                            shipmentInfo!!.shipmentNbr,
                            "",
                            photo,
                            "SSS",
                            "osd",
                            STPodStatus.created,
                            STSssOperationHandler.POD_OSD,
                            STSssOperationHandler.POD_OSD,
                            STSss.DateFormat.simpleDateFormat.format(Date()),
                            "",
                            "",
                            if (driverAction?.isPickup == true) {
                                // driverAction decides pickup or delivery only in the original SSS
                                // branch. A null driverAction falls through to deliveryOsd.
                                STPodCategory.pickupOsd
                            } else {
                                STPodCategory.deliveryOsd
                            },
                            operationId,
                        )
                        podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                        podPhotoEntities.add(podItem)
                        Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 1")
                    }
                }
            }
        } else {
            // Milkrun OSD photos take priority. When this list is non-empty, the photos on osd are
            // not used at all, because the osd branch below is an else-if.
            setupMilkrunOsdPhotos()
            if (milkrunOsdPhotos?.isNotEmpty() == true) {
                // The category is resolved once per section and shared by all its photos.
                val category = osdPhotoCategory()
                // Each milkrun photo carries its own neoUuid, which becomes the entity id in place
                // of the shipment id used by every other section.
                milkrunOsdPhotos?.forEach { (photo, neoUuid) ->
                    if (!photo.isNullOrEmpty()) {
                        val podItem =
                            STShipmentPhotoEntity(
                                neoUuid,
                                shipmentInfo!!.shipmentNbr,
                                "",
                                photo,
                                "SSS",
                                "osd",
                                STPodStatus.created,
                                STSssOperationHandler.POD_OSD,
                                STSssOperationHandler.POD_OSD,
                                STSss.DateFormat.simpleDateFormat.format(Date()),
                                "",
                                "",
                                category,
                                operationId,
                            )
                        podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                        podPhotoEntities.add(podItem)
                        Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 2")
                    }
                }
            } else if (osd?.photos != null && osd?.photos?.isNotEmpty() == true) {
                val category = osdPhotoCategory()
                osd?.photos?.forEach { photo ->
                    if (!photo.isNullOrEmpty()) {
                        val podItem =
                            STShipmentPhotoEntity(
                                shipmentInfo!!.id,
                                shipmentInfo!!.shipmentNbr,
                                "",
                                photo,
                                "SSS",
                                "osd",
                                STPodStatus.created,
                                STSssOperationHandler.POD_OSD,
                                STSssOperationHandler.POD_OSD,
                                STSss.DateFormat.simpleDateFormat.format(Date()),
                                "",
                                "",
                                category,
                                operationId,
                            )
                        podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                        podPhotoEntities.add(podItem)
                        Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 3")
                    }
                }
            }
        }
        if (items?.isNotEmpty() == true) {
            val changeLogPhotoInfos = mutableListOf<STChangeLogPhotoInfo>()
            items?.forEach { item ->
                if (item.osd != null && item.osd!!.photos?.isNotEmpty() == true) {
                    val category = osdPhotoCategory()
                    item.osd?.photos?.forEach { photo ->
                        if (!photo.isNullOrEmpty()) {
                            val podItem =
                                STShipmentPhotoEntity(
                                    shipmentInfo!!.id,
                                    shipmentInfo!!.shipmentNbr,
                                    "",
                                    photo,
                                    "SSS",
                                    "osd",
                                    STPodStatus.created,
                                    STSssOperationHandler.POD_OSD,
                                    STSssOperationHandler.POD_OSD,
                                    STSss.DateFormat.simpleDateFormat.format(Date()),
                                    "",
                                    "",
                                    category,
                                    operationId,
                                )
                            podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                            // lineItemId and lineItemSku tie the entity back to the item it came
                            // from. Section photos below leave them unset.
                            podItem.lineItemId = item.id
                            podItem.lineItemSku = item.skuNbr
                            // The SKU is formatted into the label as is, for example skuNbr "A12"
                            // gives "Item A12 OSD Photo", and a null SKU gives "Item null OSD
                            // Photo".
                            podItem.label = String.format("Item %s OSD Photo", item.skuNbr)
                            podPhotoEntities.add(podItem)
                            Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 4")
                        }
                    }
                }
                if (item.photos?.isNotEmpty() == true) {
                    // Item photos and item damage photos share the "LineItem" type and category.
                    // Only the label tells them apart.
                    val category = STShipmentUtils.getPodCategory("LineItem", shipmentInfo)
                    item.photos?.forEach { photo ->
                        if (photo != "") {
                            val podItem =
                                STShipmentPhotoEntity(
                                    shipmentInfo!!.id,
                                    shipmentInfo!!.shipmentNbr,
                                    "",
                                    photo,
                                    "SSS",
                                    "lineItem",
                                    STPodStatus.created,
                                    "LineItem",
                                    "LineItem",
                                    STSss.DateFormat.simpleDateFormat.format(Date()),
                                    "",
                                    "",
                                    category,
                                    operationId,
                                )
                            podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                            podItem.lineItemId = item.id
                            podItem.lineItemSku = item.skuNbr
                            podItem.label = String.format("Item %s Photo", item.skuNbr)
                            podPhotoEntities.add(podItem)
                            Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 5")
                        }
                    }
                }
                if (item.damage?.photos?.isNotEmpty() == true) {
                    val category = STShipmentUtils.getPodCategory("LineItem", shipmentInfo)
                    item.damage?.photos?.forEach { photo ->
                        if (photo != "") {
                            val podItem =
                                STShipmentPhotoEntity(
                                    shipmentInfo!!.id,
                                    shipmentInfo!!.shipmentNbr,
                                    "",
                                    photo,
                                    "SSS",
                                    "lineItem",
                                    STPodStatus.created,
                                    "LineItem",
                                    "LineItem",
                                    STSss.DateFormat.simpleDateFormat.format(Date()),
                                    "",
                                    "",
                                    category,
                                    operationId,
                                )
                            podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                            podItem.lineItemId = item.id
                            podItem.lineItemSku = item.skuNbr
                            podItem.label = String.format("Item %s Damage Photo", item.skuNbr)
                            podPhotoEntities.add(podItem)
                            Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 6")
                        }
                    }
                }

                // Loader and warehouse roles also record change log photos for the item
                if (STUserPreference.isLoader() || STUserPreference.isWhLoader() || STUserPreference.isWhReceiver()) {
                    val changeLogPhotoInfo =
                        STStagerUtils.createChangeLogPhotoInfo(
                            item.toMaterial(),
                            operationId,
                            STLoaderUtils.vestasChangeLogStatusByRole(),
                        )

                    changeLogPhotoInfo?.let { changeLogPhotoInfos.add(it) }
                    val damagePhotoInfo =
                        STStagerUtils.createChangeLogDamagePhotoInfo(
                            item.toMaterial(),
                            operationId,
                            STLoaderUtils.vestasChangeLogStatusByRole(),
                        )
                    if (damagePhotoInfo.isNotEmpty()) {
                        changeLogPhotoInfos.addAll(damagePhotoInfo)
                    }
                }
            }
            // All change log photos from the loop are stored in one call. The callback only logs,
            // and the returned entities do not depend on it.
            if (changeLogPhotoInfos.isNotEmpty()) {
                projectRepository.storeChangeLogPhotos(changeLogPhotoInfos) {
                    Log.d("STSssInfo", "onObjectStored: IKT-change log photos stored!!")
                }
            }
        }
        if (chassisPhotos?.isNotEmpty() == true) {
            val category = STShipmentUtils.getPodCategory("Chassis", shipmentInfo)
            chassisPhotos?.forEach { photo ->
                if (photo != "") {
                    val podItem =
                        STShipmentPhotoEntity(
                            shipmentInfo!!.id,
                            shipmentInfo!!.shipmentNbr,
                            "",
                            photo,
                            "SSS",
                            "chassis",
                            STPodStatus.created,
                            "Chassis",
                            "Chassis",
                            STSss.DateFormat.simpleDateFormat.format(Date()),
                            "",
                            "",
                            category,
                            operationId,
                        )
                    podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                    podPhotoEntities.add(podItem)
                    Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 7")
                }
            }
        }
        if (slPhotos?.isNotEmpty() == true) {
            val category = STShipmentUtils.getPodCategory("ServiceLocation", shipmentInfo)
            slPhotos?.forEach { photo ->
                if (photo != "") {
                    val podItem =
                        STShipmentPhotoEntity(
                            shipmentInfo!!.id,
                            shipmentInfo!!.shipmentNbr,
                            "",
                            photo,
                            "SSS",
                            "sl",
                            STPodStatus.created,
                            "ServiceLocation",
                            "ServiceLocation",
                            STSss.DateFormat.simpleDateFormat.format(Date()),
                            "",
                            "",
                            category,
                            operationId,
                        )
                    podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                    podPhotoEntities.add(podItem)
                    Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 8")
                }
            }
        }
        if (porPhotos?.isNotEmpty() == true) {
            val category = STShipmentUtils.getPodCategory("ProofOfReceive", shipmentInfo)
            porPhotos?.forEach { photo ->
                if (photo != "") {
                    val podItem =
                        STShipmentPhotoEntity(
                            shipmentInfo!!.id,
                            shipmentInfo!!.shipmentNbr,
                            "",
                            photo,
                            "SSS",
                            "por",
                            STPodStatus.created,
                            "ProofOfReceive",
                            "ProofOfReceive",
                            STSss.DateFormat.simpleDateFormat.format(Date()),
                            "",
                            "",
                            category,
                            operationId,
                        )
                    podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                    podPhotoEntities.add(podItem)
                    Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 9")
                }
            }
        }

        // With the refreshed UI, podPhotoList is used as it already stands. Otherwise it is
        // rebuilt by deserializePodPhotoList before it is read.
        if (!STUserPreference.shouldUseRefreshedUi()) {
            deserializePodPhotoList()
        }
        // Both podPhotoList and podPhotos are turned into entities with the same type and
        // category. A path present in both yields two entities. Only the podPhotoList entries get
        // a label, which is the map key.
        if (podPhotoList?.isNotEmpty() == true) {
            val category = getPodCategoryForSp()
            podPhotoList?.forEach { (name, photos) ->
                if (!photos.isEmpty()) {
                    for (photo in photos) {
                        if (photo != "") {
                            val podItem =
                                STShipmentPhotoEntity(
                                    shipmentInfo!!.id,
                                    shipmentInfo!!.shipmentNbr,
                                    "",
                                    photo,
                                    "SSS",
                                    "podPhoto",
                                    STPodStatus.created,
                                    STSssOperationHandler.POD_POD,
                                    STSssOperationHandler.POD_POD,
                                    STSss.DateFormat.simpleDateFormat.format(Date()),
                                    "",
                                    "",
                                    category,
                                    operationId,
                                )
                            podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                            podItem.label = name
                            podPhotoEntities.add(podItem)
                            Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 10")
                        }
                    }
                }
            }
        }
        if (podPhotos?.isNotEmpty() == true) {
            val category = getPodCategoryForSp()
            podPhotos?.forEach { photo ->
                if (photo != "") {
                    val podItem =
                        STShipmentPhotoEntity(
                            shipmentInfo!!.id,
                            shipmentInfo!!.shipmentNbr,
                            "",
                            photo,
                            "SSS",
                            "podPhoto",
                            STPodStatus.created,
                            STSssOperationHandler.POD_POD,
                            STSssOperationHandler.POD_POD,
                            STSss.DateFormat.simpleDateFormat.format(Date()),
                            "",
                            "",
                            category,
                            operationId,
                        )
                    podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                    podPhotoEntities.add(podItem)
                    Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 12")
                }
            }
        }
        if (docPhotos?.isNotEmpty() == true) {
            val category = STShipmentUtils.getPodCategory("Document", shipmentInfo)

            // Each document photo is stamped with its own current time, like every other entity.
            // Timestamps can therefore differ slightly within one call.
            for (photo in docPhotos!!) {
                if (photo == "") continue
                val podItem =
                    STShipmentPhotoEntity(
                        shipmentInfo!!.id,
                        shipmentInfo!!.shipmentNbr,
                        "",
                        photo,
                        "SSS",
                        "doc",
                        STPodStatus.created,
                        "Document",
                        "Document",
                        STSss.DateFormat.simpleDateFormat.format(Date()),
                        "",
                        "",
                        category,
                        operationId,
                    )
                podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                // photoPOs is keyed by photo path. refNbr and refName are set only when that path
                // maps to a non-empty PO, so docRefName is attached only to documents with a PO.
                // With the default empty map, no document gets a reference.
                val po: String? = photoPOs.get(photo)
                if (!po.isNullOrEmpty()) {
                    podItem.refNbr = po
                    podItem.refName = docRefName
                }
                podPhotoEntities.add(podItem)
                Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 13")
            }
        }
        if (sealPhotos?.isNotEmpty() == true) {
            val category = STShipmentUtils.getPodCategory("Seal", shipmentInfo)
            sealPhotos?.forEach { photo ->
                if (photo != "") {
                    val podItem =
                        STShipmentPhotoEntity(
                            shipmentInfo!!.id,
                            shipmentInfo!!.shipmentNbr,
                            "",
                            photo,
                            "SSS",
                            "seal",
                            STPodStatus.created,
                            "Seal",
                            "Seal",
                            STSss.DateFormat.simpleDateFormat.format(Date()),
                            "",
                            "",
                            category,
                            operationId,
                        )
                    podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                    podPhotoEntities.add(podItem)
                    Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 14")
                }
            }
        }
        if (cargoPhotos?.isNotEmpty() == true) {
            val category = STShipmentUtils.getPodCategory("Cargo", shipmentInfo)
            cargoPhotos?.forEach { photo ->
                if (photo != "") {
                    val podItem =
                        STShipmentPhotoEntity(
                            shipmentInfo!!.id,
                            shipmentInfo!!.shipmentNbr,
                            "",
                            photo,
                            "SSS",
                            "cargo",
                            STPodStatus.created,
                            "Cargo",
                            "Cargo",
                            STSss.DateFormat.simpleDateFormat.format(Date()),
                            "",
                            "",
                            category,
                            operationId,
                        )
                    podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                    podPhotoEntities.add(podItem)
                    Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 15")
                }
            }
        }

        if (otherPhotos?.isNotEmpty() == true) {
            val category = STShipmentUtils.getPodCategory("Other", shipmentInfo)
            otherPhotos?.forEach { photo ->
                if (photo != "") {
                    val podItem =
                        STShipmentPhotoEntity(
                            shipmentInfo!!.id,
                            shipmentInfo!!.shipmentNbr,
                            "",
                            photo,
                            "SSS",
                            "other",
                            STPodStatus.created,
                            "Other",
                            "Other",
                            STSss.DateFormat.simpleDateFormat.format(Date()),
                            "",
                            "",
                            category,
                            operationId,
                        )
                    podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                    podPhotoEntities.add(podItem)
                    Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 16")
                }
            }
        }
        if (eventPhotos?.isNotEmpty() == true) {
            // Event photos reuse the "Other" type, name and category, so their entities cannot be
            // told apart from those built from otherPhotos.
            val category = STShipmentUtils.getPodCategory("Other", shipmentInfo)
            eventPhotos?.forEach { photo ->
                if (photo != "") {
                    val podItem =
                        STShipmentPhotoEntity(
                            shipmentInfo!!.id,
                            shipmentInfo!!.shipmentNbr,
                            "",
                            photo,
                            "SSS",
                            "other",
                            STPodStatus.created,
                            "Other",
                            "Other",
                            STSss.DateFormat.simpleDateFormat.format(Date()),
                            "",
                            "",
                            category,
                            operationId,
                        )
                    podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                    podPhotoEntities.add(podItem)
                    Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 17")
                }
            }
        }
        // With the original SSS, a signature is added only when its path is non-empty, nsr is not
        // true and driverAction is set. With a null driverAction there is no signature entity at
        // all.
        if (withOriginalSss) {
            if (!(
                    signature
                        ?.path
                        .isNullOrEmpty() ||
                    driverAction == null ||
                    signature?.nsr == true
                )
            ) {
                val podItem =
                    STShipmentPhotoEntity(
                        shipmentInfo!!.id,
                        shipmentInfo!!.shipmentNbr,
                        "",
                        signature!!.path,
                        "SSS",
                        "sigPhoto",
                        STPodStatus.created,
                        STSssOperationHandler.POD_SIG,
                        STSssOperationHandler.POD_SIG,
                        STSss.DateFormat.simpleDateFormat.format(Date()),
                        "",
                        "",
                        if (driverAction?.isPickup == true) {
                            STPodCategory.pickupSig
                        } else {
                            STPodCategory.deliverySig
                        },
                        operationId,
                    )
                podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                podPhotoEntities.add(podItem)
                Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 18")
            }
        } else {
            // Without the original SSS, the signature category does not depend on driverAction.
            // Drivers get pickupSig only while shipmentStatus is "Created". Other roles get
            // pickupSig only when mode is "pickup". Any other value gives deliverySig.
            if (!signature?.path.isNullOrEmpty() && signature?.nsr != true) {
                val category =
                    if (STUserPreference.isDriver()) {
                        if (shipmentInfo!!.shipmentStatus == "Created") {
                            STPodCategory.pickupSig
                        } else {
                            STPodCategory.deliverySig
                        }
                    } else {
                        if (shipmentInfo!!.mode == "pickup") {
                            STPodCategory.pickupSig
                        } else {
                            STPodCategory.deliverySig
                        }
                    }
                val podItem =
                    STShipmentPhotoEntity(
                        shipmentInfo!!.id,
                        shipmentInfo!!.shipmentNbr,
                        "",
                        signature!!.path,
                        "SSS",
                        "sigPhoto",
                        STPodStatus.created,
                        STSssOperationHandler.POD_SIG,
                        STSssOperationHandler.POD_SIG,
                        STSss.DateFormat.simpleDateFormat.format(Date()),
                        "",
                        "",
                        category,
                        operationId,
                    )
                podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                podPhotoEntities.add(podItem)
                Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 19")
            }
        }
        // The count covers every entity built in this call. Step progress items are appended, not
        // replaced, so a second call on the same instance adds a second set of items on top of the
        // first. The immutable copy is a snapshot taken after the append.
        expectedPicsCnt = podPhotoEntities.size
        stepProgressItems.addAll(podPhotoEntities.map { it.toStepProgressItem() })
        setStepProgressItemsImmutable(stepProgressItems.toList())
        return podPhotoEntities
    }

}
