/*
 * Returns null for every item, putting all items under one shared content type.
 */
package com.fenvitix.single.ui.v4.activity.step.items.split

object LineItemSplitDefaultContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
