/*
 * Holds three mutable, required flags for auto accept, approve and tender.
 */
package com.fenvitix.single.data.model.v4.appcfg.net

data class STSelfConfigTender(
    var isAutoAccept: Boolean,
    var isAutoApprove: Boolean,
    var isAutoTender: Boolean
)
