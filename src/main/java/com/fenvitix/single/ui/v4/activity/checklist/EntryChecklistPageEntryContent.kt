/*
 * Builds the body of an entry page card. Each entry is drawn by the widget for its type and is
 * followed by a divider. The button and delete callbacks go only to the entry kinds that take
 * them. Types not listed in the when draw no widget but still get a divider.
 */
package com.fenvitix.single.ui.v4.activity.checklist

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenvitix.single.data.model.v4.checklist.STChecklistEntry
import com.fenvitix.single.data.model.v4.checklist.STChecklistEntryType
import com.fenvitix.single.data.model.v4.checklist.STChecklistPage

internal fun EntryChecklistPageEntryContent(
    page: STChecklistPage.STChecklistEntryPage,
    onButtonClicked: (STChecklistEntry) -> Unit,
    onDeleteClicked: (STChecklistEntry) -> Unit
): @Composable ColumnScope.() -> Unit = {
    if (page.title == "Information at Delivery: Departure") {
        // Only a page whose title is exactly this string gets this title and a leading divider;
        // any other spelling skips both.
        ChecklistArrivalDepartureTitle()
        DividerChecklist()
    }

    page.entries.forEach { entry ->
        when (entry.type) {
            // Text and number entries use the same single-line field widget.
            STChecklistEntryType.text -> {
                ChecklistTextFieldEntry(entry)
            }

            STChecklistEntryType.number -> {
                ChecklistTextFieldEntry(entry)
            }

            STChecklistEntryType.dropdown -> {
                ChecklistDropdownEntry(entry)
            }

            STChecklistEntryType.button -> {
                ChecklistButtonEntry(entry, onButtonClicked)
            }

            STChecklistEntryType.textMultiline -> {
                ChecklistTextFieldMultilineEntry(entry)
            }

            STChecklistEntryType.date -> {
                ChecklistDateEntry(entry)
            }

            STChecklistEntryType.photo -> {
                ChecklistPhotoEntry(entry, onButtonClicked, onDeleteClicked)
            }

            STChecklistEntryType.checkbox -> {
                ChecklistCheckboxEntry(entry)
            }

            STChecklistEntryType.signature -> {
                ChecklistSignatureEntry(entry)
            }

            // Value is passed first and label second, the same argument order
            // InformationChecklistItem gets from key/value pairs on information pages.
            STChecklistEntryType.info -> {
                InformationChecklistItem(entry.value, entry.label)
            }

            else -> {
            }
        }

        DividerChecklist()
    }
}
