package com.fenvitix.single.ui.v4.activity.alert

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Person
import androidx.compose.runtime.Composable

/**
 * ComposableSingletons class
 * Holds composable objects that are saved once and reused through out the different part of the app.
 */
internal object ComposableSingletonsSTBottomSheetDialogKt {

    /**
     * Fixed sample content: two items, the first preselected with an icon, shown as a radio group.
     * The second has an empty title and the button callback ignores both arguments.
     */
    val sheetContentLambda: (@Composable () -> Unit) = {
        STBottomSheetDialogContent(
            title = "Select One",
            sheetItems = listOf(
                STBottomSheetItem(
                    id = "Satu",
                    title = "Yang pertama",
                    icon = Icons.Rounded.Person,
                    selected = true
                ),
                STBottomSheetItem(
                    id = "Dua",
                    title = ""
                )
            ),
            isRadioGroup = true,
            onBottomSheetButtonClicked = { _, _ ->

            }
        )
    }
}
