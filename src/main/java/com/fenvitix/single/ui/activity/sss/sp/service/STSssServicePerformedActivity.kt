/*
 * Lists the services performed for a shipment and lets the user add, view and delete photos for
 * each photo category. Once the base hook observeShipmentLoading sees the shipment loaded, it
 * reads an STSssInfo from the intent, has the view model build the list and starts observing list
 * data and events. Adding a photo runs from the adapter callback through onSpPhotoItemClicked, the
 * per-category limit check, the camera permission check and openCamera, and ends in
 * handleCameraActivityResult calling viewModel.onPhotoSelected. The view model's selectedPhotoItem
 * and photoFile are the shared state: each is set before the step that reads it.
 */
package com.fenvitix.single.ui.activity.sss.sp.service

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.sss.STSssInfo
import com.fenvitix.single.data.model.sss.sp.SpPhotoItem
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.SssActivityServicePerformedBinding
import com.fenvitix.single.ui.adapter.sss.STSssSpListAdapter
import com.fenvitix.single.ui.base.STBaseSssActivity
import com.fenvitix.single.ui.callback.STSssSpCallback
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STSss
import com.fenvitix.single.utils.STUtils
import java.io.File

class STSssServicePerformedActivity :
    STBaseSssActivity<STSssServicePerformedViewModel, SssActivityServicePerformedBinding>() {

    override fun getViewModel(): Class<STSssServicePerformedViewModel> {
        return STSssServicePerformedViewModel::class.java
    }

    /**
     * Assigned in onCreate; the list observer in observeViewModelEvent calls setData on it, so it
     * must exist before that observer fires.
     */
    private lateinit var adapter: STSssSpListAdapter

    companion object {
        private const val TAG = "STSssServPerfActivity"
    }

    override fun getLayoutRes(): Int {
        return R.layout.sss_activity_service_performed
    }

    // Calls viewmodel to load the shipment and the details, then call observeViewModelEvent()
    override fun observeShipmentLoading() {
        viewModel.loadShipment(shipmentId)
            .observe(this) {
                // A null shipmentInfo after loading shows the stale-data alert, and the list and
                // observers are not set up.
                if (viewModel.shipmentInfo != null) {
                    // From API 34 the typed getParcelableExtra is used; older versions use the
                    // deprecated untyped call with a safe cast, so an extra of another type gives
                    // null.
                    val sssInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        intent.getParcelableExtra(
                            "extra_st_sss_info",
                            STSssInfo::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<Parcelable>("extra_st_sss_info") as? STSssInfo
                    }
                    Log.d(TAG, "observeShipmentLoading: IKT-sssInfo: $sssInfo")
                    // Stored before setupListData and before the observers, because the event
                    // handler and the photo limit check read it from the view model.
                    viewModel.sssInfo = sssInfo
                    viewModel.setupListData()
                    observeViewModelEvent()
                } else
                    STShipmentUtils.showStaleDataAlert(this);
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate runs.
        setPushPresentationStyle(true)
        super.onCreate(savedInstanceState)

        // Registers this screen in both of the application's activity collections.
        STMainApplication.getInstance().addActivity(this)
        STMainApplication.getInstance().addSssActivity(this)

        dataBinding.viewModel = viewModel
        // Only the row position goes to the view model; the other listener arguments are unused.
        dataBinding.listView.setOnItemClickListener { adapterView: AdapterView<*>?, view: View?, i: Int, l: Long ->
            viewModel.onServiceItemClicked(i)
        }

        // The adapter gets sssSpCallback, so its add, view and delete actions come back to this
        // activity.
        this.adapter = STSssSpListAdapter(this, layoutInflater, sssSpCallback)
        dataBinding.listView.adapter = this.adapter

        STUtils.recordScreenView(this, javaClass.simpleName)

    }

    private fun observeViewModelEvent() {

        // A null emission is ignored, so the adapter keeps its previous rows.
        viewModel.listLiveData.observe(this) { list: List<Any>? ->
            if (list != null) {
                adapter.setData(list)
            }
        }

        // Handles the call from viewmodel when a state has changed
        viewModel.singleLiveEvent.observe(this) { resource: STResource<ST.SssEvent> ->
            if (resource.data === ST.SssEvent.onSpPhotoItemClicked) {
                onSpPhotoItemClicked(viewModel.selectedPhotoItem)
            } else {
                STSss.handleViewModelEvent(
                    resource,
                    viewModel.shipmentInfo, viewModel.sssInfo,
                    this, viewModel.operationHandler, true
                )
            }
        }
    }

    /**
     * Allows at most 20 photos per category. Items in POD_PHOTO_114 are counted in
     * sssInfo.podPhotos, and any other category in podPhotoList under its category key; a missing
     * list counts as zero photos. With 19 photos the camera flow starts; with 20 a toast shows the
     * translated "max_photo_are" text formatted with "POD" and 20.
     */
    private fun checkMaximumPhotoAllowed() {

        if (viewModel.selectedPhotoItem != null && viewModel.selectedPhotoItem!!.category == "POD_PHOTO_114") {
            if (viewModel.sssInfo.podPhotos != null) {
                if (viewModel.sssInfo.podPhotos!!.size < 20) {
                    checkCameraPermission()
                } else {
                    val message = viewModel.getTranslation("max_photo_are")
                        .format("POD", 20)
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            } else {
                checkCameraPermission()
            }
        } else {
            if (viewModel.sssInfo.podPhotoList!![viewModel.selectedPhotoItem!!.category] != null) {
                if (viewModel.sssInfo.podPhotoList!![viewModel.selectedPhotoItem!!.category]!!.size < 20) {
                    checkCameraPermission()
                } else {
                    val message = viewModel.getTranslation("max_photo_are")
                        .format("POD", 20)
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            } else {
                checkCameraPermission()
            }

        }

    }

    /**
     * Three outcomes: if already granted the camera opens at once; if a rationale should be shown,
     * a toast explains the need before the request; otherwise the request is made directly. The
     * answer arrives in handlePermissionResult.
     */
    private fun checkCameraPermission() {
        val cameraPermission =
            ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CAMERA)
        Log.d(TAG, "IKT-cameraPermission: $cameraPermission")
        if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "IKT-camera permission granted")
            openCamera()

        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.CAMERA
            )
        ) {
            Log.d(TAG, "IKT-camera permission NOT granted")
            Toast.makeText(
                this,
                STLabelProvider.getInstance().getStringValue("camera_access_needed"),
                Toast.LENGTH_SHORT
            ).show()
            launchCameraAccessPermissionRequest()

        } else {
            Log.d(TAG, "IKT-camera permission NOT granted - request permission")
            launchCameraAccessPermissionRequest()
        }

    }

    private fun openCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The file name is the current time in whole seconds plus ".jpg", so 1234567 s gives
        // 1234567.jpg.
        var photoFileName = (System.currentTimeMillis() / 1000).toString()
        val file = viewModel.createSssDir()
        photoFileName += ".jpg"
        // Kept in the view model so onPhotoSelected can find the captured image after the camera
        // returns.
        viewModel.photoFile = File(file, photoFileName)
        val fileUri: Uri
        // From Android N a content Uri from FileProvider is required, because passing a file Uri
        // to another app there throws FileUriExposedException; the authority string must match a
        // provider declared in the manifest.
        fileUri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Uri.fromFile(viewModel.photoFile)
        } else {
            FileProvider.getUriForFile(
                this,
                "com.fenvitix.single.sensor.efm.provider",
                viewModel.photoFile!!
            )
        }
        // EXTRA_OUTPUT makes the camera write the full image into photoFile instead of returning a
        // thumbnail.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
        cameraActivityResultLauncher.launch(cameraIntent)
    }

    /**
     * Only the CAMERA entry is acted on; a grant opens the camera directly without repeating the
     * photo limit check.
     */
    override fun handlePermissionResult(permissions: Map<String, Boolean>) {
        super.handlePermissionResult(permissions)
        for (entry in permissions.entries) {
            if (entry.key == Manifest.permission.CAMERA) {
                if (entry.value) {
                    openCamera()
                } else {
                    Log.d(TAG, "handlePermissionResult: IKT-access camera not granted by user")
                    Toast.makeText(
                        this,
                        viewModel.getTranslation("camera_permission_not_granted"),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

    }

    override fun handleCameraActivityResult(result: ActivityResult) {
        super.handleCameraActivityResult(result)
        // Any result other than RESULT_OK, such as a cancel, is ignored, and photoFile is left
        // unused.
        if (result.resultCode == RESULT_OK) {
            viewModel.onPhotoSelected()
        }
    }

    private fun onSpPhotoItemClicked(photoItem: SpPhotoItem?) {
        // Set first because checkMaximumPhotoAllowed reads the category from the view model.
        viewModel.selectedPhotoItem = photoItem
        checkMaximumPhotoAllowed()
    }

    private val sssSpCallback: STSssSpCallback = object : STSssSpCallback {
        override fun onAddPhotoClicked(photoItem: SpPhotoItem, position: Int) {
            onSpPhotoItemClicked(photoItem = photoItem)
        }

        override fun onOsdPhotoClicked(photoItem: SpPhotoItem, position: Int) {
            viewModel.selectedPhotoItem = photoItem
            var category = photoItem.category
            // The viewer is given "pod_photo" for the POD_PHOTO_114 category; other categories are
            // passed unchanged.
            if(category == "POD_PHOTO_114") {
                category = "pod_photo"
            }
            STSss.Segue.startPhotoViewerActivity(this@STSssServicePerformedActivity,
                viewModel.sssInfo, category, position
            )
        }

        override fun onPhotoDeleted(photoItem: SpPhotoItem, position: Int, path: String) {
            // The item is selected before deletePhoto, so the view model holds it as the current
            // selection while it removes the photo at path.
            viewModel.selectedPhotoItem = photoItem
            viewModel.deletePhoto(path)
        }
    }


}
