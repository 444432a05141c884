package com.fenvitix.single.ui.v4.activity.checklist

import com.fenvitix.single.data.model.v4.checklist.STLogCheckItem

// Default content type for log check items: every item shares the same (null) type.
object LogCheckChecklistPageItemKey : Function1<STLogCheckItem, Void?> {
    /**
     * Ignores the item, so the result never depends on its fields.
     */
    override fun invoke(item: STLogCheckItem): Nothing? = null
}
