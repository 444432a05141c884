/*
 * Turns a per-item key function into an index-based one by first fetching the item at that index.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

internal class AppMohConfigItemKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
