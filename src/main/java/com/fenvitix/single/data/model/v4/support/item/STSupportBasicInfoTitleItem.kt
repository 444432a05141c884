/*
 * Titled text-field row with a hint, an optional value that defaults to null, and an enabled flag.
 */
package com.fenvitix.single.data.model.v4.support.item

data class STSupportBasicInfoTitleItem(
    var title: String,
    var hint: String,
    var value: String? = null,
    var enabled: Boolean
)
