/*
 * Plain holder for a header's greeting, title and subtitle texts.
 */
package com.fenvitix.single.data.model.v4.support.item

data class STSupportIntelliSenseHeaderItem(
    var greeting: String,
    var title: String,
    var subtitle: String
)
