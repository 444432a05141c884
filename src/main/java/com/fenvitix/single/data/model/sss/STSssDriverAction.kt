/*
 * Holds one selectable option with its label, value, selection state, requirement flags and an
 * optional exception note.
 */
package com.fenvitix.single.data.model.sss

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so an instance can be built with no arguments.
 */
@Parcelize
data class STSssDriverAction (
    var label: String? = null,
    var value: String? = null,
    var selected: Boolean? = false,
    var osdRequired: Boolean? = false,
    var servicePerformRequired: Boolean? = false,
    var hasChild: Boolean? = false,
    var exceptionNote: STSssExceptionNote? = null): Parcelable
