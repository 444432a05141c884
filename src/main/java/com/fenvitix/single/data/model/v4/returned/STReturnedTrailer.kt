/*
 * Models a returned trailer with its number, optional audit strings, optional creator info and a
 * list of shipments, and makes it Parcelable with hand-written serialization. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. They put an int flag before
 * the optional user and an int count before the shipments. Companion factories build placeholder
 * trailers with no shipments, and the extension functions build mock trailers with zero or fifteen
 * shipments.
 */
package com.fenvitix.single.data.model.v4.returned

import android.os.Parcel
import android.os.Parcelable
import com.fenvitix.single.utils.STDateUtils
import java.util.Date
import kotlinx.parcelize.parcelableCreator

/**
 * trailerNumber and shipments are required, while the five string fields and createUserInfo
 * default to null, so the factories can pass only those two.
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

            // Reads the fields in exactly the order writeToParcel wrote them, because reading one
            // out of turn would shift every later value. trailerNumber can take !! because it is a
            // non-null String and is always written that way.
            override fun createFromParcel(parcel: Parcel): STReturnedTrailer {
                // The int read after createUser is the presence flag. A 0 means no user was
                // written, and any other value means the user's fields follow and are read by its
                // own Creator.
                return STReturnedTrailer(
                    trailerNumber = parcel.readString()!!,
                    src = parcel.readString(),
                    createUser = parcel.readString(),
                    createUserInfo = if(parcel.readInt() == 0) null else parcelableCreator<STReturnedTrailerUser>().createFromParcel(parcel),
                    created = parcel.readString(),
                    updated = parcel.readString(),
                    updateUser = parcel.readString(),
                    shipments = buildList<STReturnedTrailerShipment> {
                        // The count written before the shipments says how many records to read.
                        // With zero, repeat does nothing and the list is empty.
                        val count = parcel.readInt()
                        repeat(count) {
                            // Each shipment consumes its own fields from the same parcel, so the
                            // records are read one after another in list order.
                            add(parcelableCreator<STReturnedTrailerShipment>().createFromParcel(parcel))
                        }
                    }
                )
            }

            // Gives an array of the requested size with every slot null.
            override fun newArray(size: Int) = arrayOfNulls<STReturnedTrailer>(size)
        }

        /**
         * Placeholder with an empty trailer number and no shipments, so isEmpty() returns true for
         * it.
         */
        @JvmStatic
        fun empty() = STReturnedTrailer(
            trailerNumber = "",
            shipments = listOf()
        )

        /**
         * Keeps the given trailer number but has no shipments, so isEmpty() still returns true.
         */
        @JvmStatic
        fun withTrailerNbr(trailerNbr: String) = STReturnedTrailer(
            trailerNumber = trailerNbr,
            shipments = listOf()
        )
    }

    /**
     * A value of 0 declares no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    /** this code serialize this object */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(trailerNumber)
            writeString(src)
            writeString(createUser)
            // Writes an int 1 or 0 to mark whether createUserInfo follows, since the reader has to
            // know this before calling the user's Creator.
            if(createUserInfo == null)
                writeInt(0)
            else {
                writeInt(1)
                // The user writes its fields inline into the same parcel. The smart cast from the
                // null check above allows the call without !!.
                createUserInfo.writeToParcel(parcel, flags)
            }
            writeString(created)
            writeString(updated)
            writeString(updateUser)
            // The size goes first so the reader knows how many records to read. For example, three
            // shipments write 3 and then three shipment records.
            writeInt(shipments.size)
            shipments.forEach { it.writeToParcel(this, flags) }
        }
    }

    /**
     * Returns true when shipments is empty, whatever trailerNumber or the other fields hold, so
     * mockEmpty() also counts as empty.
     */
    fun isEmpty(): Boolean {
        return shipments.isEmpty()
    }
}

/**
 * Mock empty trailer Shipment
 */
fun STReturnedTrailer.Companion.mockEmpty(): STReturnedTrailer {
    // Shipments is an empty list rather than null, so this covers the zero-shipment case. It uses
    // the same trailerNumber as mock(), so the two differ only in their shipment list.
    return STReturnedTrailer(
        trailerNumber = "TR123456",
        shipments = emptyList()
    )
}

/**
 * Mock trailer Shipment data
 */
