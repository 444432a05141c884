/*
 * Backs a bill-of-lading viewer screen: it turns the `url` property into a local file path, says
 * whether that file is a PDF or is already on disk, downloads it through the API service and
 * writes the response body into the BOL directory. Each background stage is exposed as LiveData
 * that emits loading, then success or error. Button clicks are sent as events through
 * `singleLiveEvent`. `url` must be set before isPdfFile, bolFileName, shouldDownloadFile or
 * processDownloadedFile are called, because each of them derives the file name from it.
 */
package com.fenvitix.single.ui.v4.activity.step.bol

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.remote.STApiService
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.ST.BolViewerEvent

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.regex.Pattern

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

import okhttp3.ResponseBody

class STBolViewerViewModel @Inject constructor(private val apiService: STApiService): STBaseViewModel() {
    companion object{
        private const val TAG = "STBolViewerViewModel"
    }
    /**
     * Carries one-off navigation events for the back, help and save buttons, each wrapped as a
     * success resource.
     */
    val singleLiveEvent = STSingleLiveEvent<STResource<BolViewerEvent>>()
    var url = ""
    var bolFile = File("")

    fun getTitleText(): String{
        return getTranslation("shipment_bol")
    }

    fun isPdfFile(): Boolean{
        // Last non-empty path segment of the url
        val parts = url.split(Pattern.quote("/").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return parts[parts.size - 1].endsWith(".pdf")
    }

    /**
     * True when nothing exists at the path derived from the current `url`, so a file downloaded
     * earlier is reused.
     */
    fun shouldDownloadFile() = !File(bolFileName()).exists()

    fun downloadFile(url: String): LiveData<STResource<out Any>> = liveData(Dispatchers.IO) {
        emit(STResource.loading(null))
        try {
            val response = apiService.downloadFile(url)
            // Observers get the ResponseBody in this success and then a second success holding
            // Unit, so they must tell the two apart by the type of the data.
            emit(STResource.success(response))
            emit(STResource.success(Unit))
        } catch (e: Exception){
            Log.e(TAG, "downloadFile: IKT-error fetching file", e)
            emit(STResource.error(e.message ?: "Error occurred", null))
        }
    }

    fun processDownloadedFile(body: ResponseBody): LiveData<STResource<out File>> = liveData(Dispatchers.IO) {
        try {
            emit(STResource.loading(null))
            val fileName = bolFileName()
            Log.d(TAG, "processDownloadedFile: IKT-fileName: $fileName")

            val fileDir = File(ST.BOL_EXT_DIR)
            // A failed mkdirs is only logged; opening the output file then throws, and the
            // IOException handler reports the error.
            if (!fileDir.exists()) {
                if (fileDir.mkdirs()) {
                    Log.d(TAG, "processDownloadedFile: IKT-directory created!!")
                } else {
                    Log.d(TAG, "processDownloadedFile: IKT-failed to create dir!!!")
                }
            }
            Log.d(TAG, "processDownloadedFile: IKT-writing downloaded file")
            // Both `use` blocks close their streams even when a read or write throws.
            body.byteStream().use {input ->
                FileOutputStream(fileName).use {output ->
                    var int = -1
                    // Copies one byte per call until read returns -1 at the end of the stream.
                    while (input.read().also { int = it} != -1){
                        output.write(int)
                    }
                }
            }

            emit(STResource.success(File(fileName)))
        } catch (e: IOException){
            Log.e(TAG, "processDownloadedFile: IKT-exception: ${e.message}", e)
            emit(STResource.error(e.message ?: "Error occurred when processing downloaded file", null))
        }
    }

    fun bolFileName(): String {
        // Last non-empty path segment of the url, placed in the BOL directory
        val parts = url.split(Pattern.quote("/").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // The segment is appended with no separator, so BOL_EXT_DIR must end with one; for the
        // example above this gives BOL_EXT_DIR + "a.pdf".
        return ST.BOL_EXT_DIR + parts[parts.size - 1]
    }

    fun onBackButtonClicked(){
        singleLiveEvent.value = STResource.success(BolViewerEvent.onCloseButtonClicked)
    }

    fun onHelpButtonClicked(){
        singleLiveEvent.value = STResource.success(BolViewerEvent.onHelpButtonClicked)
    }

    fun onSaveButtonClicked(){
        singleLiveEvent.value = STResource.success(BolViewerEvent.onSaveButtonClicked)
    }
}
