/*
 * Carries four optional work settings through a Parcel. Each nullable Int or Boolean is written as
 * a presence int, 0 for null or 1 followed by its value, and inst goes as a nullable string.
 * createFromParcel must read the fields in the write order: enabled, inst, workPeriod, restPeriod.
 */
package com.fenvitix.single.data.model.user

import android.os.Parcel
import android.os.Parcelable

data class STUserStartStopWorkingConfig(
    var enabled: Boolean? = null,
    var inst: String? = null,
    var workPeriod: Int? = null,
    var restPeriod: Int? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<STUserStartStopWorkingConfig> {
        override fun createFromParcel(parcel: Parcel): STUserStartStopWorkingConfig {
            // Starts from an all-null instance and assigns each field in write order. Swapping any
            // two reads would misalign every later field.
            return STUserStartStopWorkingConfig().apply {
                this.enabled = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                }

                this.inst = parcel.readString()
                this.workPeriod = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                }

                this.restPeriod = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                }
            }
        }

        override fun newArray(size: Int): Array<STUserStartStopWorkingConfig?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // When enabled is null, the let block is skipped and the elvis writes a lone 0. When
        // enabled is true, the code writes 1 then 1.
        this.enabled?.let {
            parcel.writeInt(1)
            parcel.writeInt(
                when {
                    it -> 1
                    else -> 0
                }
            )
        } ?: parcel.writeInt(0)
        parcel.writeString(this.inst)
        this.workPeriod?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        this.restPeriod?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }
}
