/*
 * Click handler that forwards every invocation to onSwitchAccountClicked.
 */
package com.fenvitix.single.ui.v4.activity.profile

internal class SwitchAccountClick(
    private val onSwitchAccountClicked: () -> Unit,
) : Function0<Unit> {
    override fun invoke(): Unit =
        onSwitchAccountClicked()
}
