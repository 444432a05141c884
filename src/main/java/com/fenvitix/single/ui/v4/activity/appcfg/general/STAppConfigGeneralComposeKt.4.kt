package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STTextField
import com.fenvitix.single.ui.compose.element.transparentWithFocusIndicatorColors

@Composable
fun GeneralSettingTextField(
    value: String,
    placeholder: String,
    height: Dp = 40.dp,
    singleLine: Boolean = true,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    onTextValueChange: (String) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // The height is fixed, so a field with singleLine false still stays at this height. Together
    // with the zero content padding below, the text sits flush with the field's edges.
    val modifier = Modifier
        .fillMaxWidth()
        .height(height)
        .padding(0.dp)

    // ImeAction.Done shows a Done key, and the onDone action below only hides the keyboard without
    // submitting anything.
    STTextField(
        value = value,
        modifier = modifier,
        textStyle = MaterialTheme.typography.bodyMedium.copy(
            color = colorResource(R.color.entryTextColor),
            textAlign = TextAlign.Start
        ),
        placeholder = {
            Text(
                placeholder,
                color = colorResource(R.color.entrySecondaryTextColor),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyMedium
            )
        },
        singleLine = singleLine,
        colors = TextFieldDefaults.transparentWithFocusIndicatorColors(),
        onValueChange = onTextValueChange,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        brush = SolidColor(colorResource(R.color.entryTextColor)),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = remember<KeyboardActionScope.() -> Unit>(keyboardController) {
            {
                // The controller is null where no software keyboard is available, so Done then
                // does nothing. The action is remembered per controller, so the lambda is rebuilt
                // only when the controller changes.
                keyboardController?.hide()
            }
        }),
        contentPadding = OutlinedTextFieldDefaults.contentPadding(
            start = 0.dp,
            top = 0.dp,
            end = 0.dp,
            bottom = 0.dp
        )
    )
}

@Composable
fun GeneralSettingDivider() {
    // The divider is inset 16dp on each side rather than spanning the full width.
    HorizontalDivider(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        color = colorResource(R.color.entryDividerColor)
    )
}

@Preview(name = "STAppConfigGeneralScreen", showBackground = true)
@Composable
fun STAppConfigGeneralContentPreview() {
    MdcTheme {
        // The state holds the settings as display text, not parsed numbers, so the preview passes
        // strings.
        val state = AppConfigGeneralUIState(
            findSpeedTemplateDurationText = "1",
            findSpeedTemplateDistanceText = "0.1",
            redirectToLocationTimeText = "20",
            redirectToLocationMinimumDistanceText = "0.2",
            failGeoCircleText = "100",
            arrivalProximityDistanceText = "100",
            arrivalProximitySpeedText = "10",
            signalStrengthText = "500"
        )
        // onEvent is a no-op, so interacting with the preview changes nothing.
        STAppConfigGeneralContent(
            state = state,
            sensorId = "preview-sensor",
            onEvent = {}
        )
    }
}
