/*
 * Observer callback that turns a loaded list of shipment photos into a yes/no availability flag on
 * the MediatorLiveData it was given.
 */
package com.fenvitix.single.ui.v4.activity.primary.fragment.driver.summary

import androidx.lifecycle.MediatorLiveData

import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity
import com.fenvitix.single.data.remote.STResource

internal class PodQueueAvailableCallback(
        private val result: MediatorLiveData<STResource<Boolean>>) : Function1<List<STShipmentPhotoEntity>?, Unit> {

    override fun invoke(photoEntities: List<STShipmentPhotoEntity>?) {
        // Null and empty both count as nothing available, giving success(false) rather than an
        // error.
        if (photoEntities == null || photoEntities.isEmpty()) {
            result.value = STResource.success(false)
        } else {
            result.value = STResource.success(true)
        }
    }
}
