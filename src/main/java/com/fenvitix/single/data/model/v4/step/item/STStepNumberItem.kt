/*
 * Describes one text or number entry field of a step and derives Android view settings from its
 * number type and optional texts. Both input configurations branch on the same grouping of number
 * types: one returns legacy InputType flags for view-based fields, the other returns Compose
 * KeyboardOptions. A change to one group therefore belongs in both methods.
 */
package com.fenvitix.single.data.model.v4.step.item

import android.text.InputType
import android.view.View
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

import com.fenvitix.single.data.model.v4.step.STStepNumberType

/**
 * Number item for [STStep]
 */
data class STStepNumberItem @JvmOverloads constructor(var title: String, var hint: String?, var value: String?, var instruction: String?, var numberType: STStepNumberType, var uom: String? = null) {
    /**
     * Shows the instruction only when it is non-null and non-empty. Unlike the unit label below, a
     * string of spaces still counts as present.
     */
    val instructionVisibility: Int
        get() = if (instruction != null && instruction != "") View.VISIBLE else View.GONE

    /**
     * Joins InputType bits with bitwise or. For example, temperature gives a signed decimal number
     * class, so a value such as -18.5 can be typed. Because the when has no else branch, a new
     * number type will not compile until it gets a branch here and in keyboardOptions.
     */
    fun keyboardType(): Int {
        return when (numberType) {
            STStepNumberType.trailer, STStepNumberType.bay, STStepNumberType.chassis, STStepNumberType.seal -> {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            }
            STStepNumberType.consignee, STStepNumberType.loader -> {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            }

            STStepNumberType.damage, STStepNumberType.exchange, STStepNumberType.palletCnt -> {
                InputType.TYPE_CLASS_NUMBER
            }
            STStepNumberType.temperature -> {
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
            }
        }
    }

    /**
     * Builds the Compose counterpart of keyboardType for the same groups of number types. Every
     * branch ends input with the Done action.
     */
    fun keyboardOptions(): KeyboardOptions {
        return when (numberType) {
            STStepNumberType.trailer, STStepNumberType.bay, STStepNumberType.chassis, STStepNumberType.seal -> {
                KeyboardOptions(
                        capitalization = KeyboardCapitalization.Characters,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done)
            }
            STStepNumberType.consignee, STStepNumberType.loader -> {
                KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done)
            }

            STStepNumberType.damage, STStepNumberType.exchange, STStepNumberType.palletCnt -> {
                KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done)
            }
            STStepNumberType.temperature -> {
                KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done)
            }
        }
    }

    /**
     * Hides the unit label when uom is null or blank after trimming, so "  " gives GONE and "kg"
     * gives VISIBLE.
     */
    val uomLabelVisibility: Int
        get() = if (uom == null || uom!!.trim() == "") {
            View.GONE
        } else {
            View.VISIBLE
        }
}
