/*
 * Returned-trailer response whose status and success are declared non-null; msg and data may be
 * null.
 */
package com.fenvitix.single.data.remote.model.response

import com.fenvitix.single.data.model.v4.returned.STReturnedTrailer

data class STReturnedTrailerResponse (
    val status: Int,
    val success: Boolean,
    val msg: String?,
    val data: STReturnedTrailer?
)
