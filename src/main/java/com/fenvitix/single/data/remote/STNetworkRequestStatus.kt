package com.fenvitix.single.data.remote

/**
 * State of a network request carried by STResource.
 */
enum class STNetworkRequestStatus {
    LOADING, SUCCESS, ERROR, SENT
}
