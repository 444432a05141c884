/*
 * Moves the 22 instruction strings through a Parcel as one flat run of strings. fields() fixes
 * their order, writeToParcel writes them in that order, and CREATOR reads the same count back by
 * position into the constructor. Nothing in the Parcel marks which string is which, so the order
 * in fields() and the constructor's parameter order must stay identical.
 */
package com.fenvitix.single.data.model.sss.config

import android.os.Parcel
import android.os.Parcelable

/**
 * Instruction text shown on each step of an app config, keyed like the config's own step fields.
 * Written to a Parcel in declaration order.
 */
data class STConfigInstruction(
    var qty: String? = null,
    var loaderName: String? = null,
    var wtVol: String? = null,
    var container: String? = null,
    var equipment: String? = null,
    var pin: String? = null,
    var customerRefNumber: String? = null,
    var docPhoto: String? = null,
    var cargoPhoto: String? = null,
    var sealPhoto: String? = null,
    var otherPhoto: String? = null,
    var podPhoto: String? = null,
    var osd: String? = null,
    var osdDesc: String? = null,
    var osdPhoto: String? = null,
    var sp: String? = null,
    var spDesc: String? = null,
    var survey: String? = null,
    var signature: String? = null,
    var attempt: String? = null,
    var attemptDesc: String? = null,
    var genComment: String? = null,
) : Parcelable {

    /**
     * To add a field, add it here at the same position it has in the constructor and raise the 22
     * in createFromParcel. Otherwise every later value shifts by one.
     */
    private fun fields() = listOf(qty, loaderName, wtVol, container, equipment, pin, customerRefNumber,
        docPhoto, cargoPhoto, sealPhoto, otherPhoto, podPhoto, osd, osdDesc, osdPhoto, sp, spDesc,
        survey, signature, attempt, attemptDesc, genComment)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fields().forEach { parcel.writeString(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<STConfigInstruction> {
        override fun createFromParcel(parcel: Parcel): STConfigInstruction {
            // Reads 22 strings in order, so v[0] is qty and v[21] is genComment, matching
            // fields().
            val v = Array(22) { parcel.readString() }
            return STConfigInstruction(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10],
                v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18], v[19], v[20], v[21])
        }

        override fun newArray(size: Int): Array<STConfigInstruction?> = arrayOfNulls(size)
    }
}
