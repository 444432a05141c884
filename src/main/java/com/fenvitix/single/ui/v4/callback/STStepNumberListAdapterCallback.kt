/*
 * Forwards number field edits and the selected Uom toggle index.
 */
package com.fenvitix.single.ui.v4.callback

import android.text.Editable

interface STStepNumberListAdapterCallback {
    fun onNumberTextChanged(editable: Editable)

    fun onUomToggleIndexChanged(index: Int)
}
