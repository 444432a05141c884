package com.fenvitix.single.data.model.v4.support

/**
 * Queues whose pending items the queue screen lists.
 */
enum class STQueueType {
    ping, event, pod
}
