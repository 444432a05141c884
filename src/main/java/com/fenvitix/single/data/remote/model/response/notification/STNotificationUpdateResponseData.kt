/*
 * Carries the three integer fields n, nModified and ok of one update result.
 */
package com.fenvitix.single.data.remote.model.response.notification

data class STNotificationUpdateResponseData(
    val n: Int,
    val nModified: Int,
    val ok: Int
)
