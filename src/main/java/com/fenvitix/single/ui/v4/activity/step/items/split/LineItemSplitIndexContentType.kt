/*
 * Adapts an item-based content-type function to index lookups by reading items at that index.
 */
package com.fenvitix.single.ui.v4.activity.step.items.split

class LineItemSplitIndexContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any>
) : ((Int) -> Any?) {
    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
