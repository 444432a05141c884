package com.fenvitix.single.ui.fragment.receiver.manifest

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.fenvitix.single.data.remote.model.response.STShipmentManifest
import com.fenvitix.single.data.remote.model.response.samples

/**
 * Each lambda is a val of an object, so it is created once and every reference shares that same
 * instance.
 */
object `ComposableSingletons$STReceiverManifestComposeKt` {
  // Preview content of the manifest screen filled with sample data and no-op callbacks
  internal val lambda_1: @Composable () -> Unit = {
    STReceiverManifestContent(
      "13201114",
      "Please select manifest for each shipment",
      "Quantity",
      "Weight",
      false,
      false,
      "Receive % s Shipments",
      STShipmentManifest.samples(),
      {},
      {},
      {},
      {},
      {},
      {},
      {},
    )
  }

  // Empty content of the pull-to-refresh box
  internal val lambda_2: @Composable BoxScope.() -> Unit = {
  }
}
