/*
 * Passes each CameraX analysis frame to an ML Kit barcode scanner that accepts every barcode
 * format. The detected barcodes go to onSuccess and scanning errors go to onFailure.
 */
package com.fenvitix.single.utils

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

class STBarcodeAnalyzer(
    val onSuccess: (List<Barcode>) -> Unit,
    val onFailure: (Exception) -> Unit
) : ImageAnalysis.Analyzer {

    private val options: BarcodeScannerOptions =
        BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS)
            .build()
    private val scanner: BarcodeScanner = BarcodeScanning.getClient(options)

    override fun analyze(imageProxy: ImageProxy) {

        // A frame that has no backing media image is skipped without being scanned.
        val image = imageProxy.image ?: return

        // The frame's rotation is passed along so the scanner reads the image in its upright
        // orientation.
        val inputImage = InputImage.fromMediaImage(
            image,
            imageProxy.imageInfo.rotationDegrees
        )

        scanner.process(inputImage).addOnSuccessListener { codes ->
            onSuccess(codes)
        }.addOnCompleteListener {
            // The frame is closed once processing finishes, on both success and failure, so that
            // CameraX can deliver the next frame.
            imageProxy.close()
        }.addOnFailureListener {
            onFailure(it)
        }

    }

    companion object
}
