/*
 * Private shared button callback object whose invoke does nothing.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

private object NoOpButtonAction : () -> Unit {
    override fun invoke() {}
}
