package com.fenvitix.single.ui.v4.activity.appcfg.detail

/**
 * A text-change handler that discards every input, so the field's text stays unchanged.
 */
internal object STPreEventIgnoredInput : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
