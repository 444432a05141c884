/*
 * Holds a function that accepts a String, ignores it and does nothing.
 */
package com.fenvitix.single.ui.v4.activity.checklist

import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
internal val checklistDropdownValueChanged = fun(_: String) {}
