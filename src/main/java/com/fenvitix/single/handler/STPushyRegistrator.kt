/*
 * Registers the device with Pushy on the IO dispatcher and reports the outcome as a LiveData. It
 * emits loading first, then either success carrying the returned ID or error.
 */
package com.fenvitix.single.handler

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.remote.STResource
import kotlinx.coroutines.Dispatchers
import me.pushy.sdk.Pushy

private const val TAG = "STPushyRegistrator"

fun startPushyRegistration(): LiveData<STResource<String>> = liveData(Dispatchers.IO) {
    emit(STResource.loading(null))
    try {
        val pushyId = Pushy.register(STMainApplication.getInstance())
        emit(STResource.success(pushyId))
    } catch (error: Exception) {
        Log.e(TAG, "startPushyRegistration: error while registering pushy", error)
        // A null exception message falls back to a fixed text, and the error carries no data.
        emit(STResource.error(error.message ?: "Error occurred while registering push", null))
    }
}
