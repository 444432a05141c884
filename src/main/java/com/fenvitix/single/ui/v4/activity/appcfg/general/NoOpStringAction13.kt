/*
 * String callback that ignores its argument and has no effect when called.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.general

internal object NoOpStringAction13 : (String) -> Unit {
    override fun invoke(it: String) {}
}
