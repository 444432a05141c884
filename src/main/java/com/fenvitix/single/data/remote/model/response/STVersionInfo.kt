/*
 * Mutable holder of three nullable fields; only the integer starts at 0.
 */
package com.fenvitix.single.data.remote.model.response

class STVersionInfo {

    var v: String? = null
    var b: Int? = 0
    var d: String? = null

}
