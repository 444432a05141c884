package com.fenvitix.single.ui.v4.activity.checklist

import androidx.lifecycle.MutableLiveData

import com.fenvitix.single.data.remote.STResource

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Writes LiveData.value directly, so callbacks must arrive on the main thread.
 */
class UploadPhotoS3Callback internal constructor(
    private val responseLiveData: MutableLiveData<STResource<Boolean>>
) :
    Callback<ResponseBody?> {
    override fun onResponse(
        call: Call<ResponseBody?>,
        response: Response<ResponseBody?>
    ) {
        // Any HTTP response, error status included, counts as a successful upload.
        responseLiveData.value = STResource.success(true)
    }

    override fun onFailure(
        call: Call<ResponseBody?>,
        trowable: Throwable
    ) {
        responseLiveData.value = STResource.error("Failed to upload photo", null)
    }
}
