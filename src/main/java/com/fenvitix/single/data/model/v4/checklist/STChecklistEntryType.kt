/*
 * Kinds of checklist field; valueOf needs these exact lowercase names.
 */
package com.fenvitix.single.data.model.v4.checklist

enum class STChecklistEntryType {
    text,
    textMultiline,
    number,
    dropdown,
    button,
    date,
    photo,
    checkbox,
    signature,
    info
}
