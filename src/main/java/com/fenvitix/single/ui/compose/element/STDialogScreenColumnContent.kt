/*
 * Renders a fixed-height, rounded dialog panel: a title bar with a close icon, a divider, an
 * instruction line above a caller-supplied content slot, and an optional bottom action button. The
 * constructor captures every input, and the ColumnScope invoke operator emits the layout each time
 * a composable calls it. Colors come from app color resources and text styles from the current
 * MaterialTheme. Tapping the close icon calls onCloseButtonTapped; the bottom button is shown only
 * when onBottomButtonClicked is non-null, and clicking it calls that callback.
 */
package com.fenvitix.single.ui.compose.element

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenvitix.single.sensor.R

/**
 * bottomButtonTitle is read only when onBottomButtonClicked is non-null, so it is ignored when
 * there is no button.
 */
internal class STDialogScreenColumnContent(
    private val height: Dp,
    private val title: String,
    private val onCloseButtonTapped: () -> Unit,
    private val instruction: String,
    private val content: @Composable (BoxScope.() -> Unit),
    private val onBottomButtonClicked: (() -> Unit)?,
    private val bottomButtonTitle: String
) {
    /**
     * As a ColumnScope extension operator, this can only be called from inside a Column's content
     * lambda.
     */
    @Composable
    operator fun ColumnScope.invoke() {

        // The outer column has the fixed height passed in, and the title bar, content area and
        // optional button all share that height.
        Column(modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(
                colorResource(R.color.entryBgColor),
                RoundedCornerShape(16.dp)
            )
        ) {
            // App bar
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title all the row width the icon leaves, so the title is
                // centered in that space rather than across the whole row.
                Text(
                    title,
                    modifier = Modifier.weight(1f),
                    color = colorResource(R.color.entryTextColor),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium
                )
                // The clickable area is the icon's own 32dp square (30dp + 2dp).
                Icon(
                    Icons.Filled.Cancel, "Cancel",
                    modifier = Modifier
                        .size(30.dp + 2.dp)
                        .clickable {
                            onCloseButtonTapped()
                        },
                    tint = colorResource(R.color.gray_dark)
                )
            }
            // Dividing line
            HorizontalDivider(
                color = colorResource(R.color.entryDividerColor)
            )
            // This column is padded 16dp on the start, end and bottom but only 8dp on top, which
            // places the instruction close under the divider.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    instruction,
                    color = colorResource(R.color.entryTextColor),
                    modifier = Modifier.padding(bottom = 16.dp),
                    style = MaterialTheme.typography.bodyMedium
                )
                // Group here, wrapping content and flexible height
                Box(
                    modifier = Modifier
                        .weight(1f), contentAlignment = Alignment.TopStart
                ) {
                    // The content lambda runs with the Box as its receiver, so it can use BoxScope
                    // alignment and is placed at the top start.
                    content()
                }
            }

            // A null callback removes both the second divider and the button.
            onBottomButtonClicked?.let {
                // Dividing line
                HorizontalDivider(
                    color = colorResource(R.color.entryDividerColor)
                )
                // The 10dp top padding sits inside the 54dp height, so the button surface is 44dp
                // tall.
                Button(
                    onClick = onBottomButtonClicked,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(54.dp)
                        .padding(top = 10.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(R.color.colorAccent)
                    )
                ) {
                    Text(bottomButtonTitle)
                }
            }
        }
    }
}
