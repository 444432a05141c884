/*
 * Carries a zero-based slot index and an optional serial number, and can be passed through Android
 * Parcels. writeToParcel and the private Parcel constructor must keep the same field order, int
 * then string, because CREATOR rebuilds instances through that constructor.
 */
package com.fenvitix.single.data.model.v4.step.item

import android.os.Parcel
import android.os.Parcelable
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.sensor.R

class STStepSerialNumberItem(
    var index: Int,
    var sn: String?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        index = parcel.readInt(),
        sn = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(sn)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A serial made only of whitespace or control characters (code at or below space) counts as
     * blank. Then the placeholder label is formatted with the one-based position, so index 0 shows
     * as 1.
     */
    val snText: String
        get() {
            return if (sn != null && sn!!.trim { it <= ' ' } != "") {
                sn!!
            } else {
                String.format(STLabelProvider.label("sn_entry_placeholder"), index + 1)
            }
        }

    /**
     * Returns a color resource id, not a resolved color. The blank test matches snText, so the
     * text and its color always agree.
     */
    val snTextColor: Int
        get() = if (sn != null && sn!!.trim { it <= ' ' } != "") {
            R.color.black
        } else {
            R.color.gray
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STStepSerialNumberItem> =
            object : Parcelable.Creator<STStepSerialNumberItem> {
                override fun createFromParcel(parcel: Parcel): STStepSerialNumberItem {
                    return STStepSerialNumberItem(parcel)
                }

                override fun newArray(size: Int): Array<STStepSerialNumberItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
