/*
 * Forwards email edits, and a check icon tap that carries whether the email is valid.
 */
package com.fenvitix.single.ui.v4.callback

import android.text.Editable

interface STStepDeliveryAlertListAdapterCallback {
    fun onEmailTextChanged(editable: Editable)
    fun onEmailCheckImageViewTapped(isValid: Boolean)
}
