/*
 * Backs the photo-capture screen. When `photoFile` is set, it compresses that file into a new
 * timestamped JPEG and stores the output path in `selectedPhotoPath`, then signals the screen. On
 * the next button it appends that path to the cargo (`osd`) photo list or the shipment photo list,
 * chosen by `mode`. `mode` should be set before `onPhotoSelected` runs, because it becomes part of
 * the generated file name. Every outcome reaches the screen as an `STResource` on
 * `singleLiveEvent`.
 */
package com.fenvitix.single.ui.activity.sss.photo.taker

import android.graphics.Bitmap
import android.util.Log

import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.handler.STImageCompressor
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseSssViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSss

import java.io.File

import javax.inject.Inject

class STSssTakePhotoViewModel @Inject constructor() :
    STBaseSssViewModel() {

    companion object {
        private const val TAG = "STSssTakePhotoViewModel"
    }

    /**
     * Stays null until a capture has been compressed; `onNextButtonClicked` reads null as "no
     * photo taken".
     */
    var selectedPhotoPath: String? = null
    /**
     * When true, the back icon is an arrow and next opens the album screen; when false, the icon
     * is a close button and next returns a result instead.
     */
    var isNew: Boolean = true
    var photoFile: File? = null
    var mode: String? = null

    fun onPhotoSelected() {
        photoFile?.let {
            Log.d(TAG, "onPhotoSelected: IKT-podFile.getAbsolutePath(): " + it.absolutePath)
            // `filename` builds a new name on each read because it includes the current time, so
            // it is read once and kept. For example, mode "osd_photo" at millis 1700 gives
            // `<dir>/osd_photo_1700.jpg`, and a null mode gives `<dir>/null_1700.jpg`.
            selectedPhotoPath = filename
            // The compressed copy is written to `selectedPhotoPath`, with requested bounds of 1280
            // by 1024 and JPEG quality 80; the original capture file stays where it is.
            STImageCompressor(context).setOutFileName(selectedPhotoPath).setReqWidth(1280)
                .setReqHeight(1024).setQuality(80)
                .setFormat(Bitmap.CompressFormat.JPEG).compressFile(photoFile?.absolutePath)
            singleLiveEvent.value = STResource.success(ST.SssEvent.onTakePhotoPhotoTaken)
        }
    }

    val filename: String
        get() {
            val directoryPath = File(STSss.Constant.EXT_STRING_DIR)
            // If `mkdirs` fails, this is only logged, and a path inside the missing directory is
            // still returned.
            if (!directoryPath.exists()) {
                if (directoryPath.mkdirs()) Log.d(
                    TAG,
                    "getFilename: IKT-directory created!"
                )
                else Log.d(
                    TAG,
                    "getFilename: IKT-failed to create dire!!!"
                )
            }
            return directoryPath.absolutePath + "/" + mode + "_" + System.currentTimeMillis() + ".jpg"
        }

    fun onTakePhotoButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SssEvent.onTakePhotoButtonClicked)
    }

    override fun getTitleText(): String {
        return if (mode != null && mode.equals("osd_photo")) "Take Cargo Photo" else "Take POD Photo"
    }

    fun getBackButtonResource(): Int {
        return if (isNew) R.drawable.ic_arrow_back_white else R.drawable.ic_button_close
    }

    override fun onBackButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SssEvent.onBackButtonClicked)
    }

    override fun onNextButtonClicked() {
        if (selectedPhotoPath != null) {
            // `equals` on a null `mode` returns false, so anything other than "osd_photo" (null
            // included) adds to the shipment photos.
            if (mode.equals("osd_photo")) {
                // `osd` is force-unwrapped here, so cargo mode expects `sssInfo.osd` to be present
                // already; when the list is missing, a new one is created that holds just this
                // path.
                if (sssInfo.osd!!.photos != null) {
                    sssInfo.osd!!.photos!!.add(selectedPhotoPath!!)
                } else {
                    val photos = ArrayList<String>()
                    photos.add(selectedPhotoPath!!)
                    sssInfo.osd!!.photos = photos
                }
            } else {
                if (sssInfo.podPhotos != null) {
                    sssInfo.podPhotos!!.add(selectedPhotoPath!!)
                } else {
                    val podPhotos = ArrayList<String>()
                    podPhotos.add(selectedPhotoPath!!)
                    sssInfo.podPhotos = podPhotos
                }
            }

            if (isNew) singleLiveEvent.value =
                STResource.success(ST.SssEvent.startAlbumPhotoActivity)
            else singleLiveEvent.value = STResource.success(ST.SssEvent.sendResultOkFromTakePhotoAction)
        } else if (isNew) {
            if (mode.equals("osd_photo")) singleLiveEvent.value =
                STResource.error("Please take cargo photo to continue", ST.SssEvent.showToast)
            else singleLiveEvent.value =
                STResource.error("Please take shipment photo to continue", ST.SssEvent.showToast)
        } else {
            singleLiveEvent.value = STResource.success(ST.SssEvent.onBackButtonClicked)
        }
    }
}
