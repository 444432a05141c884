/*
 * Holds one change-log step (status, mode, project, location, materials, selected ids, reason,
 * per-stage data and a resubmit flag) and turns it into a JSON payload of change-log updates that
 * is queued for upload. toJson takes the materials either from each entry of stageStepData, paired
 * with that stage's location, or from the top-level materials list, paired with the top-level
 * location. provideChangeLogUpdate then expands each material into one or more updates, depending
 * on the user role read from STUserPreference. Every update builder reads the shared status,
 * reason and requireResubmit fields, so toQueueInfo clears requireResubmit before it serializes.
 * writeToParcel and CREATOR must stay in the same field order.
 */
package com.fenvitix.single.data.model.v4.stager

import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.local.entity.STQueueEntity
import com.fenvitix.single.data.model.dispatch.STFacility
import com.fenvitix.single.data.remote.model.payload.STChangeLogPayload
import com.fenvitix.single.data.remote.model.payload.STChangeLogPayloadGpsLoc
import com.fenvitix.single.data.remote.model.payload.STChangeLogPayloadLocation
import com.fenvitix.single.data.remote.model.payload.STChangeLogUpdate
import com.fenvitix.single.data.remote.model.payload.STChangeLogUserInfo
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STPingUtils
import com.fenvitix.single.utils.STSss
import com.fenvitix.single.utils.STUtils

import java.util.ArrayList
import java.util.Date

/**
 * Defaults describe a fresh step: status readyToStage, mode newChangeLog, and requireResubmit true
 * until toQueueInfo clears it.
 */
