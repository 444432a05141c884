/*
 * Holds one cached composable lambda that draws STReceiverMultiScannerOptionContent with fixed
 * English title, instruction and two switches, beep and haptic, so the content can render without
 * a view model.
 */
package com.fenvitix.single.ui.fragment.receiver.multiscanner.option

import androidx.compose.runtime.Composable
import com.fenvitix.single.data.model.v4.receiver.STScannerOptionSwitchItem
import com.fenvitix.single.data.model.v4.receiver.STScannerOptionSwitchType

/**
 * Singleton lambda cache for Compose functions without parameters.
 */
object ComposableSingletonsSTReceiverMultiScannerOptionComposeKt {
  /**
   * Both switches start off with an empty subtitle, and the two trailing empty lambdas ignore
   * whatever callbacks the content invokes.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    STReceiverMultiScannerOptionContent(
      "Scanner Options",
      "Configure the scanner with the following options",
      listOf<STScannerOptionSwitchItem>(
        STScannerOptionSwitchItem(
          STScannerOptionSwitchType.beep,
          "Beep sound",
          "",
          false
        ), STScannerOptionSwitchItem(
          STScannerOptionSwitchType.haptic,
          "Haptic feedback",
          "",
          false
        )
      ),
      {},
      {},
    )
  }
}
