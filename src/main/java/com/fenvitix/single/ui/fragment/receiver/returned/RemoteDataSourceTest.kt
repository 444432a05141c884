package com.fenvitix.single.ui.fragment.receiver.returned

import com.fenvitix.single.data.model.v4.returned.STReturnedTrailer

/**
 * Sample returned trailer for the returned-shipment screen preview.
 */
object RemoteDataSourceTest {
    fun returnedTrailerMiddleSession(): STReturnedTrailer =
        STReturnedTrailer(trailerNumber = "TR598-002", createUser = "preview", shipments = emptyList())
}
