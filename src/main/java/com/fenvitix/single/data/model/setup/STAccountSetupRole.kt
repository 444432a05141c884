/*
 * Mutable account setup role holding title, value and hint strings plus an integer iconRes.
 */
package com.fenvitix.single.data.model.setup

data class STAccountSetupRole(
    var title: String,
    var value: String,
    var iconRes: Int,
    var hint: String
)
