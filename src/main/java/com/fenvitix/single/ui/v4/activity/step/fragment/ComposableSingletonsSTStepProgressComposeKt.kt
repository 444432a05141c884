/*
 * Holds two fixed composable lambdas that render the step submission progress UI from literal
 * sample data. The first renders STStepProgressContent with a title, a subtitle, four
 * STStepProgressItem entries and an STStepProgress model for the bottom button. The second renders
 * StepProgressItemContainer for a single item. Neither reads state or takes input, and the only
 * callback, onRetryClick, does nothing, so rendering them has no side effects outside the
 * composables they call.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import androidx.compose.runtime.Composable
import com.fenvitix.single.data.model.v4.step.STStepProgress
import com.fenvitix.single.data.model.v4.step.STStepProgressBottomButtonAction
import com.fenvitix.single.data.model.v4.step.STStepProgressItem
import com.fenvitix.single.data.model.v4.step.STStepProgressItemStatus
import com.fenvitix.single.data.model.v4.step.STStepProgressItemType

// Composables showing the submission progress screen filled with sample items.
internal object ComposableSingletonsSTStepProgressComposeKt {
    /**
     * The four items cover the Success, Failed and Uploading statuses, with progress 1f, 0f and
     * 0.4f. The fourth item leaves status, errorMessage and itemType unset, so it takes whatever
     * defaults STStepProgressItem declares. Only the first item sets itemType, and the
     * bottom-button model passes allowBottomButton true with isDone false.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        STStepProgressContent(
            title = "Submission Progress",
            subtitle = "Pickup: IKT-114",
            items = listOf(
                STStepProgressItem(
                    id = "1",
                    title = "Picked Up",
                    startTimeText = "",
                    endTimeText = "",
                    progress = 1f,
                    errorMessage = "Failed to submit event with code 500",
                    itemType = STStepProgressItemType.Event,
                    status = STStepProgressItemStatus.Success
                ),
                STStepProgressItem(
                    id = "2",
                    title = "Cargo Photo",
                    startTimeText = "",
                    endTimeText = "",
                    progress = 0f,
                    errorMessage = "Connection timed out",
                    status = STStepProgressItemStatus.Failed
                ),
                STStepProgressItem(
                    id = "3",
                    title = "Landmark Photo",
                    startTimeText = "",
                    endTimeText = "",
                    progress = 0.4f,
                    status = STStepProgressItemStatus.Uploading
                ),
                STStepProgressItem(
                    id = "4",
                    title = "Front Photo",
                    startTimeText = "",
                    endTimeText = "",
                    progress = 0f
                )
            ),
            bottomButton = STStepProgress(
                errorAbsDimension = 4,
                errorEventDimension = 3,
                headerTitle = "Uploading Cargo Photo",
                actionType = STStepProgressItemType.Event,
                bottomButtonTitle = "Send To Background",
                bottomButtonAction = STStepProgressBottomButtonAction.SendToBackground,
                allowBottomButton = true,
                isDone = false
            ),
            onRetryClick = {}
        )
    }

    /**
     * Rebuilds the third sample item with the same fields and passes it as position 1 with
     * totalItems 1.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        StepProgressItemContainer(
            position = 1,
            totalItems = 1,
            item = STStepProgressItem(
                id = "3",
                title = "Landmark Photo",
                startTimeText = "",
                endTimeText = "",
                progress = 0.4f,
                status = STStepProgressItemStatus.Uploading
            )
        )
    }
}
