/*
 * Key function that maps every item to null, whatever it holds.
 */
package com.fenvitix.single.ui.v4.activity.checklist.share

val DefaultItemKey: (Any?) -> Any? = {
    null
}
