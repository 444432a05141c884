/*
 * Pairs a label code string with a string value, both required.
 */
package com.fenvitix.single.data.model.v4.appcfg.net

data class STSelfConfigContainerEvent(
    val labelCd: String,
    val value: String,
)
