/*
 * Holds two optional settings and passes them through a Parcel. The nullable Boolean goes as a
 * presence int, followed by a value int only when it is set. defaultLocationConfig() fills both
 * fields from the companion defaults, while the plain constructor leaves them null.
 */
package com.fenvitix.single.data.model.user

import android.os.Parcel
import android.os.Parcelable

data class STUserStagerLocationConfig (
    val collectionBase: Boolean? = null,
    val categories: List<String>? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<STUserStagerLocationConfig> {
        const val COLLECTION_BASE_DEFAULT = true
        val CATEGORIES_DEFAULT = listOf("site", "port", "railyard")

        @JvmStatic fun defaultLocationConfig() = STUserStagerLocationConfig(
            collectionBase = COLLECTION_BASE_DEFAULT,
            categories = CATEGORIES_DEFAULT
        )

        override fun createFromParcel(parcel: Parcel): STUserStagerLocationConfig {
            return STUserStagerLocationConfig(
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<STUserStagerLocationConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(
            when (this.collectionBase) {
                null -> 0
                else -> {
                    // This runs while the outer argument is evaluated, so the presence marker 1 is
                    // written before the value. For example, false writes 1 then 0.
                    parcel.writeInt(1)
                    if (this.collectionBase) 1 else 0
                }
            }
        )
        parcel.writeStringList(this.categories)
    }
}
