/*
 * Adapts a per-item key function to an index lookup over items.
 */
package com.fenvitix.single.ui.v4.activity.checklist.share

fun ItemKeyAt(
    key: (Any?) -> Any?,
    items: List<Any?>
): (Int) -> Any? = { index ->
    key(items[index])
}
