package com.fenvitix.single.ui.v4.activity.checklist

import com.fenvitix.single.data.model.v4.checklist.STChecklistEntry

// Handler that ignores the selected entry.
internal object STCheckListEntryHandler : (STChecklistEntry) -> Unit {
    /**
     * Does nothing, so selecting an entry has no effect.
     */
    override fun invoke(entry: STChecklistEntry) {
    }
}
