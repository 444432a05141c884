/*
 * Holds a share result as a mutable failure flag plus a message.
 */
package com.fenvitix.single.data.remote.model.response

data class STShareMagicLinkResponseData (
    var isFailed: Boolean,
    var msg: String
)
