/*
 * Companion extensions that build fixed dropdown option lists for checklist questions. Each
 * function creates a new list of new objects on every call, so setting selected on an item from
 * one returned list leaves later calls unaffected. In all three lists, label and value hold the
 * same text, labelCd is empty and no option starts selected. The JvmName annotation fixes the name
 * of the Java class these functions compile into.
 */
@file:JvmName("STChecklistDropdownOptionKt")

package com.fenvitix.single.data.model.v4.checklist

/**
 * Two options, in the order Yes then No.
 */
fun STChecklistDropdownOption.Companion.yesNoOptions(): List<STChecklistDropdownOption> {
    return listOf(
        STChecklistDropdownOption(
            label = "Yes",
            labelCd = "",
            value = "Yes",
            selected = false
        ),
        STChecklistDropdownOption(
            label = "No",
            labelCd = "",
            value = "No",
            selected = false
        )
    )
}

/**
 * Four fill levels in ascending order, from a quarter to full.
 */
fun STChecklistDropdownOption.Companion.fuelTankOptions(): List<STChecklistDropdownOption> {
    return listOf(
        STChecklistDropdownOption(
            label = "1/4 Tank",
            labelCd = "",
            value = "1/4 Tank",
            selected = false
        ),
        STChecklistDropdownOption(
            label = "2/4 Tank",
            labelCd = "",
            value = "2/4 Tank",
            selected = false
        ),
        STChecklistDropdownOption(
            label = "3/4 Tank",
            labelCd = "",
            value = "3/4 Tank",
            selected = false
        ),
        STChecklistDropdownOption(
            label = "4/4 Tank",
            labelCd = "",
            value = "4/4 Tank",
            selected = false
        )
    )
}

fun STChecklistDropdownOption.Companion.gensetClipOptions(): List<STChecklistDropdownOption> {
    return listOf(
        STChecklistDropdownOption(
            label = "Genset Chassis",
            labelCd = "",
            value = "Genset Chassis",
            selected = false
        ),
        STChecklistDropdownOption(
            label = "Genset Clip",
            labelCd = "",
            value = "Genset Clip",
            selected = false
        )
    )
}
