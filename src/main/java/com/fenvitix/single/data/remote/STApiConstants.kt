/*
 * Holds the shared read, write and connect timeout values, each 30000.
 */
package com.fenvitix.single.data.remote

object STApiConstants {

    // request timeouts
    const val READ_TIMEOUT = 30000L
    const val WRITE_TIMEOUT = 30000L
    const val CONNECT_TIMEOUT = 30000L

}
