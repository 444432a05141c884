/*
 * Holds composable lambdas that render step-reference pieces with fixed sample values: a themed
 * full-screen scaffold around the reference content, a padded column of three reference rows, and
 * one add-reference item. Each lambda is a standalone value with no shared state. Every callback
 * passed in is a no-op.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object `ComposableSingletons$STStepReferenceComposeKt` {
    internal val `lambda-1`: @Composable () -> Unit = @Composable {
        STAlpineTheme {
            // The scaffold's content padding is passed into the content's modifier, so the
            // reference content is laid out inside the insets the scaffold reports.
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                containerColor = STAlpineColorToken.BackgroundSecondary.render(),
                content = { paddings ->
                    StepReferenceContent(
                        "Please add some reference",
                        listOf(
                            DISPLAY_FIELD_PO_NUMBER to "123948",
                            DISPLAY_FIELD_MANIFEST to "123948",
                            DISPLAY_FIELD_REFERENCE to "123948",
                        ),
                        listOf(
                            DISPLAY_FIELD_REFERENCE to "I21211",
                        ),
                        modifier = Modifier.padding(paddings),
                        showAddItemButton = true,
                        onAddNewReference = { _, _ -> },
                        onDeleteNewReference = {},
                    )
                },
            )
        }
    }
    internal val `lambda-2`: @Composable () -> Unit = @Composable {
        // The background is set before the paddings, so the transparent fill covers the padded
        // area. Rows are spaced Size48 apart, with a Space32 inset on the sides and the top.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(STAlpineDimensionToken.Size48.render()),
            modifier =
                Modifier
                    .background(STAlpineColorToken.Transparent.render())
                    .padding(start = STAlpineDimensionToken.Space32.render(), end = STAlpineDimensionToken.Space32.render())
                    .padding(top = STAlpineDimensionToken.Space32.render()),
        ) {
            ReferenceItemView(
                "Reference1",
                "I-131231",
                "100018",
                {},
            )

            // Unlike the other two rows, this one passes null as the last argument instead of an
            // empty lambda. Apart from the label, its values match the other rows.
            ReferenceItemView(
                "Manifest",
                "I-131231",
                "100018",
                null,
            )

            ReferenceItemView(
                "Reference12",
                "I-131231",
                "100018",
                {},
            )
        }
    }
    internal val `lambda-3`: @Composable () -> Unit = @Composable {
        ReferenceAddItem(
            "Add New Reference",
            {},
        )
    }
}
