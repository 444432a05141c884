/*
 * Function object that returns null for any input, null included.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.general

object NullItemKey1 : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
