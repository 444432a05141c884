/*
 * Composes a label for a row-based button slot from the category text; for example, "Delivery"
 * produces "Reload Delivery Config".
 */
package com.fenvitix.single.ui.v4.activity.appcfg.option

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class MohConfigOptionReloadLabel(private val category: String) {
  @Composable
  fun invoke(scope: RowScope) {
    Text("Reload $category Config")
  }
}
