/*
 * Supplies the explorer screen with photo records from the repository, or with absolute paths of
 * the entries in a fixed directory. It also builds the support email's subject, body and
 * attachment URI for a chosen path. The body joins user, app and device details serialized by
 * Gson. The upload handler is exposed for the fragment to drive.
 */
package com.fenvitix.single.ui.v4.activity.podex.fragment

import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity
import com.fenvitix.single.data.model.v4.podex.STPodExplorerFragmentType
import com.fenvitix.single.data.model.v4.podex.STPodFileNamePart
import com.fenvitix.single.data.repository.STShipmentPhotoRepository
import com.fenvitix.single.handler.STPodUploadHandler
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseStepViewModel
import com.fenvitix.single.utils.STPodUtils
import com.fenvitix.single.utils.STSss
import com.fenvitix.single.utils.STUtils
import java.io.File
import javax.inject.Inject

class STPodExplorerViewModel @Inject constructor(
    private val podRepository: STShipmentPhotoRepository,
    val podUploadHandler: STPodUploadHandler
) : STBaseStepViewModel() {

    fun providePodData(): LiveData<List<STShipmentPhotoEntity>> {
        return podRepository.loadShipmentPhoto()
    }

    /**
     * Builds the list synchronously and sets it before returning. A missing directory, or a null
     * result from listFiles, gives an empty list. Every entry is included, subdirectories too,
     * since there is no filter.
     */
    fun provideFileData(): LiveData<List<String>> {
        val livePodFiles = MutableLiveData<List<String>>()
        val podFiles: MutableList<String> = ArrayList<String>()
        val rootFolder = File(STSss.Constant.EXT_STRING_DIR)
        if (rootFolder.exists()) {
            val files = rootFolder.listFiles()
            if (files != null) {
                if (files.isNotEmpty()) {
                    for (file in files) {
                        Log.d(TAG, "provideFileData: IKT-file under pod dir: $file")
                        val pdfName = file.absolutePath
                        podFiles.add(pdfName)
                    }
                }
            }
        }
        // setValue must run on the main thread; the fragment calls this from onCreateView and from
        // the refresh listener.
        livePodFiles.setValue(podFiles)
        return livePodFiles
    }

    private fun userJson(): String {
        val gson: Gson = GsonBuilder().setPrettyPrinting().create()
        val userDetails = STUserPreference.getUserDetails(STMainApplication.getInstance())
        val json = gson.toJson(userDetails)
        // Pretty-prints, then deletes every backslash. For example, a value a\b, which Gson writes
        // as "a\\b", comes out as "ab".
        return json.replace("(\\\\)".toRegex(), "").replace("\\", "")
    }

    /**
     * Gets the same pretty-printing and backslash removal as userJson, applied to the app info.
     */
    private fun appJson(): String {
        val gson: Gson = GsonBuilder().setPrettyPrinting().create()
        val appInfo = STUtils.getAppInfo()
        val appJson = gson.toJson(appInfo)
        return appJson.replace("(\\\\)".toRegex(), "").replace("\\", "")
    }

    /**
     * Gets the same treatment for the device info.
     */
    private fun deviceJson(): String {
        val gson: Gson = GsonBuilder().setPrettyPrinting().create()
        val deviceInfo = STUtils.getDeviceInfo()
        val json = gson.toJson(deviceInfo)
        return json.replace("(\\\\)".toRegex(), "").replace("\\", "")
    }

    fun emailSubject(podPath: String?): String {
        // Fills category, shipment number and shipment id from the parsed path, in that order, for
        // example "X for Shipment 1001 with ID 55".
        val podParts = STPodUtils.parsePodPath(podPath)
        return String.format(
            "%s for Shipment %s with ID %s",
            podParts[STPodFileNamePart.category],
            podParts[STPodFileNamePart.shipmentNbr],
            podParts[STPodFileNamePart.shipmentId]
        )
    }

    /**
     * The text ends with an empty "Photo:" heading; the file itself travels as the attachment.
     */
    fun emailText(): String {
        return String.format(
            "User:\n%s\n\nApp:\n%s\n\nDevice:\n%s\n\nPhoto:\n",
            userJson(),
            appJson(),
            deviceJson()
        )
    }

    fun emailAttachment(podPath: String?): Uri {
        val podFile = File(podPath)
        // Below API 24 a plain file URI is used. Newer versions need a FileProvider content URI,
        // since exposing file URIs to other apps is rejected there, and the authority must match
        // the app's provider declaration.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Uri.fromFile(podFile)
        } else {
            FileProvider.getUriForFile(
                STMainApplication.getInstance(),
                "com.fenvitix.single.sensor.efm.provider",
                podFile
            )
        }
    }

    /**
     * Any type other than pod gets the file text.
     */
    fun getNoDataLabelText(fragmentType: STPodExplorerFragmentType): String {
        return if (fragmentType == STPodExplorerFragmentType.pod) "No POD available" else "No FILE available"
    }

    companion object {
        private const val TAG = "STPodExplorerViewMod"
    }
}
