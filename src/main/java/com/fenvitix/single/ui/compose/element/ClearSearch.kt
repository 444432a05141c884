/*
 * Holds a string callback and, when invoked with no arguments, always passes it an empty string.
 */
package com.fenvitix.single.ui.compose.element

class ClearSearch(
    private val onSearchValueChange: (String) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onSearchValueChange("")
    }
}
