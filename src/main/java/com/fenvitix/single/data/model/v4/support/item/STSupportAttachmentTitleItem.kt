package com.fenvitix.single.data.model.v4.support.item

/**
 * Section title of the support request's attachments (screenshots, logs).
 */
data class STSupportAttachmentTitleItem(val title: String)
