/*
 * Actions the progress bottom button can trigger on tap.
 */
package com.fenvitix.single.data.model.v4.step

enum class STStepProgressBottomButtonAction {
    SendToBackground,
    Close
}
