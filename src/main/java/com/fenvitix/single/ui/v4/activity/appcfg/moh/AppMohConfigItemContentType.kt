/*
 * Wraps a per-item content-type function so it can be looked up by list index, and throws on an
 * index outside items.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

internal class AppMohConfigItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
