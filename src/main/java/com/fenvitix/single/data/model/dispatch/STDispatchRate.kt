/*
 * Holds one named dollar amount and carries it across Android parcels, writing the key string and
 * then the double and reading them back in that same order. The companion also supplies a fixed
 * list of service descriptions, which mock uses to build random sample rates. A formatter renders
 * the amount for display.
 */
package com.fenvitix.single.data.model.dispatch

import android.os.Parcel
import android.os.Parcelable
import java.util.Random

class STDispatchRate(var k: String?, var v: Double) : Parcelable {

    companion object {
        const val KEY_TENDER = "Tender"
        const val KEY_CALCULATED = "Calculated"

        /**
         * Exposed as a static field through JvmField because Android's Parcelable mechanism looks
         * up a static CREATOR on the class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<STDispatchRate> =
            object : Parcelable.Creator<STDispatchRate> {
                override fun createFromParcel(parcel: Parcel): STDispatchRate {
                    return STDispatchRate(parcel.readString(), parcel.readDouble())
                }

                override fun newArray(size: Int): Array<STDispatchRate?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * A new mutable list is built on each call, so a caller can change its copy without
         * affecting later calls.
         */
        fun descriptionList(): List<String> {
            return mutableListOf(
                "",
                "Airport",
                "CFS Pickup",
                "Convention Center, Hotel, Mall, Military Base, Piers, School",
                "Debris Removal",
                "Driver Assist",
                "Extra Man",
                "Fees Due",
                "Hazardous Material",
                "Inside Service",
                "Liftgate",
                "Limited Access",
                "Lumper Fee",
                "Packing/Unpacking",
                "Pallet Exchange",
                "Pallet Jack",
                "Residential",
                "Safety Vest",
                "Stair delivery",
                "Stop off",
                "Storage",
                "TSA Certification"
            )
        }

        // Generate mock data as needed
        fun mock(): STDispatchRate {
            val random = Random()
            // nextDouble lies in [0, 1), so the amount falls in [0, 100).
            val amount = (random.nextDouble() * 100)
            val descriptionList = descriptionList()
            val description = descriptionList[random.nextInt(descriptionList.size)]
            return STDispatchRate(description, amount)
        }
    }

    fun getValueFormatted(): String {
        // Prints a literal dollar sign and two decimals, so 12.5 becomes $12.50; the default
        // locale decides the decimal separator.
        return String.format("$%.2f", v)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        with(parcel) {
            writeString(k)
            writeDouble(v)
        }
    }
}
