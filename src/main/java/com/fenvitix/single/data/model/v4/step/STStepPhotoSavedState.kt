/*
 * Holds a photo step's type, optional config, file name and index so the step can be written to a
 * Parcel and rebuilt from it. writeToParcel writes the fields in a fixed order and the Creator
 * reads them back in that same order, so both must change together.
 */
package com.fenvitix.single.data.model.v4.step

import android.os.Parcel
import android.os.Parcelable
import com.fenvitix.single.data.model.sss.config.STPodPhotoConfig

/**
 * Allows us to save Photo step state
 */
data class STStepPhotoSavedState(var photoType: STPhotoType, var photoConfig: STPodPhotoConfig?, var fileName: String?, var index: Int): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STStepPhotoSavedState> = Creator()
    }

    class Creator : Parcelable.Creator<STStepPhotoSavedState> {
        override fun createFromParcel(parcel: Parcel): STStepPhotoSavedState {
            return STStepPhotoSavedState(
                STPhotoType.valueOf(parcel.readString()!!),
                // A leading 0 marks a missing photo config
                if (parcel.readInt() == 0) null else STPodPhotoConfig.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<STStepPhotoSavedState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the format: type name, config flag, config body if present, file name,
     * index.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(photoType.name)
        out.writeInt(if (photoConfig != null) 1 else 0)
        photoConfig?.writeToParcel(out, flags)
        out.writeString(fileName)
        out.writeInt(index)

    }
}
