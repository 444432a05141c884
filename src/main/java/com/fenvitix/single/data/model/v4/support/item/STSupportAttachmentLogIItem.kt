package com.fenvitix.single.data.model.v4.support.item

/**
 * Row of an attached log file in the support request.
 */
data class STSupportAttachmentLogIItem(val fileName: String?)