class STChangeLogStepInfo(
    var status: STChangeLogStatus? = STChangeLogStatus.readyToStage,
    var stepMode: STChangeLogStepMode? = STChangeLogStepMode.newChangeLog,
    var project: STProjectInfo? = null,
    var location: STFacility? = null,
    var materials: MutableList<STMaterialInfo>? = mutableListOf(),
    var selectedMaterialIds: MutableList<String>? = mutableListOf(), // ids of the selected materials
    var reason: String? = null,
    val stageStepData: MutableList<STStageStepInfo> = mutableListOf(),
    private var requireResubmit: Boolean = true
) : Parcelable {

    /**
     * TAG is the log tag used when an update's location is recorded, and CREATOR rebuilds
     * instances for the Parcelable framework.
     */
    companion object {
        const val TAG = "STChangeLogStepInfo"

        /**
         * Reads fields in exactly the order writeToParcel writes them, and any change to one side
         * must be mirrored on the other or every later field is read from the wrong offset.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<STChangeLogStepInfo> =
            object : Parcelable.Creator<STChangeLogStepInfo> {
                override fun createFromParcel(source: Parcel): STChangeLogStepInfo {
                    // Status and project are written as a 0/1 presence int followed by their own
                    // inline fields, not through writeParcelable, so they are read back here with
                    // their CREATORs directly.
                    val status = if (source.readInt() == 0) {
                        null
                    } else {
                        STChangeLogStatus.CREATOR.createFromParcel(source)
                    }
                    // stepMode and the facility go through writeParcelable, which records the
                    // class name and a null marker, so readParcelable with this class's loader
                    // restores them, including null.
                    val stepMode: STChangeLogStepMode? =
                        source.readParcelable(STChangeLogStepInfo::class.java.classLoader)
                    val project = if (source.readInt() == 0) {
                        null
                    } else {
                        STProjectInfo.CREATOR.createFromParcel(source)
                    }
                    val facility: STFacility? =
                        source.readParcelable(STChangeLogStepInfo::class.java.classLoader)
                    // A zero flag leaves materials null, while a flag of 1 with a size of 0 gives
                    // an empty list, so null and empty survive the round trip as different values.
                    var materials: MutableList<STMaterialInfo>? = null
                    // a non-zero flag is followed by the number of materials
                    if (source.readInt() != 0) {
                        val materialSize = source.readInt()
                        val list = mutableListOf<STMaterialInfo?>()
                        repeat(materialSize) {
                            list.add(source.readParcelable<STMaterialInfo>(
                                STChangeLogStepInfo::class.java.classLoader
                            ))
                        }
                        // Elements are collected as nullable and then cast to the non-null element
                        // type, and because generics are erased this cast does not inspect the
                        // elements.
                        @Suppress("UNCHECKED_CAST")
                        materials = list as MutableList<STMaterialInfo>
                    }
                    // Pairs with writeStringList, which also encodes a null list, so a null
                    // selectedMaterialIds comes back as null.
                    val selectedMaterialIds = source.createStringArrayList()
                    val reason = source.readString()
                    // stageStepData is non-null and has no presence flag, so only its count is
                    // read, followed by that many inline STStageStepInfo records.
                    val stageStepDataSize = source.readInt()

                    val stageStepData = mutableListOf<STStageStepInfo>().apply {
                        repeat(stageStepDataSize) {
                            add(STStageStepInfo.CREATOR.createFromParcel(source))
                        }
                    }
                    // The resubmit flag is the last field written, stored as 1 for true and 0 for
                    // false.
                    val requireResubmit = source.readInt() != 0
                    return STChangeLogStepInfo(
                        status,
                        stepMode,
                        project,
                        facility,
                        materials,
                        selectedMaterialIds,
                        reason,
                        stageStepData,
                        requireResubmit
                    )
                }

                override fun newArray(size: Int): Array<STChangeLogStepInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * This relative endpoint path becomes the URL of the queued entity built in toQueueInfo.
     */
    fun updateChangeLogUrl(): String {
        return "/vestasDeliveryProjects/changeLog"
    }

    // true when at least one material was added or removed
    fun hasAddedOrRemovedMaterial(): Boolean {
        // A null or empty list yields false, and otherwise the result is true when filtering on
        // isAdded or isRemoved leaves at least one material.
        materials?.let {
            if (it.size > 0) {
                val filtered = STUtils.filter(it) { material ->
                    material.isAdded || material.isRemoved
                }
                return filtered.isNotEmpty()
            }
        }
            return false
    }

    /**
     * Builds a readable summary of the SKU numbers added and removed. For example, added A and B
     * plus removed C gives "Added items: A, B. Removed item: C". It returns an empty string when
     * materials is null or no material is flagged.
     */
    fun itemUpdateEventComment(): String {
        var comment = StringBuilder()
        materials?.let {
            if (it.isNotEmpty()) {
                // Added
                val added = STUtils.filter(it) { material ->
                    material.isAdded
                }
                val addedList: List<STMaterialInfo> = ArrayList(added)
                if (addedList.isNotEmpty()) {
                    // The label is singular for exactly one item and plural for two or more, and
                    // the SKU numbers are joined with ", " and no trailing separator.
                    comment.append(if (addedList.size > 1) "Added items: " else "Added item: ")
                    for (i in addedList.indices) {
                        comment.append(addedList[i].skuNbr)
                        if (i != addedList.size - 1) {
                            comment.append(", ")
                        }
                    }
                }
                // Removed
                val removed = STUtils.filter(it) { material ->
                    material.isRemoved
                }
                val removedList: List<STMaterialInfo> = ArrayList(removed)
                if (removedList.isNotEmpty()) {
                    // The ". " separator is written only when an added section precedes the
                    // removed section, so a removal-only comment starts directly with its label.
                    if (comment.isNotEmpty()) {
                        comment.append(". ")
                    }
                    comment.append(if (removedList.size > 1) "Removed items: " else "Removed item: ")
                    for (i in removedList.indices) {
                        comment.append(removedList[i].skuNbr)
                        if (i != removedList.size - 1) {
                            comment.append(", ")
                        }
                    }
                }
            }
        }
        return comment.toString()
    }

    /**
     * Collects the updates for every material into one STChangeLogPayload and stamps device info,
     * app info and the event date at serialization time. The result therefore reflects status,
     * reason and requireResubmit as they are at the moment of the call.
     */
    fun toJson(): String {
        val payload = STChangeLogPayload()
        // do a check for change log updates per stage
        // if stageStepData is empty, create a change log update for each material
        val changeLogUpdates: MutableList<STChangeLogUpdate> = mutableListOf()
        // When any stage data exists, the top-level materials and location are ignored entirely.
        // Stages whose material list is null or empty add nothing.
        if (stageStepData.isNotEmpty()) {
            // create a change log update for each material in each stage
            stageStepData.forEach { stageStep ->
                // avoid adding empty changelogs if materials are null or empty
                if (stageStep.materials.isNullOrEmpty()) return@forEach
                stageStep.materials?.let { materials ->
                    materials.forEach {
                        changeLogUpdates.addAll(provideChangeLogUpdate(it, stageStep.location))
                    }
                }
            }
        } else {
            // This branch needs materials to be non-null whenever stageStepData is empty, because
            // the !! throws otherwise.
            materials!!.forEach {
                changeLogUpdates.addAll(provideChangeLogUpdate(it, location))
            }
        }

        payload.changeLogs = changeLogUpdates
        payload.devInfo = STUtils.getDeviceInfo()
        payload.appInfo = STUtils.getAppInfo()
        payload.eventDt = STDateUtils.getEventDate()
        return payload.toJson()
    }
    /**
     * Loader, warehouse loader and warehouse receiver roles get a base update, plus an overage or
     * shortage update when the quantities differ, plus optional damage and serial updates. For
     * example, qty 10 with updatedQty 12 gives a base update of 12 and an overage update of 2.
     * Other roles get only the base and damage updates.
     */
    private fun provideChangeLogUpdate(
        material: STMaterialInfo,
        location: STFacility?
    ): MutableList<STChangeLogUpdate> {
        val changeLogUpdates = mutableListOf<STChangeLogUpdate>()

        if (STUserPreference.isLoader() || STUserPreference.isWhLoader() || STUserPreference.isWhReceiver()) {
            // Equal quantities need no over/short entry, so only the base update is added.
            if (material.qty == material.updatedQty) {
                changeLogUpdates.add(createChangeLogUpdate(material, location))
            } else {
                changeLogUpdates.add(createChangeLogUpdate(material, location))
                if (material.updatedQty > material.qty) {
                    // overage reported
                    changeLogUpdates.add(createChangeLogUpdate(material, STChangeLogOSType.overage, location))
                } else {
                    // shortage reported
                    changeLogUpdates.add(createChangeLogUpdate(material, STChangeLogOSType.shortage, location))
                }
            }

            // damage reported
            // notice its not hooked to if else above but evaluated independently
            damageReportedChangeLog(material, location)?.let {
                changeLogUpdates.add(it)
            }

            // serial update
            serialNumbersUpdatedChangeLog(material, location)?.let {
                changeLogUpdates.add(it)
            }
        } else {
            changeLogUpdates.add(createChangeLogUpdate(material, location))
            // damage reported
            // notice its not hooked to if else above but evaluated independently
            damageReportedChangeLog(material, location)?.let {
                changeLogUpdates.add(it)
            }
        }
        return changeLogUpdates
    }

    /**
     * Base update: it uses the step's status name, which requires status to be non-null, the
     * material's updatedQty as the quantity and the description as comments. A fallback reason is
     * used when reason is null or empty.
     */
    private fun createChangeLogUpdate(material: STMaterialInfo, location: STFacility?): STChangeLogUpdate {
        val update = STChangeLogUpdate()
        update.status = status!!.displayName
        val user =
            STUserPreference.getUserDetails(STMainApplication.getInstance())

        // track user info
        update.user = user._id
        update.userInfo = STChangeLogUserInfo(user.name, user.photoS3, user.phone)
        update.qty = material.updatedQty
        update.material = material.id
        update.reason =
            if (!reason.isNullOrEmpty()) reason else "Mobile app change log entry"
        update.comments = material.desc ?: ""
        location?.let {
            update.location = STChangeLogPayloadLocation(it.name, it.category)
            Log.d(
                TAG,
                "createChangeLogUpdate: IKT-changeLogUpdate.location: ${update.location}"
            )
        }?:Log.d(
            TAG,
            "createChangeLogUpdate: IKT-changeLogUpdate.location: loc not avail"
        )

        // gpsLoc is left unset when STPingUtils has no last known location.
        val lastLocation = STPingUtils.getLastLocation()
        lastLocation?.let {
            update.gpsLoc = STChangeLogPayloadGpsLoc(it.latitude, lastLocation.longitude)
        }
        update.src = "Android"
        material.photo?.let {
            // Here photo is a 0/1 flag: 1 for any non-empty photo string, and 0 for an empty or
            // null one.
            update.photo = if (it.equals("", true)) 0 else 1
        } ?: run {
            update.photo = 0
        }
        update.isAdded = material.isAdded
        update.isRemoved = material.isRemoved
        update.itemId = material.itemId
        update.name = material.name
        update.sku = material.skuNbr
        update.project = material.project
        update.serials = material.serials

        // qty ready for stage
        // only applicable when the status is ready to stage
        if(material.qtyReadyForStage != null && status == STChangeLogStatus.readyToStage) {
            update.qtyReadyForStage = material.qtyReadyForStage
        }

        update.updated = material.updated
        update.updateUser = material.updateUser
        update.lastStatus = material.lastStatus

        // The current field value is copied, so updates built after toQueueInfo carry false.
        update.requireResubmit = requireResubmit

        return update
    }

    /**
     * Returns null when the material has no damage record. Otherwise it builds a damageReported
     * update whatever the step status is, with the damaged quantity and the damage comment in
     * place of the material values. Serials are not copied.
     */
    private fun damageReportedChangeLog(
        material: STMaterialInfo,
        location: STFacility?
    ): STChangeLogUpdate? {
        material.damage?.let { stDamage ->
            val update = STChangeLogUpdate()
            update.status = STChangeLogStatus.damageReported.displayName
            val user =
                STUserPreference.getUserDetails(STMainApplication.getInstance())

            // track user info
            update.user = user._id
            update.userInfo = STChangeLogUserInfo(user.name, user.photoS3, user.phone)
            update.qty = stDamage.qty
            update.material = material.id
            // Each builder has its own fallback reason text, used only when the step reason is
            // null or empty.
            update.reason =
                if (!reason.isNullOrEmpty()) reason else "Material reported damaged"
            update.comments = if (stDamage.comment != null) stDamage.comment else ""
            location?.let {
                update.location = STChangeLogPayloadLocation(it.name, it.category)
            }

            val lastLocation = STPingUtils.getLastLocation()
            lastLocation?.let {
                update.gpsLoc = STChangeLogPayloadGpsLoc(it.latitude, lastLocation.longitude)
            }
            update.src = "Android"
            // photo holds the number of damage photos
            update.photo = stDamage.photos?.size ?: 0

            update.isAdded = material.isAdded
            update.isRemoved = material.isRemoved
            update.itemId = material.itemId
            update.name = material.name
            update.sku = material.skuNbr
            update.project = material.project

            update.updated = material.updated
            update.updateUser = material.updateUser
            update.lastStatus = material.lastStatus

            update.requireResubmit = requireResubmit

            return update
        }
        return null
    }

    /**
     * Produces an update only for a warehouse receiver whose material has serialsUpdated set. The
     * comment lists the old and new serial strings, using "N/A" for either one that is null. For
     * example: "Original SN: N/A. Updated SN: X1".
     */
    private fun serialNumbersUpdatedChangeLog(
        material: STMaterialInfo,
        location: STFacility?
    ): STChangeLogUpdate? {
        if (STUserPreference.isWhReceiver() && material.serialsUpdated) {
            val update = STChangeLogUpdate()
            update.status = STChangeLogStatus.serialNbrUpdate.displayName
            val user =
                STUserPreference.getUserDetails(STMainApplication.getInstance())

            // track user info
            update.user = user._id
            update.userInfo = STChangeLogUserInfo(user.name, user.photoS3, user.phone)
            update.qty = material.updatedQty
            update.material = material.id
            update.reason =
                if (!reason.isNullOrEmpty()) reason else "Serial number updated by user"
            val originalSerials = material.ogSerialNumbersString() ?: "N/A"
            val serials = material.serialNumbersString() ?: "N/A"
            update.comments = "Original SN: %s. Updated SN: %s".format(originalSerials, serials)
            location?.let {
                update.location = STChangeLogPayloadLocation(it.name, it.category)
            }

            val lastLocation = STPingUtils.getLastLocation()
            lastLocation?.let {
                update.gpsLoc = STChangeLogPayloadGpsLoc(it.latitude, lastLocation.longitude)
            }
            update.src = "Android"
            // Serial updates carry no photo indicator, so photo is fixed at 0.
            update.photo = 0

            update.isAdded = material.isAdded
            update.isRemoved = material.isRemoved
            update.itemId = material.itemId
            update.name = material.name
            update.sku = material.skuNbr
            update.project = material.project

            update.updated = material.updated
            update.updateUser = material.updateUser
            update.lastStatus = material.lastStatus

            update.requireResubmit = requireResubmit
            return update
        }
        return null
    }

    /**
     * Overage/shortage update: its status is the OS type's name and its quantity is the positive
     * difference. For example, qty 10 with updatedQty 7 gives a shortage of 3. The reason falls
     * back to the step status name, so status must be non-null. isAdded, isRemoved and serials are
     * not set here.
     */
    private fun createChangeLogUpdate(
        material: STMaterialInfo,
        osType: STChangeLogOSType,
        location: STFacility?
    ): STChangeLogUpdate {
        val update = STChangeLogUpdate()
        update.status = osType.displayName
        val user =
            STUserPreference.getUserDetails(STMainApplication.getInstance())

        // track user info
        update.user = user._id

        update.userInfo = STChangeLogUserInfo(user.name, user.photoS3, user.phone)
        update.qty = if (osType == STChangeLogOSType.overage) {
            material.updatedQty - material.qty
        } else {
            material.qty - material.updatedQty
        }

        update.material = material.id

        update.reason = if (!reason.isNullOrEmpty()) reason else status!!.displayName
        update.comments = material.desc ?: ""
        location?.let {
            update.location = STChangeLogPayloadLocation(it.name, it.category)
        }

        val lastLocation = STPingUtils.getLastLocation()
        lastLocation?.let {
            update.gpsLoc = STChangeLogPayloadGpsLoc(it.latitude, lastLocation.longitude)
        }
        update.src = "Android"
        material.photo?.let {
            update.photo = if (it.equals("", true)) 0 else 1
        } ?: run {
            update.photo = 0
        }

        update.itemId = material.itemId
        update.name = material.name
        update.sku = material.skuNbr
        update.project = material.project
        update.updated = material.updated
        update.updateUser = material.updateUser
        update.lastStatus = material.lastStatus
        update.requireResubmit = requireResubmit

        return update
    }

    /**
     * Wraps the JSON payload into an STQueueEntity in the "unprocessed" state, using the same
     * event timestamp with its UTC offset for both date fields and the status name for two fields.
     * It permanently sets requireResubmit to false on this object, so later toJson or parcel calls
     * also carry false.
     */
    fun toQueueInfo(operationId: String?): STQueueEntity {
        val eventDate =
            STSss.DateFormat.operationDateFormat.format(Date()) + STUtils.getCurrentUtcOffsetString()

        requireResubmit = false
        // reset before serializing so the queued payload is not flagged for resubmit

        return STQueueEntity(
            updateChangeLogUrl(),
            toJson(),
            status!!.displayName,
            status!!.displayName,
            "unprocessed",
            eventDate,
            eventDate,
            operationId
        )
    }

    /**
     * No file descriptors are written, so the contents flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here defines the parcel layout that CREATOR.createFromParcel reads back.
     * Status and project are written inline behind a presence int, while stepMode and location use
     * writeParcelable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (status == null) 0 else 1)
        status?.writeToParcel(dest, flags)
        dest.writeParcelable(this.stepMode, flags)
        dest.writeInt(if (project == null) 0 else 1)
        project?.writeToParcel(dest, flags)
        dest.writeParcelable(this.location, flags)
        // The presence flag comes first and the size only when the list is non-null, matching the
        // reader's two readInt calls.
        dest.writeInt(if (materials == null) 0 else 1)
        materials?.let {
            dest.writeInt(it.size)
            it.forEach { material ->
                dest.writeParcelable(material, flags)
            }
        }
        // writeStringList records a null list distinctly, so createStringArrayList can restore
        // null.
        dest.writeStringList(this.selectedMaterialIds)
        dest.writeString(this.reason)
        // The count precedes the entries because stageStepData has no null flag, and each entry is
        // written inline without a class name.
        dest.writeInt(this.stageStepData.size)
        this.stageStepData.forEach { stageStepInfo ->
            stageStepInfo.writeToParcel(dest, flags)
        }
        dest.writeInt(if (requireResubmit) 1 else 0)
    }
}
