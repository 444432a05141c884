package com.fenvitix.single.data.model.v4.returned

import android.os.Parcel
import android.os.Parcelable

/**
 * createFromParcel must read fields in exactly the order writeToParcel writes them, or every later
 * field is misread.
 */
data class STReturnedTrailer (
    val trailerNumber: String,
    val src: String? = null,
    val createUser: String? = null,
    val createUserInfo: STReturnedTrailerUser? = null,
    val created: String? = null,
    val updated: String? = null,
    val updateUser: String? = null,
    val shipments: List<STReturnedTrailerShipment>
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<STReturnedTrailer> = object : Parcelable.Creator<STReturnedTrailer> {

            override fun createFromParcel(parcel: Parcel): STReturnedTrailer {
                return STReturnedTrailer(
                    trailerNumber = parcel.readString()!!,
                    src = parcel.readString(),
                    createUser = parcel.readString(),
                    createUserInfo = if(parcel.readInt() == 0) null else STReturnedTrailerUser.CREATOR.createFromParcel(parcel),
                    created = parcel.readString(),
                    updated = parcel.readString(),
                    updateUser = parcel.readString(),
                    shipments = buildList<STReturnedTrailerShipment> {
                        // Count prefix written by writeToParcel. For example, 2 means two shipment
                        // records follow in sequence.
                        val count = parcel.readInt()
                        repeat(count) {
                            add(STReturnedTrailerShipment.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<STReturnedTrailer>(size)
        }

        @JvmStatic
        fun empty() = STReturnedTrailer(
            trailerNumber = "",
            shipments = listOf()
        )

        @JvmStatic
        fun withTrailerNbr(trailerNbr: String) = STReturnedTrailer(
            trailerNumber = trailerNbr,
            shipments = listOf()
        )
    }

    override fun describeContents() = 0

    /** this code serialize this object */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(trailerNumber)
            writeString(src)
            writeString(createUser)
            // Presence flag that createFromParcel reads before deciding whether to parse a user.
            if(createUserInfo == null)
                writeInt(0)
            else {
                writeInt(1)
                createUserInfo.writeToParcel(parcel, flags)
            }
            writeString(created)
            writeString(updated)
            writeString(updateUser)
            // Size goes first so the reader knows how many shipments to parse.
            writeInt(shipments.size)
            shipments.forEach { it.writeToParcel(this, flags) }
        }
    }

    /**
     * Ignores trailerNumber. A trailer with a number but no shipments counts as empty.
     */
    fun isEmpty(): Boolean {
        return shipments.isEmpty()
    }
}
