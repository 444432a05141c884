package com.fenvitix.single.data.model.v4.support

/**
 * Kind of file attached to a support request.
 */
enum class STSupportAttachmentType {
    screenshot, log
}
