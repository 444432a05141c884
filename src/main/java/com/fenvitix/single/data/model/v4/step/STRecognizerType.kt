package com.fenvitix.single.data.model.v4.step

/**
 * Kind of text a photo's text recognizer reads.
 */
enum class STRecognizerType {
    chassis, seal
}
