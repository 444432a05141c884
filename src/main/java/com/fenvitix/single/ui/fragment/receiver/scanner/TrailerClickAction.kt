/*
 * Forwards a trailer click to the callback only when the trailer is not empty; clicks on an empty
 * trailer do nothing.
 */
package com.fenvitix.single.ui.fragment.receiver.scanner

import com.fenvitix.single.data.model.v4.returned.STReturnedTrailer

private class TrailerClickAction(
    private val trailer: STReturnedTrailer,
    private val onTrailerNbrClicked: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (!trailer.isEmpty()) {
            onTrailerNbrClicked()
        }
    }
}
