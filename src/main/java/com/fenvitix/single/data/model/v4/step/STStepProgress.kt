/*
 * Carries overall step progress and bottom button state; by default the button is hidden, enabled
 * and sends work to background.
 */
package com.fenvitix.single.data.model.v4.step

data class STStepProgress(
    var size: Int,
    var progress: Int,
    var step: String,
    var status: STStepProgressItemStatus = STStepProgressItemStatus.None,
    var type: STStepProgressItemType,
    var buttonTitle: String,
    var buttonAction: STStepProgressBottomButtonAction = STStepProgressBottomButtonAction.SendToBackground,
    var buttonEnabled: Boolean = true,
    var showButton: Boolean = false
)
