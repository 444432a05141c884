/*
 * Holds one project's identifying fields plus a selection flag, and can travel through a Parcel,
 * turn into a timestamped recent-project record, and sort by name. Equality and hashing look only
 * at definition, so two entries with the same definition but different names count as the same key
 * in sets and maps.
 */
package com.fenvitix.single.data.model.v4.stager

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class STProjectInfo : Parcelable, Comparable<STProjectInfo> {
    var wtgType: String? = null
    var country: String? = null

    var definition: String? = null
    var name: String? = null
    var selected: Boolean = false

    constructor()


    constructor(wtgType: String?, country: String?, definition: String?, name: String?) {
        this.wtgType = wtgType
        this.country = country
        this.definition = definition
        this.name = name
    }

    /**
     * Must read the fields in exactly the order writeToParcel writes them; selected is one byte,
     * and any nonzero value means true.
     */
    private constructor(parcel: Parcel) {
        wtgType = parcel.readString()
        country = parcel.readString()
        definition = parcel.readString()
        name = parcel.readString()
        selected = parcel.readByte() != 0.toByte()
    }

    /**
     * Copies definition into the record's id and stamps created with the current time.
     */
    fun asRecentProject(): STRecentProject {
        val p = STRecentProject()
        p.id = definition
        p.wtgType = wtgType
        p.country = country
        p.name = name
        p.created = Date()
        return p
    }

    /**
     * Uses only definition: a null definition gives 11, otherwise the result is 11 plus the
     * definition's hash.
     */
    override fun hashCode(): Int {
        val prime = 11
        var result = 1
        result = prime * result + if (definition == null) 0 else definition!!.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        // An instance with a null definition equals only itself, even when compared with another
        // null-definition instance.
        if (definition == null) {
            return false
        }
        return definition == (other as STProjectInfo).definition
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(wtgType)
        dest.writeString(country)
        dest.writeString(definition)
        dest.writeString(name)
        dest.writeByte((if (selected) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    /*
     * Implementing the CREATOR constant for this Parcelable object.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STProjectInfo> = object : Parcelable.Creator<STProjectInfo> {
            override fun createFromParcel(parcel: Parcel) = STProjectInfo(parcel)
            override fun newArray(count: Int): Array<STProjectInfo?> = arrayOfNulls(count)
        }
    }

    /**
     * If either name is null the result is 0, so unnamed projects tie with every other project
     * when sorted.
     */
    override fun compareTo(other: STProjectInfo): Int {
        return if (name != null && other.name != null) {
            name!!.compareTo(other.name!!)
        } else
            0
    }
}
