/*
 * Wraps a network call's outcome as typed data, an error body, a throwable and a status code.
 */
package com.fenvitix.single.data.remote.model.response

import okhttp3.ResponseBody

class STNetworkDataWrapper<T> {

    var data: T? = null

    var error: ResponseBody? = null

    var throwable: Throwable? = null

    var code: Int? = 0
}
