/*
 * Keeps the photo paths for one STSssInfo. They come from osd.photos when mode is "osd_photo" and
 * from podPhotos otherwise. Adding or deleting a photo edits that list on sssInfo directly and
 * then calls setupListData, which copies it into a buffer and republishes it through the same
 * LiveData. mode and sssInfo must be set before the first call.
 */
package com.fenvitix.single.ui.activity.sss.photo.album

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.ui.base.STBaseSssViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject

class STSssPhotoAlbumViewModel @Inject constructor() : STBaseSssViewModel() {
    var mode: String? = null
    private val data = mutableListOf<String>()
    private val liveData = MutableLiveData<List<String>>()

    /**
     * Each call clears and refills data, then publishes that same list instance. Observers should
     * therefore copy it rather than keep a reference.
     */
    fun setupListData(): LiveData<List<String>> {
        data.clear()
        if (mode == "osd_photo") {
            data.addAll(sssInfo.osd!!.photos)
        } else {
            data.addAll(sssInfo.podPhotos!!)
        }
        liveData.value = data
        return liveData
    }

    fun onPhotoSelected(newPath: String?) {
        if (mode == "osd_photo") {
            sssInfo.osd!!.photos.add(newPath)
        } else {
            sssInfo.podPhotos!!.add(newPath!!)
        }
        setupListData()
    }

    fun onPhotoDeleted(position: Int) {
        if (mode == "osd_photo") {
            sssInfo.osd!!.photos.removeAt(position)
        } else {
            sssInfo.podPhotos!!.removeAt(position)
        }
        setupListData()
    }

    val takeAnotherPhotoText: String
        get() = "Add Another Photo"

    override fun getTitleText(): String {
        return "Photo Album"
    }

    override fun onBackButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SssEvent.onBackButtonClicked)
    }

    /**
     * In OSD mode, the next step is the service-performed screen if servicePerformRequired is
     * true, and general notes otherwise. All other modes go to general notes.
     */
    override fun onNextButtonClicked() {
        if (mode == "osd_photo") {
            if (sssInfo.servicePerformRequired) {
                singleLiveEvent.value = STResource.success(ST.SssEvent.startServicePerformedActivity)
            } else {
                singleLiveEvent.value = STResource.success(ST.SssEvent.startGeneralNotesActivity)
            }
        } else {
            singleLiveEvent.value = STResource.success(ST.SssEvent.startGeneralNotesActivity)
        }
    }

    fun onTakeAnotherPhotoButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SssEvent.onTakePhotoButtonClicked)
    }
}
