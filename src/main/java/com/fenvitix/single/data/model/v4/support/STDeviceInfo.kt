package com.fenvitix.single.data.model.v4.support

/**
 * The device a support request or change log is sent from.
 */
data class STDeviceInfo(
    var id: String? = null,
    var name: String? = null,
    var model: String? = null,
    var platform: String? = null,
    var osVersion: String? = null,
)
