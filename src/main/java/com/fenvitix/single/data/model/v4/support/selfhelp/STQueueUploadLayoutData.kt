/*
 * Mutable holder for a background resource, an optional gradient string array, an icon resource
 * and an optional title and subtitle.
 */
package com.fenvitix.single.data.model.v4.support.selfhelp

class STQueueUploadLayoutData {

    var viewBackgroundRes: Int = 0
    var dashQueueItemGradient: Array<String>? = null

    var iconResource: Int = 0
    var title: String? = null
    var subtitle: String? = null

    constructor()
    /**
     * Sets only icon, title and subtitle; the background stays zero and the gradient stays null.
     */
    constructor(iconResource: Int, title: String?, subtitle: String?) {
        this.iconResource = iconResource
        this.title = title
        this.subtitle = subtitle
    }
}
