/*
 * Passes a trailer number and a token to the API's returned-trailer lookup. The two arguments
 * arrive in the opposite order from the one the API call takes.
 */
package com.fenvitix.single.data.repository

import com.fenvitix.single.data.remote.STApiService
import javax.inject.Inject

class STReceiverTrailerRepository @Inject constructor(
    private val apiService: STApiService
) {
    suspend fun fetchTrailer(trailerNbr: String, token: String) =
        apiService.fetchReturnedTrailer(token, trailerNbr)
}
