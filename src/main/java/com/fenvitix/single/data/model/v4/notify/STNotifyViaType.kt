package com.fenvitix.single.data.model.v4.notify

/**
 * Channels a notification is sent through.
 */
enum class STNotifyViaType {
    sms, email
}
