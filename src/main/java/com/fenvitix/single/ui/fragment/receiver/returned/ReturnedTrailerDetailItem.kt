/*
 * Shows the returned trailer's details as one lazy-list row by delegating to the trailer detail
 * card.
 */
package com.fenvitix.single.ui.fragment.receiver.returned

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.fenvitix.single.data.model.v4.returned.STReturnedTrailer

@Composable
internal fun LazyItemScope.ReturnedTrailerDetailItem(returnedTrailer: STReturnedTrailer) {
    STReturnedTrailerDetailCard(trailer = returnedTrailer)
}
