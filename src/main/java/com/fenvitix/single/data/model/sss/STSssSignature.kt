/*
 * Holds a signer's name, email, path and a nullable nsr flag, and serialises them through an
 * Android Parcel. The two secondary constructors start from the all-default primary constructor
 * and then set only the fields they receive, so an omitted path stays null and nsr stays false.
 * Writing and reading share the order name, email, path, then the flag.
 */
package com.fenvitix.single.data.model.sss

import android.os.Parcel
import android.os.Parcelable

data class STSssSignature(
    var name : String? = null,
    var email : String? = null,
    var path: String? = null,
    var nsr: Boolean? = false
) : Parcelable {

    /**
     * nsr is left at its default false here, and copy and equals still see all four fields because
     * they are all primary properties.
     */
    constructor(name : String?, email:String?, path : String?) : this() {
        this.name = name
        this.email = email
        this.path = path
    }

    constructor(name : String?, email:String?) : this() {
        this.name = name
        this.email = email
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(path)
        // Nullable flag: a presence marker followed by the value
        val nsr = this.nsr
        if (nsr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (nsr) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STSssSignature> {
        override fun createFromParcel(parcel: Parcel): STSssSignature {
            return STSssSignature(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<STSssSignature?> {
            return arrayOfNulls(size)
        }
    }
}
