/*
 * Holds two composable lambdas that each render one survey card. Each card's fixed question text
 * is wrapped in an STAccessorialEvent whose second field is empty.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent

object `ComposableSingletons$STStepSurveyComposeKt` {
    internal val `lambda-1`: @Composable () -> Unit = @Composable {
        StepSurveyYesNoQuestionCard(
            STAccessorialEvent("Are you satisfied with your delivery? Panjang lebar sekali maang", ""),
            -1,
            {},
        )
    }
    internal val `lambda-2`: @Composable () -> Unit = @Composable {
        // The number starts empty, with "Phone number" as the label argument and centered text.
        // Both callbacks ignore their input, so the empty value passed in is never replaced.
        StepSurveyPhoneNumberCard(
            STAccessorialEvent("Best phone number to reach you?", ""),
            "",
            "Phone number",
            TextAlign.Center,
            onPhoneNumberChanged = {},
            onDone = {},
        )
    }
}
