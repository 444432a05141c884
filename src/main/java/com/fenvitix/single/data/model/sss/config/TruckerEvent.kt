/*
 * Holds one selectable trucker event option: a label code, nullable flags, child and
 * survey-question lists and the current selection. The title comes from the label provider and the
 * check icon from the selection state. Instances cross Android component boundaries as a
 * Parcelable: writeToParcel and createFromParcel must handle the fields in exactly the same order,
 * since the parcel holds no field names. Nullable booleans and lists carry an extra presence int
 * so that null survives the round trip.
 */
package com.fenvitix.single.data.model.sss.config

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.sensor.R
import com.fenvitix.single.utils.STUtils

data class TruckerEvent(
    var value: String? = null,
    var labelCd: String? = null,
    var isSrvcRqrd: Boolean? = null,
    var isOsd: Boolean? = null,
    var isException: Boolean? = null,
    var isSignature: Boolean? = null,
    var isPod: Boolean? = null,
    var isSurvey: Boolean? = null,
    var isPickup: Boolean? = null,
    var isDelivery: Boolean? = null,
    var child: List<STAccessorialEvent>? = null,
    var surveyQuestion: List<STAccessorialEvent>? = null,
    var _id: String? = null,
    var selected: Boolean? = null,
    var selectedChild: STAccessorialEvent? = null
) : Parcelable {
    /**
     * Gets title.
     *
     * @return the title
     */
    val title: String
        get() = STLabelProvider.getInstance().getStringValue(labelCd)

    /**
     * Gets check drawable.
     *
     * @return the check drawable
     */
    val checkDrawable: Drawable
        get() {
            // Comparing with true treats null like false, so an event whose selection was never
            // set shows the unchecked icon.
            return if (selected == true){
                // Both branches tint with colorText; only the drawable resource differs between
                // checked and unchecked.
                STUtils.changeDrawableColor(STMainApplication.getInstance().applicationContext, R.drawable.ic_sss_checked, R.color.colorText)
            }
            else{
                STUtils.changeDrawableColor(STMainApplication.getInstance().applicationContext, R.drawable.ic_sss_unchecked, R.color.colorText)
            }
        }

    /**
     * Android finds this object by the name CREATOR when it rebuilds a TruckerEvent from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<TruckerEvent> {
        // List elements are read as written, null entries included
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): TruckerEvent {
            // Arguments are evaluated left to right, so each readInt pair reads the presence flag
            // first and the value second. The positional order matches the constructor and
            // writeToParcel; moving one field on either side shifts every later read.
            return TruckerEvent(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ArrayList<STAccessorialEvent?>().apply {
                    // The element count follows the presence flag. For example, a two-item list
                    // arrives as 1, 2, element, element, and an empty list as 1, 0.
                    repeat(parcel.readInt()) {
                        // TruckerEvent's class loader is passed so that the STAccessorialEvent
                        // class named in the parcel can be resolved.
                        add(parcel.readParcelable<STAccessorialEvent>(TruckerEvent::class.java.classLoader))
                    }
                } as List<STAccessorialEvent>,
                if (parcel.readInt() == 0) null else ArrayList<STAccessorialEvent?>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readParcelable<STAccessorialEvent>(TruckerEvent::class.java.classLoader))
                    }
                } as List<STAccessorialEvent>,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readParcelable<STAccessorialEvent>(TruckerEvent::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<TruckerEvent?> {
            // Returns a null-filled array of the requested size for the framework to fill.
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Returns 0 because no special objects such as file descriptors are written.
        return 0
    }

    /**
     * Each nullable Boolean is written as 0 when null, or as 1 followed by 1 or 0 for its value.
     * For example, isOsd = false writes 1, 0 and isOsd = null writes a single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(labelCd)
        isSrvcRqrd.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        isOsd.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        isException.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        isSignature.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        isPod.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        isSurvey.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        isPickup.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }

        isDelivery.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        // A list is written as 0 when null, or as 1, its size, and then each element through
        // writeParcelable, matching the loop in createFromParcel.
        child.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    parcel.writeParcelable(it, flags)
                }
            }
        }
        surveyQuestion.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    parcel.writeParcelable(it, flags)
                }
            }
        }
        // _id is written after the two lists because createFromParcel reads it at that point.
        parcel.writeString(_id)
        selected.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        // No presence flag is written here: writeParcelable records a null itself, and
        // readParcelable returns null for it.
        parcel.writeParcelable(selectedChild, flags)
    }
}
