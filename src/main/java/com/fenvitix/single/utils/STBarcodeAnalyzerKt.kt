/*
 * Turns scanned barcodes into their raw string values and drops any barcode without one. A null or
 * empty input gives an empty list.
 */
@file:JvmName("STBarcodeAnalyzerKt")

package com.fenvitix.single.utils

import com.google.mlkit.vision.barcode.common.Barcode

fun STBarcodeAnalyzer.Companion.parse(barcode: List<Barcode>?): List<String> =
    barcode?.takeIf { it.isNotEmpty() }?.mapNotNull { it.rawValue } ?: emptyList()
