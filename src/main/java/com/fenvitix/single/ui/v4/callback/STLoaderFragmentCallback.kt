/*
 * Reports a loader button tap together with an STLoaderTOStatus value.
 */
package com.fenvitix.single.ui.v4.callback

import com.fenvitix.single.data.model.v4.loader.STLoaderTOStatus

interface STLoaderFragmentCallback {
    fun onButtonClicked(toStatus: STLoaderTOStatus)
}
