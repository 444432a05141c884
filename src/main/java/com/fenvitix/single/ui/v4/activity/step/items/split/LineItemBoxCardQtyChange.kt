/*
 * Text-change handler for a box's quantity field: it stores the raw text in Compose state, then
 * mirrors a parsed integer into the box.
 */
package com.fenvitix.single.ui.v4.activity.step.items.split

import android.util.Log
import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItemBox

private class LineItemBoxCardQtyChange(
    private val box: STShipmentLineItemBox,
    private val qtyState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        qtyState.value = it
        // The emptiness check runs on the untrimmed text, but the parse trims it first. So " 12 "
        // gives 12, while " ", "1.5" or "abc" throws, gets logged and sets qty to 0.
        if (qtyState.value.isNotEmpty()) {
            try {
                box.qty = it.trim().toInt()
            } catch (error: Exception) {
                Log.e(
                    "STLineItemSplitActivity",
                    "LineItemBoxCard: error casting qty",
                    error
                )
                box.qty = 0
            }
        } else {
            box.qty = 0
        }
    }

}
