/*
 * Describes one app configuration category and turns it into a Parcel and back. writeToParcel
 * writes the fields in a fixed order, and the private Parcel constructor reads them back in that
 * same order, so both sides must change together. The nested state is written inline through its
 * own writeToParcel and read back through its CREATOR, with no class header in between.
 */
package com.fenvitix.single.data.model.v4.appcfg

import android.os.Parcel
import android.os.Parcelable

/**
 * Main config categories
 */
data class STAppConfigCategory(
    val title: String,
    val subtitle: String,
    val selected: Boolean,
    val visibility: String? = null,
    val state: STAppConfigCategoryState,
    var model: String? = "Trucker",
    var mode: String? = "NO",
) : Parcelable {
    /**
     * The !! calls throw if title or subtitle come back null, while visibility, model and mode may
     * come back null, even over the defaults of model and mode.
     */
    private constructor(parcel: Parcel) : this(
        title = parcel.readString()!!,
        subtitle = parcel.readString()!!,
        selected = parcel.readInt() != 0,
        visibility = parcel.readString(),
        state = STAppConfigCategoryState.CREATOR.createFromParcel(parcel),
        model = parcel.readString(),
        mode = parcel.readString(),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeString(visibility)
        // The state is written inline, without a class name header
        state.writeToParcel(parcel, flags)
        parcel.writeString(model)
        parcel.writeString(mode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STAppConfigCategory> =
            object : Parcelable.Creator<STAppConfigCategory> {
                override fun createFromParcel(parcel: Parcel): STAppConfigCategory =
                    STAppConfigCategory(parcel)

                override fun newArray(size: Int): Array<STAppConfigCategory?> =
                    arrayOfNulls(size)
            }
    }
}
