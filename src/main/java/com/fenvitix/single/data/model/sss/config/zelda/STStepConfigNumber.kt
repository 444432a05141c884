/*
 * Configures a numeric step's unit of measure: one optional uom plus an optional list of
 * uomSelections.
 */
package com.fenvitix.single.data.model.sss.config.zelda

import android.os.Parcelable
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import kotlinx.parcelize.Parcelize

/**
 * showUom, uom and uomSelections have no defaults, so callers must pass them.
 */
@Parcelize
data class STStepConfigNumber(
    val showUom: Boolean,
    val uom: STAccessorialEvent?,
    val allowUomSelection: Boolean? = false,
    val uomSelectionLabel: String? = null,
    val uomSelectionHint: String? = null,
    val uomSelections: List<STAccessorialEvent>?,
) : Parcelable
