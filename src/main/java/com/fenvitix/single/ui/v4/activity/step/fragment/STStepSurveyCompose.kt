/*
 * Renders a step's survey screen: an optional instruction text and then one card for each survey
 * entry the shared view model provides. Entries with a yes/no response get a two-segment selector,
 * and entries with a phone response get a single-line phone text field. Each card keeps its
 * current value in remembered Compose state seeded from the entry's stored answer. Every change is
 * written back through `setSurveyAnswer` using the entry's list position. The two card composables
 * only lay out the controls and pass callbacks up, and the previews show each card with a default
 * event.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STEntryFieldContainer
import com.fenvitix.single.ui.compose.element.STInstructionText
import com.fenvitix.single.ui.compose.element.STSegmentedControl
import com.fenvitix.single.ui.compose.element.STTextField
import com.fenvitix.single.ui.compose.element.entryWithFocusIndicatorColors
import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel

/**
 * Reads the instruction and survey list from the view model on each composition, so nothing is
 * cached here apart from the per-item UI state.
 */
@Composable
fun StepSurveyContent(viewModel: STStepSharedViewModel) {
    // May be null when no software keyboard controller is available; the done action then does
    // nothing.
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {

        // A null or empty instruction skips the text entirely, together with its bottom padding.
        var instruction = viewModel.getSurveyInstruction()
        if (instruction != null && instruction != "") {
            STInstructionText(
                modifier = Modifier.padding(bottom = 12.dp),
                text = instruction
            )
        }

        // The position of each entry in this list is the index passed to `setSurveyAnswer`.
        var surveyList = viewModel.provideSurveyData()

        LazyColumn {
            // Entries with any other response type produce no UI but still take up an index, so
            // later answers keep their list positions.
            itemsIndexed(surveyList) { index, surveyItem ->
                // Only yes/no and phone number surveys are rendered
                if (surveyItem.response.equals("YN")) {

                    // -1 means no segment is selected yet. The selection starts from the answer
                    // the view model keeps, so it is kept when the item leaves composition or the
                    // screen is recreated.
                    var previousState by remember {
                        // For example, a stored answer of "NO" selects segment 1, while null or
                        // any value other than "YES" or "NO" leaves nothing selected.
                        mutableStateOf(when (surveyItem.answer) { "YES" -> 0; "NO" -> 1; else -> -1 })
                    }
                    // The selector reports 0 for the yes segment and 1 for the no segment; any
                    // index other than 0 is saved as "NO".
                    StepSurveyYesNoQuestionCard(
                        survey = surveyItem,
                        selectedIndex = previousState,
                        onYesNoSurveyAnswered = {
                            previousState = it
                            viewModel.setSurveyAnswer(index, if (previousState == 0) "YES" else "NO")
                        }
                    )

                } else if (surveyItem.response.equals("PHONE")) {

                    // The field starts from the answer the view model keeps, so it is kept when
                    // the item leaves composition or the screen is recreated.
                    var phoneNbr by remember { mutableStateOf(surveyItem.answer ?: "") }

                    // The text is stored exactly as typed on every change, with no formatting or
                    // validation, and an empty field saves an empty string.
                    StepSurveyPhoneNumberCard(
                        survey = surveyItem,
                        value = phoneNbr,
                        placeholder = surveyItem.phoneFieldHint,
                        textAlign = TextAlign.Center,
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Characters,
                            autoCorrect = false,
                            keyboardType = KeyboardType.Phone,
                            imeAction = ImeAction.Done
                        ),
                        onValueChange = {
                            phoneNbr = it
                            viewModel.setSurveyAnswer(index, phoneNbr)
                        },
                        onDone = remember(keyboardController) {
                            { _: KeyboardActionScope ->
                                keyboardController?.hide()
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Puts the entry's title above a segmented control whose items are the yes text at index 0 and the
 * no text at index 1. This order must match the 0/1 mapping the caller uses when saving.
 */
@Composable
fun StepSurveyYesNoQuestionCard(
    survey: STAccessorialEvent,
    selectedIndex: Int,
    onYesNoSurveyAnswered: (Int) -> Unit
) {

    // IntrinsicSize.Min sizes the container's height to its content's minimum intrinsic height.
    STEntryFieldContainer(
        title = survey.title,
        titleStyle = MaterialTheme.typography.titleSmall,
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(bottom = 16.dp),
        textField = {

            STSegmentedControl(
                items = listOf(survey.yesText, survey.noText),
                defaultSelectedItemIndex = selectedIndex,
                itemWidth = 160.dp,
                onItemSelection = onYesNoSurveyAnswered
            )
        }
    )

}

/**
 * A stateless field: the caller owns `value` and must feed each `onValueChange` result back in, or
 * the typed text will not appear.
 */
@Composable
fun StepSurveyPhoneNumberCard(
    survey: STAccessorialEvent,
    value: String,
    placeholder: String?,
    textAlign: TextAlign,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    trailingIcon: @Composable (() -> Unit)? = null,
    onValueChange: (String) -> Unit,
    onDone: KeyboardActionScope.() -> Unit
) {
    // Uses the same container layout and spacing as the yes/no card so the two kinds of entries
    // line up in the list.
    STEntryFieldContainer(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(bottom = 16.dp),
        title = survey.title,
        titleStyle = MaterialTheme.typography.titleSmall,
        textField = {
            STTextField(
                value = value,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(0.dp),
                textStyle = MaterialTheme.typography.headlineSmall.copy(
                    color = colorResource(id = R.color.entryTextColor),
                    fontWeight = FontWeight.Bold,
                    textAlign = textAlign
                ),
                placeholder = {
                    Text(
                        text = placeholder ?: "",
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = colorResource(id = R.color.entrySecondaryTextColor),
                        textAlign = textAlign,
                        style = MaterialTheme.typography.bodyLarge.copy(
                            textAlign = textAlign
                        )
                    )
                },
                trailingIcon = trailingIcon,
                keyboardOptions = keyboardOptions,
                keyboardActions = KeyboardActions(onDone = onDone),
                singleLine = true,
                maxLines = 1,
                colors = TextFieldDefaults.entryWithFocusIndicatorColors(),
                onValueChange = onValueChange
            )
        }
    )
}


/**
 * Preview of a yes/no card built from a default `STAccessorialEvent`, with the first segment
 * selected.
 */
@Preview(
    showBackground = true,
    name = "STStepSurveyCompose-Preview-YesNo"
)
@Composable
fun StepSurveyYesNoQuestionCardPreview() {
    MdcTheme {
        // A selected index of 0 shows the yes segment as chosen, and the callback ignores taps.
        StepSurveyYesNoQuestionCard(
            survey = STAccessorialEvent(),
            selectedIndex = 0,
            onYesNoSurveyAnswered = {}
        )
    }
}

/**
 * Preview of an empty phone card, so the placeholder text is what appears in the field.
 */
@Preview(
    showBackground = true,
    name = "STStepSurveyCompose-Preview-PhoneNumber"
)
@Composable
fun StepSurveyPhoneNumberCardPreview() {
    MdcTheme {
        // Keyboard options are left at their defaults and no trailing icon is passed.
        StepSurveyPhoneNumberCard(
            survey = STAccessorialEvent(),
            value = "",
            placeholder = "Phone number",
            textAlign = TextAlign.Center,
            onValueChange = {},
            onDone = {}
        )
    }
}
