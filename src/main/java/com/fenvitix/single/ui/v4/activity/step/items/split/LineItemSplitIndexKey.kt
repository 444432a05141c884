/*
 * Turns an item-to-key function into an index-to-key function by looking up items[index].
 */
package com.fenvitix.single.ui.v4.activity.step.items.split

class LineItemSplitIndexKey(
    private val key: (Any?) -> Any,
    private val items: List<Any>
) : ((Int) -> Any) {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
