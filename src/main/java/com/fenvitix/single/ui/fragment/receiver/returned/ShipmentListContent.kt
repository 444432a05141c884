/*
 * Describes the returned-shipment screen as a lazy-list builder: a sticky search bar, then the
 * trailer details and instruction rows, then either one empty message or one card per shipment. It
 * only captures the values and callbacks those rows need and adds the rows when invoked.
 */
package com.fenvitix.single.ui.fragment.receiver.returned

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.fenvitix.single.data.model.v4.returned.STReturnedTrailer
import com.fenvitix.single.data.model.v4.returned.STReturnedTrailerShipment

internal class ShipmentListContent(
    private val list: List<STReturnedTrailerShipment>,
    private val keyword: String,
    private val placeholder: String,
    private val onSearchValueChange: (String) -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val returnedTrailer: STReturnedTrailer,
    private val instruction: String,
    private val noShipmentFoundText: String,
    private val onShipmentClicked: (STReturnedTrailerShipment) -> Unit
) : Function1<LazyListScope, Unit> {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyColumn: LazyListScope) {
        // The sticky header stays pinned at the top while the rows below it scroll.
        lazyColumn.stickyHeader {
            SearchBarHeader(
                keyword = keyword,
                placeholder = placeholder,
                onSearchValueChange = onSearchValueChange,
                keyboardController = keyboardController
            )
        }

        lazyColumn.item {
            ReturnedTrailerDetailItem(returnedTrailer = returnedTrailer)
        }

        lazyColumn.item {
            InstructionItem(instruction = instruction)
        }

        // With no shipments, one message row replaces the cards, and the early return skips the
        // items call.
        if (list.isEmpty()) {
            lazyColumn.item {
                EmptyShipmentItem(noShipmentFoundText = noShipmentFoundText)
            }
            return
        }

        // No keys are given, so rows are identified by position, and every row shares the null
        // content type from NoContentType.
        lazyColumn.items(
            count = list.size,
            key = null,
            contentType = IndexedContentType(NoContentType, list)
        ) { index ->
            ShipmentItem(
                index = index,
                list = list,
                onShipmentClicked = onShipmentClicked
            )
        }
    }
}
