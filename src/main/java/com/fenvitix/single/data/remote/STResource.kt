package com.fenvitix.single.data.remote

/**
 * Pairs a request status with its data and an optional message; data must be supplied for every
 * status.
 */
class STResource<T> constructor(val status: STNetworkRequestStatus, val data: T, msg: String?) {
    val message: String?

    init {
        message = msg
    }

    companion object {

        @JvmStatic
        fun <T> success(data: T): STResource<T> {
            return STResource(STNetworkRequestStatus.SUCCESS, data, null)
        }

        @JvmStatic
        fun <T> error(msg: String?, data: T): STResource<T> {
            return STResource(STNetworkRequestStatus.ERROR, data, msg)
        }

        @JvmStatic
        fun <T> loading(data: T): STResource<T> {
            return STResource(STNetworkRequestStatus.LOADING, data, null)
        }

        @JvmStatic
        fun <T> sent(msg: String?, data: T): STResource<T> {
            return STResource(STNetworkRequestStatus.SENT, data, null)
        }
    }
}
