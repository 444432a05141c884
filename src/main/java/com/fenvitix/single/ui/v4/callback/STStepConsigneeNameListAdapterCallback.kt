/*
 * Forwards consignee name edits as an Editable rather than a String.
 */
package com.fenvitix.single.ui.v4.callback

import android.text.Editable

interface STStepConsigneeNameListAdapterCallback {
    fun onConsigneeNameTextChanged(editable: Editable)
}
