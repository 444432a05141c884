/*
 * Holds three independent lists of hint strings, each created empty and mutable so callers can
 * fill or replace them.
 */
package com.fenvitix.single.data.model.v4.support

class STSupportHints {
    var basicInfoHints: MutableList<String>
    var descriptionHints: MutableList<String>
    var attachmentHints: MutableList<String>

    constructor () {
        this.basicInfoHints = arrayListOf()
        this.descriptionHints = arrayListOf()
        this.attachmentHints = arrayListOf()
    }
}
