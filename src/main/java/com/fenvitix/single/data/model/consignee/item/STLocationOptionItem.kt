/*
 * A checkable location option, built with either a position or a string value, that turns its
 * checked flag into a View visibility.
 */
package com.fenvitix.single.data.model.consignee.item

import android.view.View

class STLocationOptionItem {
    lateinit var title: String
    var position: Int = 0
    var value: String? = null
    var checked: Boolean = false

    constructor(title: String, position: Int, checked: Boolean) {
        this.title = title
        this.position = position
        this.checked = checked
    }

    /**
     * This constructor leaves position at 0, and the other one leaves value null.
     */
    constructor(title: String, value: String?, checked: Boolean) {
        this.title = title
        this.value = value
        this.checked = checked
    }

    val checkVisibility: Int
        get() = if (checked) View.VISIBLE else View.GONE
}