fun STReturnedTrailer.Companion.mock(): STReturnedTrailer {
    // Builds fifteen shipments with _id and shipment values 1 to 15 and shipment numbers ending
    // 114 to 128. Each has quantity 0 and null reason, user, src and userInfo. Each eventDt comes
    // from its own new Date(), so every timestamp is the time of the call and the timestamps may
    // differ slightly between entries.
    return STReturnedTrailer(
        trailerNumber = "TR123456",
        shipments = listOf(
            STReturnedTrailerShipment(
                _id = "1",
                shipment = "1",
                shipmentNumber = "IKT-132-01-114",
                qty = 0,
                reason = null,
                user = null,
                eventDt = STDateUtils.getEventDateWithDate(Date()), src = null, userInfo = null
            ),
            STReturnedTrailerShipment(
                _id = "2",
                shipment = "2",
                shipmentNumber = "IKT-132-01-115",
                qty = 0,
                reason = null,
                user = null,
                eventDt = STDateUtils.getEventDateWithDate(Date()), src = null, userInfo = null
            ),
            STReturnedTrailerShipment(
                _id = "3",
                shipment = "3",
                shipmentNumber = "IKT-132-01-116",
                qty = 0,
                reason = null,
                user = null,
                eventDt = STDateUtils.getEventDateWithDate(Date()), src = null, userInfo = null
            ),
            STReturnedTrailerShipment(
                _id = "4",
                shipment = "4",
                shipmentNumber = "IKT-132-01-117",
                qty = 0,
                reason = null,
                user = null,
                eventDt = STDateUtils.getEventDateWithDate(Date()), src = null, userInfo = null
            ),
            STReturnedTrailerShipment(
                _id = "5",
                shipment = "5",
                shipmentNumber = "IKT-132-01-118",
                qty = 0,
                reason = null,
                user = null,
                eventDt = STDateUtils.getEventDateWithDate(Date()), src = null, userInfo = null
            ),
            STReturnedTrailerShipment(
                _id = "6",
                shipment = "6",
                shipmentNumber = "IKT-132-01-119",
                qty = 0,
                reason = null,
                user = null,
                eventDt = STDateUtils.getEventDateWithDate(Date()), src = null, userInfo = null
            ),
            STReturnedTrailerShipment(
                _id = "7",
                shipment = "7",
                shipmentNumber = "IKT-132-01-120",
                qty = 0,
                reason = null,
                user = null,
                eventDt = STDateUtils.getEventDateWithDate(Date()), src = null, userInfo = null
            ),
            STReturnedTrailerShipment(
                _id = "8",
                shipment = "8",
                shipmentNumber = "IKT-132-01-121",
                qty = 0,
                reason = null,
                user = null,
                eventDt = STDateUtils.getEventDateWithDate(Date()), src = null, userInfo = null
            ),
            STReturnedTrailerShipment(
                _id = "9",
                shipment = "9",
                shipmentNumber = "IKT-132-01-122",
                qty = 0,
                reason = null,
                user = null,
                eventDt = STDateUtils.getEventDateWithDate(Date()), src = null, userInfo = null
            ),
            STReturnedTrailerShipment(
                _id = "10",
                shipment = "10",
                shipmentNumber = "IKT-132-01-123",
                qty = 0,
                reason = null,
                user = null,
                eventDt = STDateUtils.getEventDateWithDate(Date()), src = null, userInfo = null
            ),
            STReturnedTrailerShipment(
                _id = "11",
                shipment = "11",
                shipmentNumber = "IKT-132-01-124",
                qty = 0,
                reason = null,
                user = null,
                eventDt = STDateUtils.getEventDateWithDate(Date()), src = null, userInfo = null
            ),
            STReturnedTrailerShipment(
                _id = "12",
                shipment = "12",
                shipmentNumber = "IKT-132-01-125",
                qty = 0,
                reason = null,
                user = null,
                eventDt = STDateUtils.getEventDateWithDate(Date()), src = null, userInfo = null
            ),
            STReturnedTrailerShipment(
                _id = "13",
                shipment = "13",
                shipmentNumber = "IKT-132-01-126",
                qty = 0,
                reason = null,
                user = null,
                eventDt = STDateUtils.getEventDateWithDate(Date()), src = null, userInfo = null
            ),
            STReturnedTrailerShipment(
                _id = "14",
                shipment = "14",
                shipmentNumber = "IKT-132-01-127",
                qty = 0,
                reason = null,
                user = null,
                eventDt = STDateUtils.getEventDateWithDate(Date()), src = null, userInfo = null
            ),
            STReturnedTrailerShipment(
                _id = "15",
                shipment = "15",
                shipmentNumber = "IKT-132-01-128",
                qty = 0,
                reason = null,
                user = null,
                eventDt = STDateUtils.getEventDateWithDate(Date()), src = null, userInfo = null
            )
        )
    )
}
