/*
 * Backs a screen that collects photos and uploads one of them to AWS through a signed URL.
 * onPhotoSelected compresses the image in photoFile into a new timestamped JPEG and appends that
 * path to photos. setupListData then rebuilds the one-item list and pushes it to listLiveData.
 * getAwsSignedUrl and uploadIntoAws only return the repository's LiveData, and uploadIntoAws sends
 * the first stored photo to whatever URL it is given. Back and Upload presses are reported through
 * liveEvent.
 */
package com.fenvitix.single.ui.aws

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.sss.osd.OsdPhotoItem
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.response.STAwsSignedUrlResponse
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.repository.STAwsRepository
import com.fenvitix.single.handler.STImageCompressor
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseSssViewModel
import com.fenvitix.single.utils.ST.AwsEvent
import com.fenvitix.single.utils.STSss
import java.io.File
import javax.inject.Inject
import okhttp3.ResponseBody

class STAwsSampleViewModel @Inject constructor(private val awsRepository: STAwsRepository) :
    STBaseSssViewModel() {

    /**
     * The caller sets this before calling onPhotoSelected; while it is null, onPhotoSelected does
     * nothing.
     */
    var photoFile: File? = null

    private var selectedPhotoPath: String? = null

    private val data = mutableListOf<Any>()

    private val mutableLiveDataList = MutableLiveData<List<Any>>()

    val listLiveData: LiveData<List<Any>>
        get() = mutableLiveDataList

    override fun getTitleText(): String = "AWS"

    override fun getNextButtonText(): String = "Upload"

    val photos = mutableListOf<String>()

    var liveEvent = STSingleLiveEvent<STResource<AwsEvent>>()

    /**
     * Always publishes exactly one OsdPhotoItem. Its photos field is replaced only when at least
     * one photo exists; otherwise the item keeps the value it was constructed with.
     */
    fun setupListData() {
        data.clear()
        val photoItem = OsdPhotoItem(
            R.drawable.ic_camera, "Add Photo",
            true, ""
        )
        if (photos.size != 0) {
            photoItem.photos = photos
        }
        data.add(photoItem)
        mutableLiveDataList.value = data
    }

    fun deletePhoto(path: String) {
        photos.remove(path)
    }

    fun onListItemClicked(position: Int) {
        val genericItem = data[position]
    }

    /**
     * Each read builds a new name and calls createSssDir, e.g. <dir>/aws_<millis>.jpg. Two reads a
     * millisecond apart differ, so onPhotoSelected reads it once into selectedPhotoPath.
     */
    val filename: String
        get() = "${createSssDir().absolutePath}/aws" + "_${System.currentTimeMillis()}.jpg"

    /**
     * Returns the directory even when mkdirs fails. The failure is only logged, so later writes
     * into it can still fail.
     */
    fun createSssDir(): File {
        val dir = File(STSss.Constant.EXT_STRING_DIR)
        if (!dir.exists()) {
            if (dir.mkdirs()) {
                Log.d(TAG, "getFilename: IKT-directory created!")
            } else {
                Log.e(TAG, "getFilename: IKT-cannot create directory!!!")
            }
        }
        return dir
    }

    fun onPhotoSelected() {
        if (photoFile != null) {
            Log.d(TAG, "onPhotoSelected: IKT-podFile.getAbsolutePath(): " + photoFile!!.absolutePath)
            // Reads filename once so the compressed output file and the path stored in photos are
            // the same.
            selectedPhotoPath = filename
            // Output is capped at 1280x1024 and written as JPEG at quality 80, reading from
            // photoFile's path.
            val compressor = STImageCompressor(context)
                .setOutFileName(selectedPhotoPath)
                .setReqWidth(1280)
                .setReqHeight(1024)
                .setQuality(80)
                .setFormat(Bitmap.CompressFormat.JPEG)
            compressor.compressFile(photoFile!!.absolutePath)
            photos.add(selectedPhotoPath!!)
            setupListData()
        }
    }


    fun getAwsSignedUrl(): LiveData<STResource<STNetworkDataWrapper<STAwsSignedUrlResponse>>> {
        return awsRepository.getAwsSignedUrl()
    }

    /**
     * Precondition: photos must not be empty, because photos[0] throws IndexOutOfBoundsException
     * otherwise. Only the first photo is uploaded.
     */
    fun uploadIntoAws(url: String): LiveData<STResource<STNetworkDataWrapper<ResponseBody>>> {
        return awsRepository.uploadIntoAwsBinary(photos[0], url)
    }


    override fun onBackButtonClicked() {
        liveEvent.value = STResource.success(AwsEvent.onBackButtonClicked)
    }

    override fun onNextButtonClicked() {
        liveEvent.value = STResource.success(AwsEvent.onContinueButtonClicked)
    }

    companion object {
        private const val TAG = "STAwsSampleViewModel"
    }

}
