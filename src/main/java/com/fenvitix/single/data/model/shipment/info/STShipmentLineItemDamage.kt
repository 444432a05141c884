/*
 * Holds damage details for a line item, exposes localized captions through STLabelProvider,
 * renders a small JSON summary and parcels its four fields in declaration order.
 */
package com.fenvitix.single.data.model.shipment.info

import android.os.Parcel
import android.os.Parcelable
import com.fenvitix.single.common.STLabelProvider
import org.json.JSONObject

class STShipmentLineItemDamage(
    var photos: MutableList<String>? = null,
    var comment: String? = null,
    var qty: Int = 0,
    var instruction: String? = null
): Parcelable {

    /**
     * Shorter constructor for photos and comment only; qty becomes 0 and instruction becomes null.
     */
    constructor(photos: MutableList<String>?, comment: String?) : this(photos, comment, 0, null)

    val damageQtyTitleText: String get() {
        return STLabelProvider.label("damaged_qty")
    }

    val damageCommentTitleText: String get() {
        return STLabelProvider.label("damage_comment")
    }

    /**
     * Falls back to the localized no-comment label when comment is null or empty.
     */
    val damageCommentText: String get() {
        return if (comment.isNullOrEmpty()) {
            return STLabelProvider.label("item_damaged_no_comment")
        } else {
            comment ?: ""
        }
    }


    /**
     * Builds JSON by hand: qty always appears, comment only when non-empty and escaped via
     * JSONObject.quote, and photos as a count rather than the paths; for example, qty 2, comment
     * "dent" and three photos give {"qty":2,"comment":"dent","photos":3}, while instruction is
     * never included.
     */
    fun asPayload(): String {
        val builder = StringBuilder()
        builder.append("{")

        builder.append("\"qty\":")
        builder.append(qty)

        if (comment != null && comment != "") {
            builder.append(",")
            builder.append("\"comment\":")
            builder.append(JSONObject.quote(comment))
        }

        if (photos != null) {
            builder.append(",")
            builder.append("\"photos\":")
            builder.append(photos?.size)
        }

        builder.append("}")

        return builder.toString()
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them.
     */
    protected constructor(`in`: Parcel) : this(
        `in`.createStringArrayList(),
        `in`.readString(),
        `in`.readInt(),
        `in`.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(photos)
        dest.writeString(comment)
        dest.writeInt(qty)
        dest.writeString(instruction)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STShipmentLineItemDamage> {
        override fun createFromParcel(parcel: Parcel): STShipmentLineItemDamage {
            return STShipmentLineItemDamage(parcel)
        }

        override fun newArray(size: Int): Array<STShipmentLineItemDamage?> {
            return arrayOfNulls(size)
        }
    }

}
