/*
 * Text recognition output tagged with its recognizer type; errorMessage is null unless the
 * three-argument constructor supplies one.
 */
package com.fenvitix.single.data.model.v4.step

class STTextRecognizerResult(recognizedText: String, var recognizerType: STRecognizerType) {
    var recognizedText: String? = recognizedText
    var errorMessage: String? = null

    constructor(recognizedText: String, errorMessage: String?, recognizerType: STRecognizerType) : this(recognizedText, recognizerType) {
        this.errorMessage = errorMessage
    }
}
