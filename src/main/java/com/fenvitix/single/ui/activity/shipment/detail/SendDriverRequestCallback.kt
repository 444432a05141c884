/*
 * Passes the outcome of a Retrofit request into a LiveData resource. Any HTTP response, whatever
 * its status, becomes a success holding the status code. A transport failure becomes an error
 * carrying the throwable's message.
 */
package com.fenvitix.single.ui.activity.shipment.detail

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.response.STGenericResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SendDriverRequestCallback(
    private val liveData:
    MutableLiveData<STResource<Int?>?>,
) : Callback<STGenericResponse?> {
    override fun onResponse(call: Call<STGenericResponse?>, response: Response<STGenericResponse?>) {
        Log.d(
            "STShpDetailViewModel",
            "onResponse: IKT-statusCode: ${response.code()}"
        )
        liveData.value = STResource.success(response.code())
    }

    override fun onFailure(call: Call<STGenericResponse?>, t: Throwable) {
        liveData.value = STResource.error(t.message, 888)
    }
}
