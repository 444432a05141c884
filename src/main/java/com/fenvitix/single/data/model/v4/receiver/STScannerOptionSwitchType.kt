/*
 * Enumerates the two scanner option switches: beep and haptic.
 */
package com.fenvitix.single.data.model.v4.receiver

enum class STScannerOptionSwitchType {
    beep, haptic
}
