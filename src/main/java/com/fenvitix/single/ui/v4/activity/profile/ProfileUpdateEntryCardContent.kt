/*
 * Renders the body of a profile entry card: a centred title, a single-line name field and a row
 * with cancel and save buttons. The name is state hoisted to the caller, which passes the current
 * text in and gets every edit back through onNameChanged. Button clicks are forwarded unchanged to
 * the two callbacks. The only local behaviour is hiding the soft keyboard when the keyboard's Done
 * action fires.
 */
package com.fenvitix.single.ui.v4.activity.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STTextField
import com.fenvitix.single.ui.compose.element.transparentWithFocusIndicatorColors

/**
 * Because of its ColumnScope receiver, this function can only be called from inside a Column's
 * content. It builds its own inner Column, and all layout below belongs to that inner Column.
 */
@Composable
internal fun ColumnScope.ProfileUpdateEntryCardContent(
    title: String,
    keyboardController: SoftwareKeyboardController?,
    name: String,
    onNameChanged: (String) -> Unit,
    placeholder: String,
    onCancelButtonClicked: () -> Unit,
    onSaveButtonClicked: () -> Unit,
    cancelButtonTitle: String,
    saveButtonTitle: String
) {
    // The 16dp padding is applied after fillMaxWidth, so it insets the content inside the full
    // width rather than shrinking the measured width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title sits at the top of the inner Column, with an extra 8dp above it.
        Text(
            text = title,
            modifier = Modifier
                .padding(top = 8.dp),
            color = colorResource(id = R.color.entryTextColor),
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center
        )
        // This weighted spacer takes whatever vertical space the inner Column has left over. That
        // pushes the text field and buttons toward the bottom while the title stays at the top.
        Spacer(modifier = Modifier
            .weight(1F))
        // Hides the soft keyboard when the IME "Done" action is triggered
        val onDone: KeyboardActionScope.() -> Unit = remember(keyboardController) {
            { keyboardController?.hide() }
        }
        // The field shows exactly the name it is given, so an edit appears only after the caller
        // feeds the new value back through name. The height is fixed at 40dp with zero content
        // padding so the single line of text fits without being clipped by default insets.
        STTextField(
            value = name,
            onValueChange = onNameChanged,
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(0.dp),
            singleLine = true,
            textStyle = MaterialTheme.typography.bodyLarge.copy(
                color = colorResource(id = R.color.entryTextColor),
                textAlign = TextAlign.Center
            ),
            placeholder = {
                Text(
                    text = placeholder,
                    textAlign = TextAlign.Center,
                )
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                capitalization = KeyboardCapitalization.None,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(onDone = onDone),
            colors = TextFieldDefaults.transparentWithFocusIndicatorColors(),
            cursorBrush = SolidColor(colorResource(id = R.color.colorText)),
            contentPadding = OutlinedTextFieldDefaults.contentPadding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 0.dp
            ),
        )
        // This gap keeps the buttons from touching the field.
        Spacer(
            modifier = Modifier
                .height(10.dp)
        )
        // Both buttons have weight 1F, so they split the row width left after the 60dp spacer
        // equally. For example, a 300dp row gives each button 120dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The container colour is replaced with a transparent resource, so only the label text
            // shows.
            Button(
                onClick = onCancelButtonClicked,
                modifier = Modifier.weight(1F),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = R.color.transparent)
                )
            ) {
                Text(text = cancelButtonTitle)
            }
            // This fixed gap is taken from the row width before the weighted buttons are measured.
            Spacer(
                modifier = Modifier
                    .width(60.dp)
            )
            // This button has the same styling as the cancel button and differs only in its
            // callback and title.
            Button(
                onClick = onSaveButtonClicked,
                modifier = Modifier.weight(1F),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = R.color.transparent)
                )
            ) {
                Text(text = saveButtonTitle)
            }
        }
    }
}
