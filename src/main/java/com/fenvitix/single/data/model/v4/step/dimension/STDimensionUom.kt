/*
 * Lists the supported length units, each with display text. fromString turns text back into a
 * unit, provideDimensionUom builds a picker list in declaration order, and the Parcelable code
 * sends a unit as its ordinal.
 */
package com.fenvitix.single.data.model.v4.step.dimension

import android.os.Parcel
import android.os.Parcelable

enum class STDimensionUom(val displayName: String) : Parcelable {

    cm("cm"), meter("meter"), inch("inch"), feet("feet");

    companion object {
        @JvmStatic
        fun fromString(value: String?): STDimensionUom? {
            // Matching ignores case, so "CM" gives cm, while null or unknown text gives null.
            return values().find { it.displayName.equals(value, ignoreCase = true) }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<STDimensionUom> {
            override fun createFromParcel(parcel: Parcel): STDimensionUom {
                // The ordinal is used as an index, so writer and reader need the same constant
                // order; a value outside 0..3 throws.
                return values()[parcel.readInt()]
            }

            override fun newArray(size: Int): Array<STDimensionUom?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun provideDimensionUom() : MutableList<String>{
            val list: MutableList<String> = ArrayList()
            for (value in values()) {
                list.add(value.displayName)
            }
            return list
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(ordinal)
    }

    override fun describeContents(): Int = 0

}
