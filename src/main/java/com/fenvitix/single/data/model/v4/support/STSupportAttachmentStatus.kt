package com.fenvitix.single.data.model.v4.support

/**
 * Upload state of a support attachment.
 */
enum class STSupportAttachmentStatus {
    pending, uploading, uploaded
}
