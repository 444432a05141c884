/*
 * Key function that returns null for whatever item it is given.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

object DefaultItemKey : (Any) -> Nothing? {
    override fun invoke(item: Any): Nothing? = null
}
