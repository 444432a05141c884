/*
 * Supplies the text and spinner visibility for a list footer row for one tab. While more items
 * remain it shows a "loading more" label with the spinner visible. Otherwise it shows an "all
 * loaded" label with the count and a fixed suffix, and hides the spinner.
 */
package com.fenvitix.single.data.model.shipment

import android.view.View
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.pref.STUserPreference

data class STLoadMoreItem(
    var tab: String? = null,
    var count: Int = 0) {

    fun loadText(): String {
        // Any one of the three role checks switches every label key from the shipments wording to
        // the tos wording.
        val tosRole = STUserPreference.isLoader() || STUserPreference.isWhLoader() || STUserPreference.isWhReceiver()
        var rt = if (STUserPreference.needLoadMore(tab)) (if (tosRole) STLabelProvider.getInstance().getStringValue("loading_more_tos") else STLabelProvider.getInstance().getStringValue("loading_more_shipments")) else if (tosRole) STLabelProvider.getInstance().getStringValue("all_tos_loaded") else STLabelProvider.getInstance().getStringValue("all_shipments_loaded")
        if(!STUserPreference.needLoadMore(tab))
            // Only the "all loaded" label is formatted, with count filling its placeholder; the !!
            // throws if the label provider returned null.
            rt = String.format(rt!!, count) + " \uD83D\uDC4D"
        return rt!!
    }

    fun progressVisibility(): Int {
        return if(STUserPreference.needLoadMore(tab)) View.VISIBLE else View.GONE
    }
}
