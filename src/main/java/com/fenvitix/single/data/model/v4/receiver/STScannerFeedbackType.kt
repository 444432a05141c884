/*
 * Enumerates the three scanner feedback colors: green, gray and red.
 */
package com.fenvitix.single.data.model.v4.receiver

enum class STScannerFeedbackType {
    green, gray, red
}
