/*
 * Mutable holder for a header's greeting, title and hint texts.
 */
package com.fenvitix.single.data.model.v4.support.item

data class STSupportTroubleshootingHeaderItem(
    var greeting: String,
    var title: String,
    var hint: String
)
