/*
 * Forwards loader field edits as an Editable.
 */
package com.fenvitix.single.ui.v4.callback

import android.text.Editable

interface STStepLoaderListAdapterCallback {
    fun onLoaderTextChanged(editable: Editable)
}
