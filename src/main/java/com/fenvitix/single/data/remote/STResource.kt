package com.fenvitix.single.data.remote

/**
 * Pairs a request status with its data and an optional message. The factories also take a null
 * data (as for loading), which data then holds.
 */
class STResource<T> constructor(val status: STNetworkRequestStatus, val data: T, msg: String?) {
    val message: String?

    init {
        message = msg
    }

    companion object {

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> success(data: T?): STResource<T> {
            return STResource(STNetworkRequestStatus.SUCCESS, data as T, null)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> error(message: String?, data: T?): STResource<T> {
            return STResource(STNetworkRequestStatus.ERROR, data as T, message)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> loading(data: T?): STResource<T> {
            return STResource(STNetworkRequestStatus.LOADING, data as T, null)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> sent(message: String?, data: T?): STResource<T> {
            return STResource(STNetworkRequestStatus.SENT, data as T, message)
        }
    }
}
