/*
 * Float callback that discards its value and does nothing when invoked.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.general

internal object NoOpFloatAction3 : (Float) -> Unit {
    override fun invoke(value: Float) {}
}
