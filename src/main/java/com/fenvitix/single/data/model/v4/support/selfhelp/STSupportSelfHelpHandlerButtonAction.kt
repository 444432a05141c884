/*
 * Lists the two values that STSupportSelfHelpInfo.action can take.
 */
package com.fenvitix.single.data.model.v4.support.selfhelp

enum class STSupportSelfHelpHandlerButtonAction {
    showResolution,
    showPodQueues
}
