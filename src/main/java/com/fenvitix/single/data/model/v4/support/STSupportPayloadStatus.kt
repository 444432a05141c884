package com.fenvitix.single.data.model.v4.support

/**
 * Whether a support request is still a draft or was submitted.
 */
enum class STSupportPayloadStatus {
    draft, submitted
}
