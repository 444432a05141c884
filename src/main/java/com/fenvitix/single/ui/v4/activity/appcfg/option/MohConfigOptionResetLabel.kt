/*
 * Composes a label for a row-based button slot; for example, category "Pickup" produces "Reset
 * Pickup Config".
 */
package com.fenvitix.single.ui.v4.activity.appcfg.option

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class MohConfigOptionResetLabel(private val category: String) {
  @Composable
  fun invoke(scope: RowScope) {
    Text("Reset $category Config")
  }
}
