/*
 * The two outcomes a send-logs request can end with.
 */
package com.fenvitix.single.handler

enum class STSendLogsEvent {
    LogSent, Declined
}
