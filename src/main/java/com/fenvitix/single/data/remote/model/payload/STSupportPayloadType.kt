package com.fenvitix.single.data.remote.model.payload

/**
 * What a support payload was made for: a user request, the pending photos report or a crash.
 */
enum class STSupportPayloadType {
    support, pendingPhotos, stackTrace
}
