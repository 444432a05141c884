/*
 * Passes each changed text value on to onTextChange without altering it.
 */
package com.fenvitix.single.ui.v4.activity.stager.fragment

internal class STStepTextChangeLambda(
    private val onTextChange: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        onTextChange(it)
    }
}
