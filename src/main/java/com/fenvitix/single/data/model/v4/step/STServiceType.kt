/*
 * Names the kinds of service a step can record.
 */
package com.fenvitix.single.data.model.v4.step

enum class STServiceType {
    performed,
    location,
    premium,
    returned
}
