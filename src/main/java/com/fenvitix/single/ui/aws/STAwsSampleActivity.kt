/*
 * Lets the user take camera photos, shows them in a list, and uploads them to a signed URL.
 * onCreate wires the view model, the list adapter and the event observers. Adding a photo goes
 * through the camera permission check, then openCamera, then the camera result back into the view
 * model. The continue event asks for a signed URL and, when photos exist, uploads to its PUT
 * address. Network steps show the hud on LOADING and dismiss it on ERROR or SUCCESS, and the file
 * path in viewModel.photoFile links the camera launch to its result.
 */
package com.fenvitix.single.ui.aws

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.widget.AdapterView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.sss.osd.OsdPhotoItem
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.model.response.STAwsSignedUrlResponse
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityAwsSampleBinding
import com.fenvitix.single.ui.adapter.sss.STSssOsdListAdapter
import com.fenvitix.single.ui.base.STBaseSssActivity
import com.fenvitix.single.ui.callback.STSssOsdCallback
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils
import java.io.File

class STAwsSampleActivity :
    STBaseSssActivity<STAwsSampleViewModel, ActivityAwsSampleBinding>() {
    override fun getLayoutRes(): Int = R.layout.activity_aws_sample

    private var adapter: STSssOsdListAdapter? = null

    companion object {
        private const val TAG = "STAwsSampleActivity"
    }

    override fun getViewModel() = STAwsSampleViewModel::class.java

    override fun observeShipmentLoading() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        setPushPresentationStyle(true)
        super.onCreate(savedInstanceState)

        STMainApplication.getInstance().addActivity(this@STAwsSampleActivity)
        STMainApplication.getInstance().addSssActivity(this@STAwsSampleActivity)

        dataBinding!!.viewModel = viewModel
        // Only the clicked row's position is passed on; the view model resolves the item from its
        // own list.
        dataBinding!!.listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, i, _ ->
            viewModel!!.onListItemClicked(i)
        }

        // The adapter must exist before observeViewModelEvent, because the list observer
        // dereferences it with !!.
        adapter = STSssOsdListAdapter(this@STAwsSampleActivity, layoutInflater, adapterCallback)
        dataBinding!!.listView.adapter = adapter

        // The list is filled before observing; LiveData hands its latest value to a new observer,
        // so the first list still reaches the adapter.
        viewModel!!.setupListData()

        observeViewModelEvent()

        STUtils.recordScreenView(this, this::class.java.simpleName)
    }

    /**
     * Deleting hands the file path to the view model; tapping an existing photo does nothing here.
     */
    private val adapterCallback: STSssOsdCallback = object : STSssOsdCallback {
        override fun onAddPhotoClicked() {
            checkMaximumPhotoAllowed()
        }

        override fun onPhotoDeleted(path: String) {
            viewModel!!.deletePhoto(path)
        }

        override fun onOsdPhotoClicked(photoItem: OsdPhotoItem, position: Int) {

        }

    }

    private fun observeViewModelEvent() {
        // A null list is skipped, so the adapter keeps showing its previous data.
        viewModel!!.listLiveData.observe(this) { osdPhotoList ->
            if (osdPhotoList != null) {
                adapter!!.setData(osdPhotoList)
            }
        }

        // Events with null data, and any event other than back or continue, are ignored.
        viewModel!!.liveEvent.observe(this) { event ->
            if (event.data != null) {
                when (event.data) {
                    ST.AwsEvent.onBackButtonClicked -> onBackPressedDispatcher.onBackPressed()

                    ST.AwsEvent.onContinueButtonClicked -> getAwsSignedUrl()

                    else -> {}
                }
            }
        }

        // Forces the binding to re-evaluate all expressions against the view model just assigned.
        dataBinding!!.invalidateAll()
    }

    /**
     * Each call gets a fresh LiveData from the view model and observes it for this activity's
     * lifecycle. The nested data and putURL are asserted with !!, so they throw if absent. The GET
     * URL is only logged.
     */
    private fun getAwsSignedUrl() {
        viewModel!!.getAwsSignedUrl().observe(this) { response ->
            when (response.status) {
                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    Log.d(TAG, "observeViewModelEvent: IKT-error: ${response.message}")
                    Toast.makeText(this@STAwsSampleActivity, response.message, Toast.LENGTH_SHORT)
                        .show()
                }

                STNetworkRequestStatus.LOADING -> {
                    hud.show()
                }

                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()

                    if (response.data != null) {
                        val data: STAwsSignedUrlResponse = response.data!!.data!!

                        Log.d(TAG, "getAwsSignedUrl: IKT-putUrl: ${data.putURL}")
                        Log.d(TAG, "getAwsSignedUrl: IKT-getUrl: ${data.getURL}")

                        // With no photos, the flow ends after the hud is dismissed and no upload
                        // starts.
                        if (viewModel!!.photos.isNotEmpty()) {
                            uploadIntoAws(data.putURL!!)
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * The hud stays visible from LOADING until an ERROR or SUCCESS status arrives.
     */
    private fun uploadIntoAws(url: String) {
        viewModel!!.uploadIntoAws(url).observe(this@STAwsSampleActivity, Observer { response ->
            when (response.status) {
                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    Log.d(TAG, "observeViewModelEvent: IKT-error: ${response.message}")
                    Toast.makeText(this@STAwsSampleActivity, response.message, Toast.LENGTH_SHORT)
                        .show()

                    hud.dismiss()
                }

                STNetworkRequestStatus.LOADING -> {
                    hud.show()
                }

                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()
                }

                else -> {}
            }
        })
    }

    /**
     * Only RESULT_OK tells the view model a photo was taken, which lets it use photoFile set in
     * openCamera; a cancelled capture leaves the list unchanged.
     */
    override fun handleCameraActivityResult(result: ActivityResult) {
        super.handleCameraActivityResult(result)
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel!!.onPhotoSelected()
        }
    }

    /**
     * Only the CAMERA entry is acted on. A grant opens the camera and a denial shows a translated
     * long toast.
     */
    override fun handlePermissionResult(permissions: Map<String, Boolean>) {
        super.handlePermissionResult(permissions)
        for (permission in permissions.entries) {
            if (permission.key == Manifest.permission.CAMERA) {
                if (permission.value) {
                    openCamera()
                } else {
                    Toast.makeText(
                        this@STAwsSampleActivity,
                        viewModel!!.getTranslation("camera_permission_not_granted"),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * It only delegates to the permission check; no photo count is compared here.
     */
    private fun checkMaximumPhotoAllowed() {
        checkCameraPermission()
    }

    private fun checkCameraPermission() {
        val cameraPermission = ContextCompat.checkSelfPermission(
            applicationContext, Manifest.permission.CAMERA
        )

        Log.d(TAG, "IKT-cameraPermission: $cameraPermission")

        // Three outcomes: granted opens the camera, a rationale case shows a toast and then
        // launches the system request, and otherwise the system request is launched.
        if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "IKT-camera permission granted")
            openCamera()

        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                this@STAwsSampleActivity,
                Manifest.permission.CAMERA
            )
        ) {
            Log.d(TAG, "IKT-camera permission NOT granted")
            Toast.makeText(
                this@STAwsSampleActivity,
                viewModel!!.getTranslation("camera_access_needed"),
                Toast.LENGTH_SHORT
            ).show()
            permissionActivityResultLauncher.launch(arrayOf(Manifest.permission.CAMERA))

        } else {
            Log.d(TAG, "IKT-camera permission NOT granted - request permission")
            permissionActivityResultLauncher.launch(arrayOf(Manifest.permission.CAMERA))
        }
    }

    private fun openCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Seconds since the epoch name the file; for example 1234567890123 ms becomes
        // "1234567890.jpg". Two captures in the same second get the same name.
        val timeStamp = (System.currentTimeMillis() / 1000).toString()

        val sssDir = viewModel!!.createSssDir()

        // Kept on the view model so the path is still known when the camera result returns.
        viewModel!!.photoFile = File(sssDir, "$timeStamp.jpg")

        val photoURI: Uri?
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            photoURI = Uri.fromFile(viewModel!!.photoFile)
        } else {
            photoURI = FileProvider.getUriForFile(
                this@STAwsSampleActivity,
                "com.fenvitix.single.sensor.efm.provider",
                viewModel!!.photoFile!!
            )
        }

        // EXTRA_OUTPUT makes the camera app write the full-size image to that Uri instead of
        // returning a thumbnail in the result.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        cameraActivityResultLauncher.launch(cameraIntent)
    }
}
