package com.fenvitix.single.data.model.v4.support.selfhelp

import kotlin.jvm.JvmStatic
import kotlin.text.equals

// Enum for Count Types with Helper Method
enum class STPodProcessorCountType(val displayName: String) {
    /**
     * Each displayName equals the name of a counter field in STPodQueueProcessorBroadcastData.
     */
    numOfQueues("numOfQueues"),
    numOfProcessedQueues("numOfProcessedQueues"),
    numOfSuccessQueues("numOfSuccessQueues"),
    numOfFailedQueues("numOfFailedQueues"),
    numOfNilImageQueues("numOfNilImageQueues");

    companion object {

        // Helper method to use enums with strings
        @JvmStatic
        fun fromString(value: String?): STPodProcessorCountType? {
            return values().find { it.displayName.equals(value, ignoreCase = true) }
        }
    }
}
