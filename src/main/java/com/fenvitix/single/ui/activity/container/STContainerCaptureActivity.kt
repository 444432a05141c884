/*
 * Camera screen that reads a container number. A text recognizer fed by a back-camera CameraSource
 * passes each frame to STContainerDetectorProcessor, which draws onto the graphic overlay and
 * calls back on success. The camera starts when the preview surface exists and the camera
 * permission is held, whichever of the two comes last, and it stops with the surface. The first
 * successful scan sets the result and finishes the activity.
 */
package com.fenvitix.single.ui.activity.container

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.SurfaceHolder
import androidx.core.content.ContextCompat
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.text.TextRecognizer
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ContainerOcrCaptureBinding
import com.fenvitix.single.ui.activity.container.camera.GraphicOverlay
import com.fenvitix.single.ui.activity.container.camera.OcrGraphic
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.STUtils

/**
 * Reads a container number (and size code) with the camera. The first number found is returned
 * with result code 5117 as "selectedContainerNbr" and "selectedContainerSize".
 */
class STContainerCaptureActivity : STBaseActivity<STContainerCaptureViewModel, ContainerOcrCaptureBinding>(),
    SurfaceHolder.Callback, STContainerDetectorProcessor.STContainerDetectorProcessorCallback {

    private var cameraSource: CameraSource? = null
    /**
     * Ensures the result is set and finish is called once, even if several frames match before the
     * activity closes.
     */
    private var resultSent = false

    override fun getLayoutRes(): Int = R.layout.container_ocr_capture

    override fun getViewModel(): Class<STContainerCaptureViewModel> = STContainerCaptureViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.viewModel = viewModel
        dataBinding.closeButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // The overlay field is typed without the generic parameter, so the cast to OcrGraphic is
        // unchecked.
        @Suppress("UNCHECKED_CAST")
        val processor = STContainerDetectorProcessor(dataBinding.graphicOverlay as GraphicOverlay<OcrGraphic>)
        processor.setCallback(this)
        val recognizer = TextRecognizer.Builder(applicationContext).build()
        recognizer.setProcessor(processor)
        // Preview size and frame rate are requests; CameraSource picks the nearest size the device
        // supports. At 2 fps the recognizer sees about two frames each second.
        cameraSource = CameraSource.Builder(applicationContext, recognizer)
            .setFacing(CameraSource.CAMERA_FACING_BACK)
            .setRequestedPreviewSize(1280, 1024)
            .setRequestedFps(2.0f)
            .setAutoFocusEnabled(true)
            .build()
        dataBinding.preview.holder.addCallback(this)
        // Without permission only the request starts here. The camera is then started by
        // handlePermissionResult or by surfaceCreated, whichever finds both the grant and a valid
        // surface.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            launchCameraAccessPermissionRequest()
        }
        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    override fun handlePermissionResult(permissions: Map<String, Boolean>) {
        super.handlePermissionResult(permissions)
        // If the surface is not ready yet, nothing happens here, and surfaceCreated starts the
        // camera later.
        if (permissions[Manifest.permission.CAMERA] == true && dataBinding.preview.holder.surface.isValid) {
            startCamera(dataBinding.preview.holder)
        }
    }

    @SuppressLint("MissingPermission")
    private fun startCamera(holder: SurfaceHolder) {
        // The permission is checked again because surfaceCreated can fire before the grant. The
        // lint suppression above relies on this check.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraSource?.start(holder)
            // Width and height are passed swapped. For example, a 1280×1024 preview gives the
            // overlay a preview 1024 wide and 1280 high, so its scale factors become view width /
            // 1024 and view height / 1280.
            cameraSource?.previewSize?.let { dataBinding.graphicOverlay.setPreviewSize(it.height, it.width) }
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        startCamera(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Stopping here pairs with starting in surfaceCreated; the camera is only released in
        // onDestroy.
        cameraSource?.stop()
    }

    override fun onContainerScanSuccess(containerNbr: String, containerSize: String) {
        // The callback runs on the recognizer's thread. Reading and setting resultSent on the UI
        // thread keeps the check and set in order across callbacks.
        runOnUiThread {
            if (!resultSent) {
                resultSent = true
                setResult(5117, Intent()
                    .putExtra("selectedContainerNbr", containerNbr)
                    .putExtra("selectedContainerSize", containerSize))
                finish()
            }
        }
    }

    /**
     * A failed frame changes nothing, and scanning goes on with the next frame.
     */
    override fun onContainerScanFailed() {}

    override fun onDestroy() {
        // The camera source is released before the base class tears down the activity.
        cameraSource?.release()
        super.onDestroy()
    }
}
