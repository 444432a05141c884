/*
 * Models one shipment action and lets it cross Android component boundaries as a Parcelable.
 * Equality and hashing look only at action, labelCd, status and the date inside startDt; the other
 * fields never affect them. writeToParcel and CREATOR.createFromParcel form a matched pair: every
 * nullable non-string field is preceded by an int flag (0 for null, 1 for present), and both sides
 * must keep the same field order or later reads shift out of place.
 */
package com.fenvitix.single.data.model.shipment.info

import android.os.Parcel
import android.os.Parcelable
import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.data.model.sss.config.STSssCompanyConfig

/**
 * This is the model of a single Shipment Action,
 * - 'startDt' = From or Start Date (Date object)
 * - 'endDt' = To or End Date (Date object)
 * - 'actualDt' = Actual Date (Date object)
 * - 'cfgId' = Company Config Group ID
 */

class STShipmentAction(
    var action:  String? = null,
    var labelCd: String? = null,
    var status: String? = null,
    var startDt: STEventDate? = null,
    var endDt: STEventDate? = null,
    var actualDt: STEventDate? = null,
    var wMin: Int? = null,
    var wMax: Int? = null,
    var cfgId: String? = null,
    var config: STSssCompanyConfig? = null
) : Parcelable {

    /**
     * Folds the four key fields with multiplier 17, skipping any that are null. With action null
     * and labelCd "A", result stays 1 and then becomes 17 * 1 + 65 = 82.
     */
    override fun hashCode(): Int {
        var result = 1
        if (this.action != null) {
            result = action.hashCode() + 17
        }
        if (this.labelCd != null) {
            result = 17 * result + labelCd.hashCode()
        }
        if (this.status != null) {
            result = 17 * result + status.hashCode()
        }
        // Only the date inside startDt is hashed, matching what equals compares, so two actions
        // with equal dates hash the same even if other startDt data differs.
        if (this.startDt != null && this.startDt!!.date != null) {
            result = 17 * result + this.startDt!!.date.hashCode()
        }
        return result
    }

    /**
     * Returns false whenever any key field is null on either side. A non-identical copy with a
     * null status is therefore unequal to the original, although both produce the same hashCode.
     */
    override fun equals(other: Any?): Boolean {

        // The identity check runs before the null checks, so an instance is still equal to itself
        // even when its key fields are null.
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val action: STShipmentAction = other as STShipmentAction

        // All compared fields must be set on both sides, otherwise the actions are not equal
        if (action.action == null || action.labelCd == null || action.status == null ||
                action.startDt == null || action.startDt!!.date == null ||
            this.action == null || this.labelCd == null || this.status == null ||
                this.startDt == null || this.startDt!!.date == null) return false

        // The string fields and the dates are compared with ==, which calls their equals methods.
        return action.action == this.action &&
                action.labelCd == this.labelCd &&
                action.status == this.status &&
                action.startDt!!.date == this.startDt!!.date
    }

    override fun toString(): String {
        return ("STShipmentAction{"
                + "action='"
                + this.action
                + '\''
                + ", labelCd='"
                + this.labelCd
                + '\''
                + ", status='"
                + this.status
                + '\''
                + ", startDt="
                + this.startDt
                + ", endDt="
                + this.endDt
                + ", actualDt="
                + this.actualDt
                + ", wMin="
                + this.wMin
                + ", wMax="
                + this.wMax
                + ", cfgId='"
                + this.cfgId
                + '\''
                + ", config="
                + this.config
                + '}')
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings are written directly because writeString accepts null. The other nullable fields get
     * a 0 or 1 flag first, so the reader knows whether a value follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(action)
        dest.writeString(labelCd)
        dest.writeString(status)
        if (startDt == null) {
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            startDt!!.writeToParcel(dest, flags)
        }
        if (endDt == null) {
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            endDt!!.writeToParcel(dest, flags)
        }
        if (actualDt == null) {
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            actualDt!!.writeToParcel(dest, flags)
        }
        if (wMin == null) {
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            // The flag and the value are written as two separate ints, so a present wMin of 0
            // stays distinct from a null wMin.
            dest.writeInt(wMin!!)
        }
        if (wMax == null) {
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            dest.writeInt(wMax!!)
        }
        // cfgId sits between wMax and config in the stream, and createFromParcel reads it at the
        // same position.
        dest.writeString(cfgId)
        if (config == null) {
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            config!!.writeToParcel(dest, flags)
        }
    }


    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<STShipmentAction> {
        /**
         * The named arguments are evaluated in source order, so the reads consume the parcel in
         * the same sequence that writeToParcel wrote it.
         */
        override fun createFromParcel(parcel: Parcel): STShipmentAction {
            return STShipmentAction(
                action = parcel.readString(),
                labelCd = parcel.readString(),
                status = parcel.readString(),
                startDt = if (parcel.readInt() == 0) {
                    null
                }else {
                    STEventDate.CREATOR.createFromParcel(parcel)
                },
                endDt = if (parcel.readInt() == 0) {
                    null
                }else {
                    STEventDate.CREATOR.createFromParcel(parcel)
                },
                actualDt = if (parcel.readInt() == 0) {
                    null
                }else {
                    STEventDate.CREATOR.createFromParcel(parcel)
                },
                wMin = if (parcel.readInt() == 0) {
                    null
                }else {
                    parcel.readInt()
                },
                wMax = if (parcel.readInt() == 0) {
                    null
                }else {
                    parcel.readInt()
                },
                cfgId = parcel.readString(),
                config = if (parcel.readInt() == 0) {
                    null
                }else {
                    STSssCompanyConfig.CREATOR.createFromParcel(parcel)
                }
            )
        }

        /**
         * Returns an array of nulls that the caller fills in.
         */
        override fun newArray(size: Int): Array<STShipmentAction?> {
            return arrayOfNulls<STShipmentAction>(size)
        }
    }
}
