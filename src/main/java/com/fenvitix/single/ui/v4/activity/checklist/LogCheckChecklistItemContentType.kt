/*
 * Maps a lazy-list index to its item's content type through the supplied function; the index must
 * be in bounds.
 */
package com.fenvitix.single.ui.v4.activity.checklist

import com.fenvitix.single.data.model.v4.checklist.STLogCheckItem

private class LogCheckChecklistItemContentType(
    private val contentType: (STLogCheckItem) -> Any?,
    private val items: List<STLogCheckItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
