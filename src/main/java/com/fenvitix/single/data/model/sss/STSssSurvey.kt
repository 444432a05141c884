/*
 * Holds a survey question, its answer type and the answer, all as strings, and writes them to an
 * Android Parcel and back in that same order.
 */
package com.fenvitix.single.data.model.sss

import android.os.Parcel
import android.os.Parcelable

data class STSssSurvey(
    var question : String? = null,
    var type: String? = null,
    var answer : String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(question)
        parcel.writeString(type)
        parcel.writeString(answer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * These are the expected values for type, but nothing here checks type against them, so
         * any string passes through unchanged.
         */
        const val SURVEY_TYPE_YES_NO = "yes_no"
        const val SURVEY_TYPE_RATING = "rating"
        const val SURVEY_TYPE_PHONE = "phone"
        const val SURVEY_TYPE_TEXT = "text"

        @JvmField
        val CREATOR: Parcelable.Creator<STSssSurvey> = object : Parcelable.Creator<STSssSurvey> {
            override fun createFromParcel(parcel: Parcel): STSssSurvey {
                return STSssSurvey(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<STSssSurvey?> {
                return arrayOfNulls(size)
            }
        }
    }
}
