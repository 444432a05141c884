package com.fenvitix.single.ui.compose.element

/**
 * Class used to forward the description field value changes
 * @param onValueChange Function to handle the new value
 */
internal class STStepDescriptionFieldOnValueChange(
    private val onValueChange: (String) -> Unit
) : (String) -> Unit {

    /**
     * Override Invoke function
     */
    override fun invoke(it: String) {
        // The value is passed on unchanged, with no trimming or filtering.
        onValueChange(it)
    }
}
