/*
 * Pairs a status code with one of three payloads: a single upload response, an array of them, or a
 * raw response body. Each constructor sets the code and one payload, leaving the other two null.
 */
package com.fenvitix.single.data.remote.model.response

import okhttp3.ResponseBody

class STPodUploadResponseWrapper {
    var code: Int? = null
    var uploadResponse: STPodUploadResponse? = null

    var responseBody: ResponseBody? = null

    var uploadResponses: Array<STPodUploadResponse>? = null

    /**
     * A bare null second argument matches both this and the ResponseBody constructor, so callers
     * must pass a typed value.
     */
    constructor(code: Int, uploadResponse: STPodUploadResponse?) {
        this.code = code
        this.uploadResponse = uploadResponse
    }

    constructor(code: Int, uploadResponses: Array<STPodUploadResponse>) {
        this.code = code
        this.uploadResponses = uploadResponses
    }

    constructor(code: Int, responseBody: ResponseBody?) {
        this.code = code
        this.responseBody = responseBody
    }
}
