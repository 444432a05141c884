/*
 * Fetches a user's notifications from the portal API and sends read, unread, archive and delete
 * changes for lists of notification ids. Each call builds a payload object, logs its JSON, and
 * sends its request body with a Bearer header built from the token. The token defaults to the
 * stored user token, or to an empty string when none is stored. The four update methods share one
 * endpoint and differ only in which id list of the update payload they fill, and their responses
 * are not read. The unread count reuses the list fetch rather than calling a separate endpoint.
 */
package com.fenvitix.single.data.repository

import android.util.Log
import com.fenvitix.single.data.model.v4.notification.STNotificationInfo
import com.fenvitix.single.data.remote.STPortalApiService
import com.fenvitix.single.data.remote.model.payload.notification.STNotificationListPayload
import com.fenvitix.single.data.remote.model.payload.notification.STNotificationListPayloadData
import com.fenvitix.single.data.remote.model.payload.notification.STNotificationUpdatePayload
import com.fenvitix.single.data.remote.model.payload.notification.STNotificationUpdatePayloadData
import com.fenvitix.single.pref.STUserPreference
import javax.inject.Inject

class STNotificationRepository @Inject constructor(
    private val portalApiService: STPortalApiService,
) {

    companion object {
        private const val TAG = "STNotificationRepo"
    }

    /**
     * Sends the email as the payload's reference. A null response or a null body yields an empty
     * list instead of failing, and the caller gets a new mutable list that it may change freely.
     */
    suspend fun notifications(
        token: String = STUserPreference.getToken().orEmpty(),
        email: String
    ): MutableList<STNotificationInfo> {
        val payload = STNotificationListPayload(STNotificationListPayloadData(
            reference = email
        ))
        Log.d(TAG, "notifications: IKT-payload: ${payload.getJson()}")
        val response = portalApiService.notifications("Bearer $token", payload.getRequestBody())
        Log.d(TAG, "notifications: IKT-response code: ${response?.code()}")
        return response?.body()?.data.orEmpty().toMutableList()
    }

    suspend fun unreadNotificationsCount(
        token: String = STUserPreference.getToken().orEmpty(),
        email: String
    ): Int {
        val notifications = notifications(token, email)
        return if (notifications.isNotEmpty()) {
            // Deleted items are dropped before unread ones are counted, and a null flag counts as
            // false. For example, items flagged (unread, deleted), (unread, null) and (null, null)
            // give 1.
            notifications.filterNot { it.deleted == true }.filter { it.unread == true }.size
        } else {
            0
        }
    }

    suspend fun deleteNotifications(token: String = STUserPreference.getToken().orEmpty(), ids: List<String>) {
        val payload = STNotificationUpdatePayload(STNotificationUpdatePayloadData(
            notificationIdDeletedList = ids
        ))
        Log.d(TAG, "deleteNotifications: IKT-payload: ${payload.getJson()}")
        // The returned response is not inspected, so the caller gets no result or status from the
        // update.
        portalApiService.updateNotifications("Bearer $token", payload.getRequestBody())
    }

    /**
     * Same flow as deleteNotifications, but it fills only the archived id list.
     */
    suspend fun archiveNotifications(token: String = STUserPreference.getToken().orEmpty(),ids: List<String>) {
        val payload = STNotificationUpdatePayload(STNotificationUpdatePayloadData(
            notificationIdArchivedList = ids
        ))
        Log.d(TAG, "archiveNotifications: IKT-payload: ${payload.getJson()}")
        portalApiService.updateNotifications("Bearer $token", payload.getRequestBody())
    }

    /**
     * Same flow as deleteNotifications, but it fills only the read id list.
     */
    suspend fun markNotificationsAsRead(token: String = STUserPreference.getToken().orEmpty(),ids: List<String>) {
        val payload = STNotificationUpdatePayload(STNotificationUpdatePayloadData(
            notificationIdReadList = ids
        ))
        Log.d(TAG, "markNotificationsAsRead: IKT-payload: ${payload.getJson()}")
        portalApiService.updateNotifications("Bearer $token", payload.getRequestBody())
    }

    /**
     * Same flow as deleteNotifications, but it fills only the unread id list.
     */
    suspend fun markNotificationsAsUnRead(token: String = STUserPreference.getToken().orEmpty(),ids: List<String>) {
        val payload = STNotificationUpdatePayload(STNotificationUpdatePayloadData(
            notificationIdUnReadList = ids
        ))
        Log.d(TAG, "markNotificationsAsUnRead: IKT-payload: ${payload.getJson()}")
        portalApiService.updateNotifications("Bearer $token", payload.getRequestBody())
    }
}
