/*
 * Carries one dispatch stop's origin and destination names and addresses, its current driver,
 * selection and permission flags, a stop number, and actual and planned pickup and delivery
 * windows, and moves it through Android parcels. writeToParcel and createFromParcel share one
 * fixed field order: four strings, then the driver, then each nullable value behind an int
 * presence flag (0 for null, 1 for present). Adding, removing or reordering a property means
 * changing both methods in step. Otherwise every field read after the change comes back shifted or
 * misread.
 */
package com.fenvitix.single.data.model.dispatch

import android.os.Parcel
import android.os.Parcelable
import com.fenvitix.single.data.local.entity.dispatch.STDispatchDriverEntity
import com.fenvitix.single.data.model.date.STEventDate

/**
 * If callers leave them out, stopNbr defaults to 0, isAssignAllowed and estimatedDateAllowed
 * default to true, and every date defaults to null.
 */
class STDispatchStopInfo(
    var originName: String?,
    var originAddress: String?,
    var destName: String?,
    var destAddress: String?,
    var currentDriver: STDispatchDriverEntity?,
    var selected: Boolean?,
    var stopNbr: Long? = 0L,
    var pickupStartDt: STEventDate? = null,
    var pickupEndDt: STEventDate? = null,
    var deliveryStartDt: STEventDate? = null,
    var deliveryEndDt: STEventDate? = null,
    var isAssignAllowed:Boolean? = true,
    var plannedPickupStartDt: STEventDate? = null,
    var plannedDeliveryStartDt: STEventDate? = null,
    var plannedPickupEndDt: STEventDate? = null,
    var plannedDeliveryEndDt: STEventDate? = null,
    var estimatedDateAllowed:Boolean? = true
) : Parcelable {


    companion object CREATOR : Parcelable.Creator<STDispatchStopInfo> {
        override fun createFromParcel(parcel: Parcel): STDispatchStopInfo {
            // Kotlin evaluates constructor arguments left to right, so these reads consume the
            // parcel in exactly the order writeToParcel produced it.
            return STDispatchStopInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(STDispatchStopInfo::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else STEventDate.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else STEventDate.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else STEventDate.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else STEventDate.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else STEventDate.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else STEventDate.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else STEventDate.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else STEventDate.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<STDispatchStopInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write values for string properties
        parcel.writeString(originName)
        parcel.writeString(originAddress)
        parcel.writeString(destName)
        parcel.writeString(destAddress)

        // Write values for parcelable properties
        parcel.writeParcelable(currentDriver, flags)

        // Write a nullable Boolean property
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // selected is a var, so Kotlin cannot smart-cast it after the null check, and the !!
            // restates the check made just above.
            parcel.writeInt(if (selected!!) 1 else 0)
        }

        // Write a nullable Long property
        if (stopNbr == null) {
            // For example, stopNbr = 7 is written as int 1 followed by long 7, while a null
            // stopNbr is a single int 0.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(stopNbr!!)
        }

        // Write nullable STEventDate objects
        if (pickupStartDt == null) {
            // Each present date is written by STEventDate's own writeToParcel, so its layout must
            // match what STEventDate.CREATOR reads back.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pickupStartDt!!.writeToParcel(parcel, flags)
        }

        if (pickupEndDt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pickupEndDt!!.writeToParcel(parcel, flags)
        }

        if (deliveryStartDt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deliveryStartDt!!.writeToParcel(parcel, flags)
        }

        if (deliveryEndDt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deliveryEndDt!!.writeToParcel(parcel, flags)
        }

        // Write a nullable Boolean property
        if (isAssignAllowed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAssignAllowed!!) 1 else 0)
        }

        // plannedDates
        if (plannedPickupStartDt == null) {
            // The planned dates follow isAssignAllowed here, and createFromParcel reads them at
            // the same positions.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            plannedPickupStartDt!!.writeToParcel(parcel, flags)
        }

        if (plannedDeliveryStartDt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            plannedDeliveryStartDt!!.writeToParcel(parcel, flags)
        }

        if (plannedPickupEndDt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            plannedPickupEndDt!!.writeToParcel(parcel, flags)
        }

        if (plannedDeliveryEndDt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            plannedDeliveryEndDt!!.writeToParcel(parcel, flags)
        }

        // Write a nullable Boolean property
        if (estimatedDateAllowed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (estimatedDateAllowed!!) 1 else 0)
        }
    }
}
