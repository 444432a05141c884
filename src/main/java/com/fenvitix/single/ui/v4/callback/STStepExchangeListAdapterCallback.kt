/*
 * Forwards exchange quantity edits as an Editable.
 */
package com.fenvitix.single.ui.v4.callback

import android.text.Editable

interface STStepExchangeListAdapterCallback {
    fun onExchangeQuantityTextChanged(editable: Editable)
}
