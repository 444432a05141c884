/*
 * Enumerates the four scanned code states: pending, processing, completed and failed.
 */
package com.fenvitix.single.data.model.v4.receiver

enum class STScannedCodeStatus {
    pending, processing, completed, failed
}
