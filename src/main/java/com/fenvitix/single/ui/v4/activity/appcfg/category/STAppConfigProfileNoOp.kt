/*
 * Callback for a string that does nothing with its argument.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.category

private object STAppConfigProfileNoOp : Function1<String, Unit> {
    override fun invoke(it: String) {}
}
