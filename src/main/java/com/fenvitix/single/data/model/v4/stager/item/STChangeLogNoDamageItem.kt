/*
 * Mutable row data for a no-damage entry with a title, a subtitle and a clickable flag.
 */
package com.fenvitix.single.data.model.v4.stager.item

data class STChangeLogNoDamageItem(
    var title: String,
    var subtitle: String,
    var clickable: Boolean
)
