package com.fenvitix.single.data.model.v4.support

class STSupportHints {
    var basicInfoHints: List<String>
    var descriptionHints: List<String>
    var attachmentHints: List<String>

    /**
     * All lists start empty rather than null, so readers never need a null check.
     */
    constructor () {
        this.basicInfoHints = arrayListOf()
        this.descriptionHints = arrayListOf()
        this.attachmentHints = arrayListOf()
    }
}
