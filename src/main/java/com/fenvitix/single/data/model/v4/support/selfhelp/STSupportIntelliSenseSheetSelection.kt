package com.fenvitix.single.data.model.v4.support.selfhelp

/**
 * Choices of the help sheet a screen's help button opens.
 */
enum class STSupportIntelliSenseSheetSelection {
    onScreenHelp, iHaveIssue, share, cancel
}
