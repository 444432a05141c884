/*
 * Maps a loaded queue list to success(true) when it holds at least one entry, and writes the flag
 * into the supplied MediatorLiveData.
 */
package com.fenvitix.single.ui.v4.activity.primary.fragment.driver.summary

import androidx.lifecycle.MediatorLiveData

import com.fenvitix.single.data.local.entity.STQueueEntity
import com.fenvitix.single.data.remote.STResource

internal class QueueAvailableCallback(
        private val result: MediatorLiveData<STResource<Boolean>>) : Function1<List<STQueueEntity>?, Unit> {

    override fun invoke(photoEntities: List<STQueueEntity>?) {
        // A null list is treated the same as an empty one.
        if (photoEntities == null || photoEntities.size <= 0) {
            result.value = STResource.success(false)
        } else {
            result.value = STResource.success(true)
        }
    }
}
