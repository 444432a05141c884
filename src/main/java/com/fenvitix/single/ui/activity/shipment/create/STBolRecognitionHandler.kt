/*
 * Wraps the activity as a function so each ML Kit Text result reaches
 * processTextRecognitionResult.
 */
package com.fenvitix.single.ui.activity.shipment.create

import com.google.mlkit.vision.text.Text

class STBolRecognitionHandler(private val activity: STCreateShipmentActivity) : (Text) -> Unit {
    override fun invoke(text: Text) {
        activity.processTextRecognitionResult(text)
    }
}
