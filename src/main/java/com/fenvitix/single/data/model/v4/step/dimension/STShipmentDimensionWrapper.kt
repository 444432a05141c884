/*
 * Bundles a shipment line item with its editing context (segmented and push flags, an index, a
 * focus, a shipment id and number, an OSD flag and a line item config) so it can travel as a
 * Parcelable. Each secondary constructor starts from the all-default primary constructor and sets
 * only the fields it takes, so the rest keep their defaults. writeToParcel and createFromParcel
 * must agree field by field: nullable objects go behind a 0/1 flag, booleans as 0/1 ints, and
 * strings through writeString.
 */
package com.fenvitix.single.data.model.v4.step.dimension

import android.os.Parcel
import android.os.Parcelable
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItemFocus
import com.fenvitix.single.data.model.sss.config.STLineItemConfig
import kotlinx.parcelize.parcelableCreator

class STShipmentDimensionWrapper(
    var dimension: STShipmentLineItem? = null,
    var segmented: Boolean = false,
    var push: Boolean = false,
    var updatedIndex: Int = 0,
    var focus: STShipmentLineItemFocus? = STShipmentLineItemFocus.All,
    var shipmentId: String? = null,
    var shipmentNbr: String? = null,
    var lineItemOsd: Boolean = false,
    var lineItemConfig: STLineItemConfig? = null,
) : Parcelable {

    /**
     * For segmentation and push state only: updatedIndex stays 0 and focus stays All.
     */
    constructor(
        dimension: STShipmentLineItem?,
        segmented: Boolean, push: Boolean
    ) : this() {
        this.dimension = dimension
        this.segmented = segmented
        this.push = push
    }

    /**
     * For index and focus only: segmented, push and lineItemOsd stay false, and shipmentId stays
     * null.
     */
    constructor(
        dimension: STShipmentLineItem?,
        updatedIndex: Int,
        focus: STShipmentLineItemFocus?
    ) : this() {
        this.dimension = dimension
        this.updatedIndex = updatedIndex
        this.focus = focus
    }

    /**
     * Same as the index and focus form, but it also records the shipment id.
     */
    constructor(
        shipmentId: String?,
        dimension: STShipmentLineItem?,
        updatedIndex: Int,
        focus: STShipmentLineItemFocus?
    ) : this() {
        this.shipmentId = shipmentId
        this.dimension = dimension
        this.updatedIndex = updatedIndex
        this.focus = focus
    }

    /**
     * Adds the OSD flag to the shipment id form; shipmentNbr and lineItemConfig are never set by
     * any secondary constructor.
     */
    constructor(
        shipmentId: String?,
        dimension: STShipmentLineItem?,
        updatedIndex: Int,
        focus: STShipmentLineItemFocus?,
        lineItemOsd: Boolean
    ) : this() {
        this.shipmentId = shipmentId
        this.dimension = dimension
        this.updatedIndex = updatedIndex
        this.focus = focus
        this.lineItemOsd = lineItemOsd
    }

    companion object CREATOR : Parcelable.Creator<STShipmentDimensionWrapper> {
        override fun createFromParcel(parcel: Parcel): STShipmentDimensionWrapper {
            // Arguments are evaluated left to right, so the reads follow the write order, and
            // their positions must match the primary constructor's parameters. A focus written as
            // flag 0 comes back as null, not as the All default.
            return STShipmentDimensionWrapper(
                if (parcel.readInt() == 0) null else parcelableCreator<STShipmentLineItem>().createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else STShipmentLineItemFocus.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else STLineItemConfig.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<STShipmentDimensionWrapper?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        dimension.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                dimension!!.writeToParcel(parcel, flags)
            }
        }
        // Booleans travel as ints, for example true becomes 1 and is read back as readInt() != 0.
        parcel.writeInt(if (segmented) 1 else 0)
        parcel.writeInt(if (push) 1 else 0)
        parcel.writeInt(updatedIndex)
        focus.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                focus!!.writeToParcel(parcel, flags)
            }
        }
        // writeString accepts null, and readString returns it as null, so neither id needs a
        // presence flag.
        parcel.writeString(shipmentId)
        parcel.writeString(shipmentNbr)
        parcel.writeInt(if (lineItemOsd) 1 else 0)
        // The config is the last field written, so any new field has to be added after it here and
        // in createFromParcel in the same position.
        lineItemConfig.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                lineItemConfig!!.writeToParcel(parcel, flags)
            }
        }
    }
}
