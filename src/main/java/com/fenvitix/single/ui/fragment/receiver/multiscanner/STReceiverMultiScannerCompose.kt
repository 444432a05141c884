/*
 * Builds a Compose screen that scans barcodes with the back camera while showing a title bar, a
 * save button and instruction text. STReceiverMultiScannerScreen reads its strings from the view
 * model and wraps the view model's handlers in lambdas. STReceiverMultiScannerContent is stateless
 * and only lays out what it is given. STBarcodeCameraView binds a CameraX preview and an image
 * analyzer to the current lifecycle owner. Scan results flow from STBarcodeAnalyzer through the
 * onScanSuccess and onScanFailure lambdas back to the view model, and button taps reach its back,
 * help and save handlers the same way.
 */
package com.fenvitix.single.ui.fragment.receiver.multiscanner

import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.google.accompanist.themeadapter.material.MdcTheme
import com.google.mlkit.vision.barcode.common.Barcode
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STBottomButton
import com.fenvitix.single.ui.compose.element.STCloseHelpButtonAppBar
import com.fenvitix.single.ui.compose.element.STInstructionText
import com.fenvitix.single.utils.STBarcodeAnalyzer

@Composable
fun STReceiverMultiScannerScreen(
    viewModel: STReceiverMultiScannerViewModel
) {
    // observeAsState subscribes this composable to the LiveData for as long as it stays in
    // composition, so each new value triggers a recomposition of the screen.
    val listScanItems by viewModel.liveData.observeAsState()

    STReceiverMultiScannerContent(
        title = viewModel.titleText,
        instruction = viewModel.instructionText,
        bottomButtonTitle = viewModel.saveButtonText,
        items = emptyList(),
        onCloseClicked = { viewModel.onBackButtonClicked() },
        onHelpClicked = { viewModel.onHelpButtonClicked() },
        onBottomButtonClicked = { viewModel.onSaveButtonClicked() },
        onScanSuccess = { barcodes -> viewModel.onScanSuccess(barcodes) },
        onScanFailure = { it -> viewModel.onScanFailure(it) }
    )
}

/**
 * Takes only plain values and callbacks, so it can be rendered without a view model. Top to bottom
 * it shows the app bar, the 200 dp camera view, the bottom button, and then a box holding the
 * instruction text.
 */
@Composable
fun STReceiverMultiScannerContent(
    title: String,
    instruction: String,
    bottomButtonTitle: String,
    items: List<STShipmentEntity>,
    onCloseClicked: () -> Unit,
    onHelpClicked: () -> Unit,
    onBottomButtonClicked: () -> Unit,
    onScanSuccess: (List<Barcode>) -> Unit,
    onScanFailure: (Exception) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(id = R.color.appBackground)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        STCloseHelpButtonAppBar(
            title = title,
            onCloseClicked = onCloseClicked,
            onHelpClicked = onHelpClicked
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            STBarcodeCameraView(
                onScanSuccess = onScanSuccess,
                onScanFailure = onScanFailure
            )

            STBottomButton(
                title = bottomButtonTitle,
                onClick = onBottomButtonClicked
            )
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    STInstructionText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 10.dp),
                        text = instruction
                    )
                    // In a Column, weight(1f) gives this child all the height left after the
                    // instruction text is measured.
                    Column(
                        modifier = Modifier
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                    }

                }
            }
        }
    }
}

/**
 * The factory lambda runs only when the AndroidView is first created. The camera is therefore
 * bound once, and the analyzer keeps the success and failure lambdas it received at that first
 * composition.
 */
@Composable
fun STBarcodeCameraView(onScanSuccess: (List<Barcode>) -> Unit,
                        onScanFailure: (Exception) -> Unit) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Initialize CameraProviderFuture
    val cameraProviderFuture = remember {
        // remember keeps a single provider future across recompositions instead of calling
        // getInstance again on every recomposition.
        ProcessCameraProvider.getInstance(context)
    }

    // AndroidView to display the PreviewView
    AndroidView(
        modifier = Modifier
            .height(200.dp),
        factory = { ctx ->
            val previewView = PreviewView(ctx)

            // Create Preview use case
            val preview = Preview.Builder().build()
            val cameraSelector = CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build()
            preview.setSurfaceProvider(previewView.surfaceProvider)

            val imageAnalysis = ImageAnalysis.Builder().build()
            imageAnalysis.setAnalyzer(
                ContextCompat.getMainExecutor(ctx),
                STBarcodeAnalyzer(
                    onSuccess = onScanSuccess,
                    onFailure = onScanFailure
                )
            )

            // Bind the preview and analysis use cases to the lifecycle
            try {
                // get() blocks until the process camera provider is ready. Binding to the
                // lifecycle owner lets CameraX open the camera when that owner starts and close it
                // when it stops. The analyzer was given the main executor, so frames are also
                // analyzed on the main thread. If binding throws, for example because no
                // back-facing lens exists, the error is only logged and the PreviewView is still
                // returned.
                cameraProviderFuture.get().bindToLifecycle(
                    lifecycleOwner,
                    cameraSelector,
                    preview,
                    imageAnalysis
                )
            } catch (throwable: Throwable) {
                // Handle any errors
                Log.e("CAMERA", "Camera bind error ${throwable.localizedMessage}", throwable)
            }

            // Return the PreviewView
            previewView
        }
    )
}

/**
 * Renders only an MdcTheme wrapper in the IDE preview; MdcTheme builds a Compose Material theme
 * from the context's MDC theme attributes.
 */
@androidx.compose.ui.tooling.preview.Preview(showBackground = false)
@Composable
fun STReceiverMultiScannerContentPreview() {
    MdcTheme {
    }
}
