/*
 * Pairs a scanner switch type with its title, subtitle and mutable on/off value.
 */
package com.fenvitix.single.data.model.v4.receiver

data class STScannerOptionSwitchItem (
    val type: STScannerOptionSwitchType,
    val title: String,
    val subtitle: String,
    var value: Boolean
)
