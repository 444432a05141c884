/*
 * Private shared callback object whose invoke does nothing.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

private object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
