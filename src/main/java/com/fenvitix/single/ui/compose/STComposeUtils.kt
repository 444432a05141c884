/*
 * Reads the "s" and "k" query parameters of a magic-link URL into an STChecklistMagicLink, and
 * converts between dates, strings and epoch milliseconds. Each date helper builds a new
 * SimpleDateFormat on every call, so no formatter state is shared between calls. Two Modifier
 * helpers attach a test tag and expose it as a resource id.
 */
package com.fenvitix.single.ui.compose

import com.fenvitix.single.data.model.v4.checklist.data.STChecklistMagicLink
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.ExperimentalComposeUiApi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object STComposeUtils {
    @JvmStatic
    fun checklistMagickLinkFrom(url: String): STChecklistMagicLink {
        // Only the text between the first and second "?" is read. For example, "p?s=ab&k=7" gives
        // s="ab" and k="7".
        val path = url.split("?")
        // If the URL has no query or an empty one, the link is built with its no-argument
        // constructor.
        return if(path.size > 1 && path[1].isNotEmpty()) {
            val queryChunks = path[1].split("&")
            val queries = mutableMapOf<String, String>()
            queryChunks.forEach {
                // limit = 2 keeps any later "=" inside the value, so "k=a=b" maps to "a=b". A
                // chunk with no "=" maps to "", and a repeated key keeps its last value.
                val queryChunk = it.split("=", limit = 2)
                queries[queryChunk[0]] = queryChunk.getOrElse(1) { "" }
            }
            // A missing "s" or "k" becomes an empty string.
            STChecklistMagicLink(queries["s"] ?: "", queries["k"] ?: "")
        } else STChecklistMagicLink()
    }
}

/**
 * SimpleDateFormat.parse throws ParseException when the start of the text does not match the
 * pattern. The default time zone is UTC.
 */
fun String.toDate(dateFormat: String = "yyyy-MM-dd HH:mm:ss", timeZone: TimeZone = TimeZone.getTimeZone("UTC")): Date? {
    val parser = SimpleDateFormat(dateFormat, Locale.getDefault())
    parser.timeZone = timeZone
    return parser.parse(this)
}

/**
 * The receiver is epoch milliseconds, so with the UTC default, 0L gives "1970-01-01".
 */
fun Long.toDateString(dateFormat: String = "yyyy-MM-dd", timeZone: TimeZone = TimeZone.getTimeZone("UTC")): String? {
    val dateFormatter = SimpleDateFormat(dateFormat, Locale.getDefault())
    dateFormatter.timeZone = timeZone
    return dateFormatter.format(Date(this))
}

/**
 * Unlike the two helpers above, this one defaults to the device time zone.
 */
fun Date.formatTo(dateFormat: String, timeZone: TimeZone = TimeZone.getDefault()): String {
    val dateFormatter = SimpleDateFormat(dateFormat, Locale.getDefault())
    dateFormatter.timeZone = timeZone
    return dateFormatter.format(this)
}

// Compose testing tags
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.setTagAndId(tag: String): Modifier = this.semantics { testTagsAsResourceId = true }.testTag(tag)
/**
 * testTagsAsResourceId lets view-based tools such as UiAutomator find the node by its tag. This
 * overload uses the tag's name property as the tag string.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.setTagAndId(tag: STTestTag): Modifier = this.semantics { testTagsAsResourceId = true }.testTag(tag.name)
