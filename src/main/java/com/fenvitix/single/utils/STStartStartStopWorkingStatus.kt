/*
 * Two working states; the handler sends each constant's name to the server.
 */
package com.fenvitix.single.utils

enum class STStartStartStopWorkingStatus {
    startWorking,
    stopWorking
}
