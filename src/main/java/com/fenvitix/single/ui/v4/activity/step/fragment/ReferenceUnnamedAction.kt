/*
 * Parameterless action with an empty body, so calling it has no effect.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

internal object ReferenceUnnamedAction : () -> Unit {
    override fun invoke() {
    }
}
