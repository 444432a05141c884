/*
 * Wraps a no-argument callback so that invoking this object just runs it.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

class AttemptClickAction(
    private val onAttemptClicked: () -> Unit
): Function0<Unit> {
    override fun invoke() {
        onAttemptClicked()
    }
}
