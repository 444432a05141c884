/*
 * A Retrofit callback that writes a photo upload's outcome into a LiveData as a boolean resource.
 * It writes success for a 2xx response. It writes the same error message for any other response or
 * for a transport failure.
 */
package com.fenvitix.single.ui.v4.activity.checklist

import androidx.lifecycle.MutableLiveData

import com.fenvitix.single.data.remote.STResource

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UploadPhotoS3Callback internal constructor(
    private val responseLiveData: MutableLiveData<STResource<Boolean>>
) :
    Callback<ResponseBody?> {
    override fun onResponse(
        call: Call<ResponseBody?>,
        response: Response<ResponseBody?>
    ) {
        // Only a 2xx HTTP response counts as a successful upload.
        responseLiveData.value = if (response.isSuccessful) STResource.success(true)
        else STResource.error("Failed to upload photo", null)
    }

    override fun onFailure(
        call: Call<ResponseBody?>,
        trowable: Throwable
    ) {
        // Setting value directly needs main-thread delivery, which Retrofit's Android callback
        // executor provides by default.
        responseLiveData.value = STResource.error("Failed to upload photo", null)
    }
}
