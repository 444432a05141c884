/*
 * Forwards title edits as a String, and taps on a selection field with its selection type.
 */
package com.fenvitix.single.ui.v4.callback

import com.fenvitix.single.data.model.v4.support.STSupportBasicInfoSelectionType

interface STSupportBasicInfoCallback {
    fun onTitleFieldTextChanged(title: String)
    fun onSelectionClicked(selectionType: STSupportBasicInfoSelectionType)
}
