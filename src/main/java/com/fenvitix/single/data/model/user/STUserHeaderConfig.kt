/*
 * Header configuration with an image reference, a message and start and end dates kept as API date
 * strings, made Parcelable by writing and reading the four strings in declaration order. Screens
 * read formatted start and end labels, which go through STDateUtils and fall back to an empty
 * string. They set dates from a date part that gets a fixed start-of-day or end-of-day time
 * suffix. The remaining methods return fixed labels and placeholders; only the image button title
 * depends on state.
 */
package com.fenvitix.single.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.fenvitix.single.utils.STDateUtils

data class STUserHeaderConfig(
    var img: String? = null,
    var sDt: String? = null, // Start Date in ISO8601
    var eDt: String? = null, // End Date in ISO8601
    var msg: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(img)
        parcel.writeString(sDt)
        parcel.writeString(eDt)
        parcel.writeString(msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STUserHeaderConfig> {
        override fun createFromParcel(parcel: Parcel): STUserHeaderConfig {
            // Positional arguments are evaluated left to right, so they take the strings in write
            // order: img, sDt, eDt, msg.
            return STUserHeaderConfig(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<STUserHeaderConfig?> {
            return arrayOfNulls(size)
        }
    }

    val startDateText: String
        get() = formatDateForLabel(sDt)

    val endDateText: String
        get() = formatDateForLabel(eDt)

    private fun formatDateForLabel(dateStr: String?): String {
        if (dateStr.isNullOrEmpty()) return ""
        // A string the parser rejects gives null, and the elvis turns it into an empty label, the
        // same as a missing date.
        return STDateUtils.dateFromApiDateString(dateStr)?.let { date ->
            STDateUtils.appHeaderDateFormat().format(date)
        } ?: ""
    }

    fun updateStartDate(date: String) {
        // Appends midnight UTC with milliseconds; the argument is not checked, so it should
        // already be the date part of an ISO 8601 string.
        sDt = "${date}T00:00:00.000Z"
    }

    fun updateEndDate(date: String) {
        // Uses the last millisecond of the day, so a range that ends on this date covers that
        // whole day.
        eDt = "${date}T23:59:59.999Z"
    }

    fun imageSizeHint(): String =
        "Image with minimum size of 600x400px (minimum 72ppi) works best. Avoid transparent or white background."

    fun messageTitle(): String = "Message"

    fun startDateTitle(): String = "Start Date"

    fun endDateTitle(): String = "End Date"

    fun messagePlaceholder(): String = "Enter greeting here..."

    fun startDatePlaceholder(): String = "Select start date..."

    fun endDatePlaceholder(): String = "Select end date..."

    /**
     * Null and empty img both count as no image, giving "Add Image".
     */
    fun changeImageTitle(): String = if (img.isNullOrEmpty()) "Add Image" else "Change Image"

    fun clearImageTitle(): String = "Clear Image"
}
