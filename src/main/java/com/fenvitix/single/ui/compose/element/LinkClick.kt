/*
 * Passes each string it receives unchanged to the wrapped link callback.
 */
package com.fenvitix.single.ui.compose.element

class LinkClick(
    private val onLinkClicked: (String) -> Unit
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        onLinkClicked(it)
    }
}
