package com.fenvitix.single.ui.v4.activity.alert

/**
 * The STAlertDialog button that was tapped.
 */
enum class STAlertDialogSelection {
    positive, neutral, negative
}
