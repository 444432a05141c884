/*
 * Reports screenshot add taps, and remove taps that carry a nullable file name.
 */
package com.fenvitix.single.ui.v4.callback

interface STSupportAttachmentCallback {
    fun onAddScreenshotButtonClicked()
    fun onScreenshotRemoveButtonClicked(fileName: String?)
}
