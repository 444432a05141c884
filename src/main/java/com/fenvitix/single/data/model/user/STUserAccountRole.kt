/*
 * Describes an account role by name and code, with a selected flag that defaults to false, and
 * round-trips it through a Parcel. The two strings go first, then the flag as a presence int and a
 * value int. The private constructor reads them back in that order.
 */
package com.fenvitix.single.data.model.user

import android.os.Parcel
import android.os.Parcelable

data class STUserAccountRole(var name: String? = null,
                             var code: String? = null,
                             var selected: Boolean? = false): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STUserAccountRole> = object :
            Parcelable.Creator<STUserAccountRole> {
            override fun createFromParcel(`in`: Parcel): STUserAccountRole {
                return STUserAccountRole(`in`)
            }

            override fun newArray(size: Int): Array<STUserAccountRole?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(code)
        // A nullable Boolean is written as a presence flag followed by its value
        val selected = this.selected
        if (selected == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (selected) 1 else 0)
        }
    }

    private constructor(p: Parcel): this() {
        this.name = p.readString()
        this.code = p.readString()
        // A 0 presence flag restores null. Otherwise the next int decides the value, with nonzero
        // meaning true; for example, 1 then 0 gives false.
        this.selected = if (p.readInt() == 0) null else p.readInt() != 0
    }
}
