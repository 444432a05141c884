/*
 * Enum of the categories a change-log validation can refer to.
 */
package com.fenvitix.single.data.model.v4.stager

enum class STChangeLogValidationType {
    project,
    material,
    location,
    qty,
    qtyMismatch,
    qtyDesc,
    photo,
    dummy,
    other
}
