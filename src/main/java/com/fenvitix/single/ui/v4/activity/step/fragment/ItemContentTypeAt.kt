/*
 * Adapts a content-type function for items into one keyed by list index.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

class ItemContentTypeAt(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
