/*
 * Data for the add-screenshot entry row: its title and hint text.
 */
package com.fenvitix.single.data.model.v4.support.item

data class STSupportAttachmentAddScreenshotItem(
    val title: String,
    val hint: String,
)
