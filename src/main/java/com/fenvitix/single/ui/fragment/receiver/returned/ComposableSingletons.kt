/*
 * Holds two composable lambdas that render the returned-trailer shipment card and the full
 * shipment content with fixed sample values, so neither needs a view model. The card lambda builds
 * one STReturnedTrailerShipment inline. The content lambda calls STReturnedTrailer.mock() twice,
 * once for the trailer and once for its shipments list, so those two arguments come from separate
 * calls.
 */
package com.fenvitix.single.ui.fragment.receiver.returned

import androidx.compose.runtime.Composable
import com.fenvitix.single.data.model.v4.returned.STReturnedTrailer
import com.fenvitix.single.data.model.v4.returned.STReturnedTrailerShipment
import com.fenvitix.single.data.model.v4.returned.mock

/**
 * Composable lambdas that render the returned trailer shipment components with mock data
 */
internal object `ComposableSingletons$STReturnedTrailerShipmentScreenKt` {

    @Suppress("ktlint:standard:property-naming")
    val `lambda-1`: @Composable () -> Unit = {
        STReturnedTrailerShipmentCard(
            shipment = STReturnedTrailerShipment(
                id = "1",
                destination = "",
                trackingNumber = "IKT-132-01-114",
                numberOfSticker = 12,
                contents = "Better price available"
            ),
            onCardSelected = {
            }
        )
    }

    /**
     * Every callback here is an empty lambda, so typing a search key, selecting a shipment or
     * tapping continue changes nothing on screen.
     */
    @Suppress("ktlint:standard:property-naming")
    val `lambda-2`: @Composable () -> Unit = {
        STReturnedTrailerShipmentContent(
            scannedBarcode = "IKT13201114",
            screenName = "Below are the shipment(s) that have been returned to this trailer.",
            message = "No shipment has been returned for this trailer",
            shipmentSearchKey = "",
            searchShipmentHint = "Start typing to search...",
            searchResultNotFoundMessage = "No shipment found",
            returnedTrailer = STReturnedTrailer.mock(),
            shipments = STReturnedTrailer.mock().shipments,
            onContinueClick = {
            },
            onShipmentSearchKeyChanged = { },
            onShipmentSelected = { }
        )
    }
}
