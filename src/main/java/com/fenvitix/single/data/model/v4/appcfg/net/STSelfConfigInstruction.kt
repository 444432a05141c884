/*
 * Holds one mutable pair of strings, both required at construction.
 */
package com.fenvitix.single.data.model.v4.appcfg.net

data class STSelfConfigInstruction(
    var k: String,
    var v: String,
)
