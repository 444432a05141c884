/*
 * Holds a title with a value and an instruction, either of which may be null.
 */
package com.fenvitix.single.data.model.sss.shipment

data class InstructionItem(
    var title: String,
    var value: String?,
    var instruction: String?
)
