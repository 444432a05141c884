/*
 * Lets the user take a photo with the device camera for a shipment, allowing at most 20 photos per
 * photo list, and hands the chosen photo path back to the screen that opened it. onCreate copies
 * the mode and isNew flags from the intent into the view model, binds the view model, and
 * subscribes to its one-shot events. A take-photo event runs through checkMaximumPhotoAllowed,
 * then checkCameraPermission, then openCamera, which makes a timestamped file and launches the
 * capture intent. The base class sends permission and camera results into handlePermissionResult
 * and handleCameraActivityResult, and a successful capture calls onPhotoSelected on the view
 * model.
 */
package com.fenvitix.single.ui.activity.sss.photo.taker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.sss.STSssInfo
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.SssActivityTakePhotoBinding
import com.fenvitix.single.ui.base.STBaseSssActivity
import com.fenvitix.single.utils.ST.SssEvent
import com.fenvitix.single.utils.STSss
import com.fenvitix.single.utils.STUtils
import com.squareup.picasso.Picasso

import java.io.File

class STSssTakePhotoActivity : STBaseSssActivity<STSssTakePhotoViewModel, SssActivityTakePhotoBinding>() {
    companion object {
        private const val TAG = "STSssTakePhotoActivity"
    }
    override fun getLayoutRes(): Int = R.layout.sss_activity_take_photo
    override fun observeShipmentLoading() {
        // Each time the shipment LiveData emits, the STSssInfo extra is read again from the
        // intent. On API 34 and above the typed lookup is used; older versions use an untyped
        // lookup with a safe cast, so an extra of the wrong type becomes null instead of throwing.
        // invalidateAll then re-evaluates every binding expression so the views show the new info.
        viewModel!!.loadShipment(shipmentId).observe(this) {
            val sssInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                intent.getParcelableExtra("extra_st_sss_info", STSssInfo::class.java)
            else
                intent.getParcelableExtra<Parcelable>("extra_st_sss_info") as? STSssInfo
            Log.d(TAG, "observeShipmentLoading: IKT-sssInfo: $sssInfo")

            viewModel!!.setSssInfo(sssInfo)
            dataBinding!!.invalidateAll()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so it reads isNew straight from the intent, as below.
        setPushPresentationStyle(intent.getBooleanExtra("extra_new_photo", true))
        super.onCreate(savedInstanceState)

        STMainApplication.getInstance().addActivity(this)
        STMainApplication.getInstance().addSssActivity(this)

        // Get mode from intent data
        viewModel!!.mode = intent.getStringExtra("extra_photo_mode")

        // Get isNew from intent data
        viewModel!!.isNew = intent.getBooleanExtra("extra_new_photo", true)

        dataBinding!!.viewModel = viewModel

        // Observe viewModel event
        observeViewModelEvent()

        STUtils.recordScreenView(this, this.javaClass.simpleName)
    }

    private fun observeViewModelEvent() {
        viewModel!!.singleLiveEvent.observe(this) {
            it.data?.let { sssEventType ->
                when (sssEventType) {
                    SssEvent.sendResultOkFromTakePhotoAction -> {
                        val sendIntent = Intent()
                        sendIntent.putExtra("extra_new_photo_path", viewModel!!.selectedPhotoPath)
                        // The result code is the custom value 5132, not Activity.RESULT_OK, so the
                        // caller must check for this exact number. setResult has to run before the
                        // back dispatch so the result is attached when the activity closes.
                        setResult(5132, sendIntent)
                        onBackPressedDispatcher.onBackPressed()
                    }
                    SssEvent.startAlbumPhotoActivity -> {
                        STSss.Segue.startPhotoAlbumActivity(this, viewModel!!.sssInfo, viewModel!!.mode)
                    }
                    SssEvent.onBackButtonClicked -> {
                        onBackPressedDispatcher.onBackPressed()
                    }
                    SssEvent.onTakePhotoButtonClicked -> {
                        checkMaximumPhotoAllowed()
                    }
                    SssEvent.onTakePhotoPhotoTaken -> {
                        // fit() scales the image to the measured size of the ImageView, and
                        // centerCrop() fills it by trimming the overflow.
                        Picasso.get().load(File(viewModel!!.selectedPhotoPath.toString())).fit().centerCrop().into(dataBinding!!.imageView)
                    }
                    SssEvent.showToast -> {
                        Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * In "osd_photo" mode the count comes from osd.photos, and in every other mode from podPhotos.
     * A null list counts as empty and goes on to the permission check. A list of 19 also goes on,
     * while a list of 20 or more shows the limit toast. In OS&D mode, osd must not be null, or the
     * !! throws.
     */
    private fun checkMaximumPhotoAllowed() {
        if (viewModel!!.mode == "osd_photo") {
            if (viewModel!!.sssInfo.osd!!.photos != null && viewModel!!.sssInfo.osd!!.photos.size < 20) {
                // Go check Camera Permission
                checkCameraPermission()
            } else if (viewModel!!.sssInfo.osd!!.photos == null) {
                // Go check Camera Permission
                checkCameraPermission()
            } else {
                Toast.makeText(this, "Maximum OS&D photo allowed are 20", Toast.LENGTH_SHORT).show()
            }
        } else {
            if (viewModel!!.sssInfo.podPhotos != null && viewModel!!.sssInfo.podPhotos!!.size < 20) {
                // Go check Camera Permission
                checkCameraPermission()
            } else if (viewModel!!.sssInfo.podPhotos == null) {
                // Go check Camera Permission
                checkCameraPermission()
            } else {
                Toast.makeText(this, "Maximum POD&D photo allowed are 20", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun checkCameraPermission() {
        val cameraPermission = ContextCompat.checkSelfPermission(
            applicationContext, Manifest.permission.CAMERA)
        Log.d(TAG, "IKT-cameraPermission: $cameraPermission")
        // If a rationale should be shown, a toast appears before the system prompt is requested.
        if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "IKT-camera permission granted")
            openCamera()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            Log.d(TAG, "IKT-camera permission NOT granted")
            Toast.makeText(this, viewModel!!.getTranslation("camera_access_needed"), Toast.LENGTH_SHORT).show()
            launchCameraAccessPermissionRequest()
        } else {
            Log.d(TAG, "IKT-camera permission NOT granted - request permission")
            launchCameraAccessPermissionRequest()
        }
    }

    private fun openCamera() {
        val takePicIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Whole seconds since the epoch, so for example 1700000000123 ms gives the file name
        // "1700000000.jpg".
        val timeStamp: String = (System.currentTimeMillis()/1000).toString()
        val storageDir = File(STSss.Constant.EXT_STRING_DIR)
        // The result of mkdirs is only logged; the file path below is built and used whether or
        // not the directory was created.
        if (!storageDir.exists()) {
            val wasSuccessful = storageDir.mkdirs()
            if (wasSuccessful) {
                Log.d(TAG, "openCamera: IKT-directory created!!")
            } else {
                Log.d(TAG, "openCamera: IKT-directory failed to create!!!")
            }
        }
        val fileName = "$timeStamp.jpg"
        // The file is stored on the view model instead of a local variable so it can still be
        // reached after the camera app returns.
        viewModel!!.photoFile = File(storageDir, fileName)
        val photoURI: Uri
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            photoURI = Uri.fromFile(viewModel!!.photoFile)
        } else {
            photoURI = FileProvider.getUriForFile(this, "com.fenvitix.single.sensor.efm.provider", viewModel!!.photoFile!!
            )
        }
        takePicIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        cameraActivityResultLauncher.launch(takePicIntent)
    }

    /**
     * The base handler runs first. Only the CAMERA entry is acted on: a grant opens the camera
     * straight away, and a denial shows a long toast. Any other permissions in the map are
     * ignored.
     */
    override fun handlePermissionResult(permissions: Map<String, Boolean>) {
        super.handlePermissionResult(permissions)

        permissions.forEach { (permission, granted) ->
            when (permission) {
                Manifest.permission.CAMERA -> {
                    if (granted) {
                        openCamera()
                    } else {
                        Toast.makeText(this, "Camera permission denied", Toast.LENGTH_LONG).show()
                    }
                }

            }
        }
    }

    /**
     * Only RESULT_OK moves the capture into the view model; a cancelled or failed capture leaves
     * the current selection as it was.
     */
    override fun handleCameraActivityResult(result: ActivityResult) {
        super.handleCameraActivityResult(result)

        if (result.resultCode == Activity.RESULT_OK) {
            viewModel!!.onPhotoSelected()
        }
    }

    override fun getViewModel(): Class<STSssTakePhotoViewModel> = STSssTakePhotoViewModel::class.java
}
