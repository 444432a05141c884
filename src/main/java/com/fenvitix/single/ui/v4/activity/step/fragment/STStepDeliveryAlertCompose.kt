/*
 * Shows an email field for delivery alerts, seeded from the shared view model and writing every
 * edit back to it. StepDeliveryAlertContent keeps local Compose state for the text, its validity
 * and the trailing status icon, and recomputes these on each keystroke. It passes the text and
 * callbacks to EmailAlertCard, which holds no state and only sets up the labelled text field.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import android.widget.Toast

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STEntryFieldContainer
import com.fenvitix.single.ui.compose.element.STInstructionText
import com.fenvitix.single.ui.compose.element.STTextField
import com.fenvitix.single.ui.compose.element.entryWithFocusIndicatorColors
import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel
import com.fenvitix.single.utils.STUtils

/**
 * The remembered values have no keys, so they are read from the view model once, when this first
 * enters composition. Later changes made elsewhere in the view model do not reach the field.
 */
@Composable
fun StepDeliveryAlertContent(viewModel: STStepSharedViewModel) {
    val context = LocalContext.current
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // The colors are resolved here, in composable scope, because the plain onValueChange callback
    // cannot call colorResource when it picks a tint.
    val colorGreen = colorResource(R.color.green_dark)
    val colorRed = colorResource(R.color.st_red)
    var email by remember { mutableStateOf(viewModel.stepDeliveryAlertEmailAddress) }
    // Validity, icon and tint start from the stored address, so an address saved earlier shows its
    // status straight away.
    var validEmail by remember { mutableStateOf(STUtils.isValidEmail(email)) }
    var trailingIcon by remember { mutableStateOf(if (validEmail) Icons.Filled.CheckCircle else Icons.Rounded.Warning) }
    var trailingIconTint by remember { mutableStateOf(if (validEmail) colorGreen else colorRed) }
    // The icon is hidden while the field is empty, so a blank field shows no warning.
    var showTrailingIcon by remember { mutableStateOf(email != "") }

    // The lambda reads validEmail, trailingIcon and trailingIconTint when it runs, so it always
    // shows the latest values without being rebuilt.
    val trailingIconView = @Composable {
        IconButton(onClick = {
            val message = if (validEmail) {
                // The toast text comes from the view model's translation lookup, chosen by the
                // current validity.
                viewModel.getTranslation("valid_email_toast")
            } else {
                viewModel.getTranslation("invalid_email_toast")
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }) {
            Icon(
                imageVector = trailingIcon, contentDescription = "Validation status ${
                    if (validEmail) {
                        "valid"
                    } else {
                        "invalid"
                    }
                }", tint = trailingIconTint
            )
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // The instruction text is drawn only when it is neither null nor empty, so the field then
        // sits at the top of the column.
        val instruction = viewModel.stepDeliveryAlertInstruction
        if (!instruction.isNullOrEmpty()) {
            STInstructionText(
                modifier = Modifier
                    .padding(bottom = 12.dp),
                text = instruction
            )
        }

        // The trailing icon is passed as null, not as an empty composable, so that no space is
        // kept for it while it is hidden.
        EmailAlertCard(
            viewModel.stepDeliveryAlertTitleText,
            email ?: "",
            viewModel.stepDeliveryAlertPlaceholder,
            if (showTrailingIcon) trailingIconView else null,
            onValueChange = {
                email = it
                viewModel.onDeliveryAlertUpdated(email)
                showTrailingIcon = if (email == "") {
                    // For example, deleting the last character gives "", which hides the icon.
                    // Typing one character shows it again, with a tint set by isValidEmail.
                    false
                } else {
                    true
                }
                validEmail = STUtils.isValidEmail(email)
                if (validEmail) {
                    trailingIcon = Icons.Rounded.CheckCircle
                    trailingIconTint = colorGreen
                } else {
                    trailingIcon = Icons.Rounded.Warning
                    trailingIconTint = colorRed
                }
            },
            onDone = {
                softwareKeyboardController?.hide()
            })
    }
}


/**
 * Holds no state: the caller owns the text and gets each edit through onValueChange. The container
 * has a fixed height of 130 dp. The keyboard is set for email with no capitalization, and its Done
 * key runs onDone.
 */
@Composable
fun EmailAlertCard(
    title: String,
    value: String,
    placeholder: String,
    trailingIcon: (@Composable () -> Unit)? = null,
    onValueChange: (String) -> Unit,
    onDone: (KeyboardActionScope.() -> Unit)
) {
    STEntryFieldContainer(
        modifier = Modifier.height(130.dp),
        title = title,
        textField = {
            STTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth().padding(0.dp),
                placeholder = {
                    Text(
                        placeholder,
                        color = colorResource(id = R.color.entrySecondaryTextColor),
                        style = MaterialTheme.typography.bodyLarge
                    )
                },
                singleLine = true,
                maxLines = 1,
                trailingIcon = trailingIcon,
                textStyle = MaterialTheme.typography.bodyLarge.copy(
                    color = colorResource(
                        id = R.color.entryTextColor
                    )
                ),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = onDone),
                colors = TextFieldDefaults.entryWithFocusIndicatorColors()
            )
        })
}

/**
 * Renders an empty MdcTheme, so nothing of the card appears in the preview.
 */
@Preview
@Composable
fun EmailAlertCardPreview() {
    MdcTheme {
    }
}
