/*
 * Renders a comment step in Compose. The step keeps a local copy of the comment text, seeded from
 * the shared view model, and every edit updates both that local state and the view model. Whether
 * the done button is shown follows the keyboard's bottom inset through a LaunchedEffect, and
 * tapping the button only hides the software keyboard. CommentField is a stateless text field in a
 * fixed-height card that reports each change to its caller, and the preview shows it empty.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import android.text.Editable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STEntryCard
import com.fenvitix.single.ui.compose.element.STInstructionText
import com.fenvitix.single.ui.compose.element.entryColors
import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel

/**
 * General comment step: an optional instruction, the comment field and a done button
 * that is shown while the software keyboard is open.
 */
@Composable
fun StepCommentContent(viewModel: STStepSharedViewModel) {
    // The view model's text is read only on first composition, because remember has no key, so
    // later changes to viewModel.generalCommentText do not reach this state.
    val _generalComment = remember {
        mutableStateOf(viewModel.generalCommentText)
    }

    // A null comment from the view model shows as an empty field.
    val generalComment: String = _generalComment.value ?: ""
    val generalCommentInstruction: String? = viewModel.generalCommentInstruction

    val _showDoneButton = remember {
        mutableStateOf(false)
    }

    val showDoneButton: Boolean = _showDoneButton.value

    val keyboardController = LocalSoftwareKeyboardController.current
    // Any nonzero bottom inset counts as the keyboard being open, so 0 px means closed.
    val isImeVisible = WindowInsets.ime.getBottom(LocalDensity.current) > 0


    // Keyed on isImeVisible, so the effect reruns only when the keyboard's visibility flips. It
    // copies that value into the button state, which is read on a later recomposition.
    LaunchedEffect(key1 = isImeVisible, block = {
        _showDoneButton.value = isImeVisible
    })

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (!generalCommentInstruction.isNullOrEmpty()) {
            STInstructionText(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                text = generalCommentInstruction
            )
        }
        // Local state is written first so the field shows the typed text. The view model receives
        // the same text wrapped in a new Editable.
        CommentField(generalComment, viewModel.generalCommentHint, onCommentChange = {
            _generalComment.value = it
            viewModel.onGeneralCommentTextChanged(Editable.Factory.getInstance().newEditable(it))
        })


        if (showDoneButton) {
            // The click only dismisses the keyboard. The inset then drops to zero, and the effect
            // sets the button state back to false, which hides the button.
            Button(
                onClick = {
                    keyboardController?.hide()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(50.dp),
                colors = ButtonDefaults.buttonColors(containerColor = colorResource(id = R.color.colorAccent)),
            ) {
                Text(text = viewModel.doneButtonText(), color = colorResource(id = R.color.white))
            }
        }
    }
}

@Composable
fun CommentField(
    comment: String,
    placeholder: String,
    onCommentChange: (String) -> Unit,
) {
    // Padding applied after height sits inside the 150 dp, leaving 118 dp for the text field.
    STEntryCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp)
            .padding(16.dp)
    ) {
        val textFieldTextStyle = MaterialTheme.typography.bodyLarge.copy(
            color = colorResource(id = R.color.entryTextColor)
        )
        val textFieldColors = TextFieldDefaults.entryColors()
        // Each new string goes to the caller unfiltered. The field displays only what the caller
        // passes back as comment, so a caller that ignores changes leaves it frozen.
        TextField(
            value = comment,
            onValueChange = { onCommentChange(it) },
            modifier = Modifier
                .fillMaxSize(),
            textStyle = textFieldTextStyle,
            placeholder = {
                Text(
                    text = placeholder,
                    color = colorResource(id = R.color.entrySecondaryTextColor),
                    style = MaterialTheme.typography.bodyLarge
                )
            },
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            maxLines = 20,
            colors = textFieldColors
        )
    }
}

@Preview
@Composable
fun CommentFieldPreview() {
    // MdcTheme derives a Compose theme from the Android view theme so the preview renders with the
    // app's styling.
    MdcTheme {
        CommentField(comment = "", placeholder = "Comment", onCommentChange = {})
    }
}
