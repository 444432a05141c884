/*
 * A screenshot attachment row with a nullable file name and an enabled flag.
 */
package com.fenvitix.single.data.model.v4.support.item

data class STSupportAttachmentScreenshotItem(
    val fileName: String?,
    val enabled: Boolean,
)
