/*
 * Groups notification IDs by their new status, and each list is empty unless one is passed in. The
 * email defaults to the saved user's email, or to an empty string.
 */
package com.fenvitix.single.data.remote.model.payload.notification

import com.fenvitix.single.pref.STUserPreference

data class STNotificationUpdatePayloadData(
    val notificationIdReadList: List<String> = listOf(),
    val notificationIdUnReadList: List<String> = listOf(),
    val notificationIdDeletedList: List<String> = listOf(),
    val notificationIdArchivedList: List<String> = listOf(),
    val email: String = STUserPreference.getUserDetails().email?:"",
)
