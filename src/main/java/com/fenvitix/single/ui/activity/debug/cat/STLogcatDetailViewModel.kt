/*
 * Reads the logcat file whose path is kept in shared preferences and publishes its contents as
 * LiveData. It also turns the send and back button handlers into success resources on
 * singleLiveEvent for the activity to act on.
 */
package com.fenvitix.single.ui.activity.debug.cat

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.pref.STShareDataUtils
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import javax.inject.Inject

class STLogcatDetailViewModel @Inject constructor() : STBaseViewModel() {
    val singleLiveEvent: STSingleLiveEvent<STResource<ST.LogDetailEvent>> =
        STSingleLiveEvent<STResource<ST.LogDetailEvent>>()
    private val logcatLiveData = MutableLiveData<String?>()
    val logCatFileContent: LiveData<String?>
        get() = logcatLiveData

    init {
        // Runs once per instance, synchronously, because the value is set directly rather than
        // posted.
        loadLogcatFile()
    }

    private fun loadLogcatFile() {
        val logcatFile =
            File(STShareDataUtils.getSharedStringData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP", "last_log_cat_file"))
        val text = StringBuilder()
        try {
            val br = BufferedReader(FileReader(logcatFile))
            var line: String?
            while ((br.readLine().also { line = it }) != null) {
                text.append(line)
                text.append('\n')
            }
            br.close()
        } catch (e: IOException) {
            Log.e(TAG, "loadLogcatFile: io error", e)
            // On a read error the text is whatever was read so far, followed by this marker; a
            // missing file gives just "Not available".
            text.append("Not available")
        }
        logcatLiveData.value = text.toString()
    }

    val titleText: String
        get() = "Logcat Details"

    fun onBackButtonClicked() {
        singleLiveEvent.setValue(STResource.success(ST.LogDetailEvent.onBackButtonClicked))
    }

    fun onSendButtonClicked() {
        singleLiveEvent.setValue(STResource.success(ST.LogDetailEvent.onSendButtonClicked))
    }

    companion object {
        const val TAG = "STLogcatDetailViewModel"
    }
}
