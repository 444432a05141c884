/*
 * Routes stager dashboard taps to an implementer: photo and event queue buttons, sync, a recent
 * project row and a dashboard button item.
 */
package com.fenvitix.single.ui.v4.callback

import com.fenvitix.single.data.model.v4.stager.STRecentProject
import com.fenvitix.single.data.model.v4.stager.item.STStagerDashButtonItem

interface STStagerDashboardRecyclerAdapterCallback {
    fun onPhotoQueueClicked()
    fun onRecentProjectClicked(recentProject: STRecentProject)
    fun onDashButtonClicked(buttonItem: STStagerDashButtonItem)
    fun onSyncDataClicked()
    fun onEventQueueClicked()
}
