package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STBottomButton
import com.fenvitix.single.ui.compose.element.STCloseHelpButtonTwoLinesAppBar
import com.fenvitix.single.ui.compose.element.STSearchTextField

/**
 * Settings screen body: app bar, search field, setting list and bottom button. Items are rendered
 * as given; any filtering by keyword is left to the caller via onSearchValueChange.
 */
@Composable
fun AppConfigGeneralContent(
    title: String,
    subtitle: String,
    items: List<STGeneralSetting>,
    bottomButtonTitle: String,
    onCloseClicked: () -> Unit,
    onHelpClicked: () -> Unit,
    onBottomButtonClicked: () -> Unit,
    onSearchValueChange: (String) -> Unit,
    onCheckedChange: (STGeneralSetting) -> Unit
) {
    // Can be null when no software keyboard controller is provided, so it is used with a safe
    // call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The keyword lives only here and survives recomposition through remember. The caller sees it
    // only through onSearchValueChange.
    var keyword by remember { mutableStateOf("") }

    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        STCloseHelpButtonTwoLinesAppBar(
            title = title,
            subtitle = subtitle,
            wrapLeftContent = true,
            buttonColor = colorResource(id = R.color.indigo),
            onLeftClicked = onCloseClicked,
            onRightClicked = onHelpClicked
        )

        Column() {
            Box(
                modifier = Modifier
                    .background(colorResource(id = R.color.appBackground))
                    .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
            ) {
                // Each keystroke updates the local keyword first so the field shows it, then
                // forwards it. "Go" only hides the keyboard because the keyword has already been
                // passed on.
                STSearchTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(0.dp),
                    value = keyword,
                    placeholder = "Search general settings...",
                    onValueChange = {
                        keyword = it
                        onSearchValueChange(keyword)
                    },
                    onGoClicked = {
                        keyboardController?.hide()
                    }
                )
            }

            // weight(1f) gives the list the height left over after the search box and button,
            // which keeps the button at the bottom.
            Column(modifier = Modifier.weight(1f)) {
                AppConfigGeneralList(items, onCheckedChange = onCheckedChange)
            }

            STBottomButton(
                title = bottomButtonTitle,
                backgroundColor = colorResource(id = R.color.indigo),
                onBottomButtonClicked = onBottomButtonClicked,
            )
        }
    }
}
