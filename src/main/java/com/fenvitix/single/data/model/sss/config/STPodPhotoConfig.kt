/*
 * Describes one photo requirement and converts it into a photo STStepConfig or an
 * STMohCustomPhoto. The reverse extension turns such a photo back into this type. Parceling
 * follows the same flag-then-value scheme for mandatory and cap.
 */
package com.fenvitix.single.data.model.sss.config

import android.os.Parcel
import android.os.Parcelable

import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.sss.config.zelda.STStepConfig
import com.fenvitix.single.data.model.sss.config.zelda.STStepConfigPhoto
import com.fenvitix.single.data.model.sss.config.zelda.STStepConfigPhotoDoc
import com.fenvitix.single.data.model.sss.config.zelda.STStepConfigPhotoOcr
import com.fenvitix.single.data.model.sss.config.zelda.STStepConfigType
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

data class STPodPhotoConfig(
    var label: String? = null,
    var instruction: String? = null,
    var mandatory: Boolean? = false,
    var labelCd: String? = null,
    var cap: Int? = null
): Parcelable {

    /**
     * When labelCd is null or empty, the title is label, or an empty string if label is null.
     * Otherwise the title is looked up by code through STLabelProvider and label is ignored.
     */
    val photoTitle: String
        get() = if (labelCd.isNullOrEmpty()) (label ?: "") else STLabelProvider.label(labelCd)

    /**
     * Only mandatory == true gives moh "M", while false or null give "O", and a null cap becomes
     * 3. The doc and ocr options are always off. For example, mandatory = null and cap = null
     * yield moh "O" with a cap of 3.
     */
    fun toPhotoStepConfig() = STStepConfig(
        label = label ?: "",
        labelCd = labelCd,
        moh = mandatory?.let { if (it) "M" else "O" } ?: "O",
        type = STStepConfigType.photo,
        inst = instruction,
        photo = STStepConfigPhoto(
            cap = cap ?: 3,
            doc = STStepConfigPhotoDoc(false, "H", null),
            ocr = STStepConfigPhotoOcr(false, null)
        )
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<STPodPhotoConfig> {
            // Nullable values are preceded by a presence flag (0 = null, 1 = present)
            override fun createFromParcel(parcel: Parcel) = STPodPhotoConfig(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<STPodPhotoConfig>(size)
        }
    }

    override fun describeContents() = 0
    /**
     * For example, mandatory = true and cap = null write label, instruction, 1, 1, labelCd, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(instruction)
        dest.writeInt(mandatory?.let { 1 } ?: 0)
        mandatory?.let { dest.writeInt(if (it) 1 else 0) }
        dest.writeString(labelCd)
        dest.writeInt(cap?.let { 1 } ?: 0)
        cap?.let { dest.writeInt(it) }
    }
}

/**
 * Null fields are replaced with fallbacks: a fixed placeholder label, mandatory false, cap 5 (not
 * the 3 used by toPhotoStepConfig) and an empty instruction. A round trip through toPodPhotoConfig
 * therefore gives non-null values, so a null cap comes back as 5.
 */
fun STPodPhotoConfig.toMohCustomPhoto() = STMohConfig.STMohCustomPhoto(
    label = label ?: "!!No Photo Label!!",
    labelCd = labelCd,
    mandatory = mandatory ?: false,
    cap = cap ?: 5,
    instruction = instruction ?: ""
)

// The reverse of toMohCustomPhoto, used when a custom photo step is written back to the step config.
fun STMohConfig.STMohCustomPhoto.toPodPhotoConfig() = STPodPhotoConfig(
    label = label,
    instruction = instruction,
    mandatory = mandatory,
    labelCd = labelCd,
    cap = cap
)
