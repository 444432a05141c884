package com.fenvitix.single.data.model.v4.notification

import android.text.format.DateUtils
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.utils.STDateUtils

data class STNotificationInfo(
    val _id: String,
    var title: String,
    var shipment: String,
    var company: String = "",
    var alert: String = "",
    var category: String,
    var dataType: String,
    var data: String,
    var emailRecipientsRead: MutableList<String> = mutableListOf(),
    var emailRecipientsDeleted: MutableList<String> = mutableListOf(),
    var smsRecipientsDeleted: List<String> = mutableListOf(),
    var smsRecipients: List<String> = mutableListOf(),
    var emailRecipients: List<String> = mutableListOf(),
    var pushRecipients: List<String> = mutableListOf(),
    var transmissionType: String = "email",
    var isHtml: Boolean = true,
    var created: String,
) {
    /**
     * Read state is per user: the current user's email is looked up on every access.
     */
    val unread: Boolean
        get() = !emailRecipientsRead.contains(STUserPreference.getUserDetails().email)

    val deleted: Boolean
        get() = emailRecipientsDeleted.contains(STUserPreference.getUserDetails().email)

    /**
     * Newlines become spaces, then the text is cut to 100 characters. A 150-character data gives
     * 100 characters plus "...", while 100 or fewer stay whole.
     */
    val summary: String
        get() = data.replace("\n", " ").take(100) + if(showMore) "..." else ""

    val showMore: Boolean
        get() = data.length > 100

    val date: String
        get() {
            val date = STDateUtils.dateFromApiDateString(created)
            if(DateUtils.isToday(date.time)) {
                return STLabelProvider.label("today")
            }
            // Adding 86,400,000 ms (one day) shifts yesterday's time into today.
            if(DateUtils.isToday(date.time + 86_400_000)) {
                return STLabelProvider.label("yesterday")
            }
            // Anything older than yesterday falls back to the user's date format.
            return STDateUtils.getUserFormattedDate(created, STDateUtils.API_DATE_FORMAT)
        }

    companion object
}
