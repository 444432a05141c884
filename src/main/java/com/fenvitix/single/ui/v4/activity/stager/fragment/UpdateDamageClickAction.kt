/*
 * Wraps a callback as a function object that forwards each call unchanged.
 */
package com.fenvitix.single.ui.v4.activity.stager.fragment

class UpdateDamageClickAction(
    private val onUpdateDamageClicked: () -> Unit
): () -> Unit {
    override fun invoke() {
        onUpdateDamageClicked()
    }
}
