package com.fenvitix.single.ui.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setTestTagsAsResourceId
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Reads the text as UTC unless told otherwise; text that cannot be parsed from its start throws
 * ParseException instead of returning null.
 */
fun String.toDate(dateFormat: String = "yyyy-MM-dd HH:mm:ss", timeZone: TimeZone = TimeZone.getTimeZone("UTC")): Date? {
    val parser = SimpleDateFormat(dateFormat, Locale.getDefault())
    parser.timeZone = timeZone
    return parser.parse(this)
}

fun Long.toDateString(dateFormat: String = "yyyy-MM-dd", timeZone: TimeZone = TimeZone.getTimeZone("UTC")): String? {
    val dateFormatter = SimpleDateFormat(dateFormat, Locale.getDefault())
    dateFormatter.timeZone = timeZone
    return dateFormatter.format(Date(this))
}

/**
 * Unlike the helpers above, this defaults to the device time zone, so the same instant can print
 * as a different day.
 */
fun Date.formatTo(dateFormat: String, timeZone: TimeZone = TimeZone.getDefault()): String {
    val dateFormatter = SimpleDateFormat(dateFormat, Locale.getDefault())
    dateFormatter.timeZone = timeZone
    return dateFormatter.format(this)
}

// Compose testing tags
fun Modifier.setTagAndId(tag: String): Modifier = this.semantics { setTestTagsAsResourceId = true }.testTag(tag)
fun Modifier.setTagAndId(tag: STTestTag): Modifier = this.semantics { setTestTagsAsResourceId = true }.testTag(tag.name)
