package com.fenvitix.single.data.model.v4.notify

/**
 * Whether the consignee is told the delivery will be early, on time or late.
 */
enum class STNotifyType {
    early, onTime, late
}
