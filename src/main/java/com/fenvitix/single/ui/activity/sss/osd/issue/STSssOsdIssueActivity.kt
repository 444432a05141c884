/*
 * Activity for an OS&D issue on a shipment: it lists the issue data in an adapter fed by the view
 * model, lets the user add photos with the camera, and returns the OS&D data to the caller. When
 * the shipment loads, the activity reads the STSssInfo extra, passes it to the view model and only
 * then starts observing list and event updates. Adding a photo goes through a 20-photo limit, then
 * the camera permission check, then a capture into a file stored on the view model. A successful
 * capture is handed back to the view model through onOsdPhotoSelected.
 */
package com.fenvitix.single.ui.activity.sss.osd.issue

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
import android.widget.AdapterView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.sss.STSssInfo
import com.fenvitix.single.data.model.sss.osd.OsdPhotoItem
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.SssActivityOsdIssueBinding
import com.fenvitix.single.ui.adapter.sss.STSssOsdListAdapter
import com.fenvitix.single.ui.base.STBaseSssActivity
import com.fenvitix.single.ui.callback.STSssOsdCallback
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STSss
import com.fenvitix.single.utils.STUtils
import java.io.File

class STSssOsdIssueActivity: STBaseSssActivity<STSssOsdIssueViewModel, SssActivityOsdIssueBinding>() {
    private var adapter: STSssOsdListAdapter? = null

    override fun getViewModel(): Class<STSssOsdIssueViewModel> {
        return STSssOsdIssueViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.sss_activity_osd_issue
    }

