/*
 * Pairs a step number type with its untyped list of adapter data.
 */
package com.fenvitix.single.data.model.v4.step

data class STNumberAdapterInfo(
    var numberType: STStepNumberType,
    var data: List<Any>)
