/*
 * Sets STReturnedScreen, driven by the given view model, as a ComposeView's content inside
 * MdcTheme, which carries the host Material Components theme into Compose.
 */
package com.fenvitix.single.ui.fragment.receiver.scanner

import androidx.compose.ui.platform.ComposeView
import com.google.accompanist.themeadapter.material.MdcTheme

object STReturnedScreenUtils {

    /**
     * Java callers can call this as a static method.
     */
    @JvmStatic
    fun setContentView(
        composeView: ComposeView,
        viewModel: STReceiverScannerViewModel
    ) {
        composeView.setContent {
            MdcTheme {
                STReturnedScreen(viewModel)
            }
        }
    }
}