    override fun observeShipmentLoading() {
        // This runs on every emission; a null shipmentInfo shows the stale-data alert instead of
        // building the screen.
        viewModel!!.loadShipment(shipmentId).observe(this) { it ->
            if (viewModel!!.shipmentInfo != null) {
                var sssInfo: STSssInfo? = null
                // API 34 and up uses the typed lookup; older versions use a safe cast, so a
                // missing or wrongly typed extra gives null on both paths.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    sssInfo = intent.getParcelableExtra("extra_st_sss_info", STSssInfo::class.java)
                } else {
                    sssInfo = intent.getParcelableExtra<Parcelable>("extra_st_sss_info") as? STSssInfo
                }

                Log.d(TAG, "observeShipmentLoading: IKT-sssInfo: $sssInfo")
                viewModel!!.setSssInfo(sssInfo)
                viewModel!!.setupListData(true)

                // List and event observers are registered only after sssInfo has been set, so
                // their handlers see the loaded data.
                observeViewModelEvent()

                dataBinding!!.invalidateAll()
            } else {
                STShipmentUtils.showStaleDataAlert(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setPushPresentationStyle(true)

        super.onCreate(savedInstanceState)

        STMainApplication.getInstance().addActivity(this)
        STMainApplication.getInstance().addSssActivity(this)

        dataBinding!!.viewModel = viewModel

        // Taps on a whole row go to the view model by position; photo-level actions arrive through
        // adapterCallback instead.
        dataBinding!!.listView.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, pos, _ ->
                viewModel!!.onListItemClicked(pos)
            }

        adapter = STSssOsdListAdapter(this, layoutInflater, adapterCallback)
        dataBinding!!.listView.adapter = adapter

        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    /**
     * Routes photo actions from adapter rows: a tap opens the viewer at that position, add goes
     * through the photo limit check, and delete passes the file path to the view model.
     */
    private val adapterCallback = object : STSssOsdCallback {
        override fun onOsdPhotoClicked(photoItem: OsdPhotoItem, position: Int) {
            STSss.Segue.startPhotoViewerActivity(this@STSssOsdIssueActivity, viewModel!!.sssInfo, "osd_photo", position)
        }

        override fun onAddPhotoClicked() {
            checkMaximumPhotoAllowed()
        }

        override fun onPhotoDeleted(path: String) {
            viewModel!!.deletePhoto( path)
        }
    }

    private fun observeViewModelEvent() {
        viewModel!!.listLiveData.observe(this) { listData ->
            listData?.let {
                adapter!!.setData(listData)
            }
        }

        viewModel!!.singleLiveEvent.observe(this) { event ->
            viewModel!!.sssInfo.shipmentInfo = viewModel!!.shipmentInfo

            // The event is compared by reference: the deliver event ends the screen with a result,
            // and every other event goes to the shared STSss handler.
            if (event.data != null && event.data === ST.SssEvent.onDeliverOsdResult) {
                deliverResult()
            } else {
                STSss.handleViewModelEvent(
                    event,
                    viewModel!!.shipmentInfo,
                    viewModel!!.sssInfo,
                    this,
                    viewModel!!.operationHandler,
                    true
                )
            }
        }

        dataBinding!!.invalidateAll()
    }

    private fun deliverResult() {
        val i = Intent()
        i.putExtra("extra_st_osd_info", viewModel!!.sssInfo.osd)
        // Result code expected by the caller for OS&D results
        setResult(5137, i)
        // setResult is called before the back dispatch so the caller receives the result when the
        // screen closes.
        onBackPressedDispatcher.onBackPressed()
    }

    // ---------------------- Photo taking handler --------------------
    private fun checkMaximumPhotoAllowed() {
        val max = 20
        // A null osd or null photo list counts as 0. For example, 19 photos opens the camera path,
        // and 20 shows the limit toast.
        val currentSize = viewModel!!.sssInfo.osd?.photos?.size ?: 0
        if (currentSize < max) {
            checkCameraPermission()
        } else {
            val txt = viewModel!!.getTranslation("max_photo_are")
            // The translated text is used as a format string, with the "OS&D" label and the limit
            // of 20 as its arguments.
            val message = String.format(txt, "OS&D" , max)
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun checkCameraPermission() {
        val cameraPermission = ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CAMERA)
        Log.d(TAG, "IKT-cameraPermission: $cameraPermission")
        // There are three cases. If permission is granted, the camera opens. If a rationale is
        // due, a toast is shown and then permission is requested. Otherwise permission is
        // requested directly. The answer comes back in handlePermissionResult.
        if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "IKT-camera permission granted")
            openCamera()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            Log.d(TAG, "IKT-camera permission NOT granted")
            Toast.makeText(
                this,
                viewModel!!.getTranslation("camera_access_needed"),
                Toast.LENGTH_SHORT
            ).show()
            launchCameraAccessPermissionRequest()
        } else {
            Log.d(TAG, "IKT-camera permission NOT granted - request permission")
            launchCameraAccessPermissionRequest()
        }
    }

    private fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // The file is named after the current epoch time in seconds, inside the directory from
        // createSssDir.
        val timestamp: String = (System.currentTimeMillis() / 1000).toString()
        val directory = STShipmentUtils.createSssDir()
        val fileName = "$timestamp.jpg"
        viewModel!!.photoFile = File(directory, fileName)
        // Below Android N a plain file URI is passed. From N on, the file is shared through
        // FileProvider, whose authority must match a declared provider or getUriForFile throws.
        val photoURI: Uri =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Uri.fromFile(viewModel!!.photoFile)
            } else {
                FileProvider.getUriForFile(this, "com.fenvitix.single.sensor.efm.provider", viewModel!!.photoFile!!)
            }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        cameraActivityResultLauncher.launch(intent)
    }

    override fun handlePermissionResult(permissions: Map<String, Boolean>) {
        super.handlePermissionResult(permissions)
        // Only the CAMERA entry is acted on: granted opens the camera, and denied shows a long
        // toast.
        for ((key, value) in permissions) {
            if (key == Manifest.permission.CAMERA) {
                if (value) {
                    openCamera()
                } else {
                    Log.d(TAG, "handlePermissionResult: IKT-access camera not granted by user")
                    Toast.makeText(
                        this,
                        viewModel!!.getTranslation("camera_permission_not_granted"),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    override fun handleCameraActivityResult(result: ActivityResult) {
        super.handleCameraActivityResult(result)
        // A cancelled or failed capture does nothing here. photoFile stays set on the view model
        // until the next capture replaces it.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel!!.onOsdPhotoSelected()
        }
    }

    companion object {
        private const val TAG: String = "STSssOsdIssueActivity"
    }
}
