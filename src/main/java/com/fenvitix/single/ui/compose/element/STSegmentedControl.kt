/*
 * Draws a centered row of outlined buttons, one per string, as a single-choice segmented control.
 * The selected index is held in remembered Compose state and starts at defaultSelectedItemIndex. A
 * click stores the new index and then reports it through onItemSelection. The state change
 * recomposes the row and restyles every button. List position sets each button's corner shape and
 * offset; selection sets its fill, border alpha, text color and drawing order.
 */
package com.fenvitix.single.ui.compose.element

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.fenvitix.single.sensor.R

@Composable
fun STSegmentedControl(
    modifier: Modifier = Modifier,
    items: List<String>,
    defaultSelectedItemIndex: Int = 0,
    useFixedWidth: Boolean = false,
    itemWidth: Dp = 120.dp,
    cornerRadius: Int = 10,
    color: Int = R.color.colorAccent,
    onItemSelection: (selectedItemIndex: Int) -> Unit,
) {
    // Because remember has no key, a later change to defaultSelectedItemIndex is ignored after
    // first composition. An index outside the list leaves no button highlighted until one is
    // clicked.
    var selectedIndex by remember { mutableStateOf(defaultSelectedItemIndex) }
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // An empty list yields an empty row.
        items.forEachIndexed { index, item ->
            // Each item after the first is shifted left by its index so adjacent borders overlap;
            // the selected item is drawn on top.
            val buttonModifier =
                if (index == 0) {
                    // The first item keeps a zero offset; useFixedWidth picks between a fixed
                    // itemWidth and the button's own content size.
                    if (useFixedWidth) Modifier
                        .width(itemWidth)
                        .offset(0.dp, 0.dp)
                        .zIndex(if (selectedIndex == index) 1f else 0f)
                    else Modifier
                        .wrapContentSize()
                        .offset(0.dp, 0.dp)
                        .zIndex(if (selectedIndex == index) 1f else 0f)
                } else {
                    // Offsets grow with the index. Index 1 moves 1 dp left and index 2 moves 2 dp,
                    // so each neighbouring pair overlaps by 1 dp of their 2 dp borders. Offset
                    // does not change measured size, so the row still reserves the unshifted
                    // width.
                    if (useFixedWidth) Modifier
                        .width(itemWidth)
                        .offset((-index).dp, 0.dp)
                        .zIndex(if (selectedIndex == index) 1f else 0f)
                    else Modifier
                        .wrapContentSize()
                        .offset((-index).dp, 0.dp)
                        .zIndex(if (selectedIndex == index) 1f else 0f)
                }
            // cornerRadius is a percentage of the shape's smaller side, not a dp value. Only the
            // outer ends of the row are rounded.
            val buttonShape =
                when (index) {
                    0 -> RoundedCornerShape(
                        topStartPercent = cornerRadius,
                        topEndPercent = 0,
                        bottomEndPercent = 0,
                        bottomStartPercent = cornerRadius,
                    )
                    // When branches are checked in order, so a single item matches 0 first and
                    // gets only its start corners rounded.
                    items.size - 1 -> RoundedCornerShape(
                        topStartPercent = 0,
                        topEndPercent = cornerRadius,
                        bottomEndPercent = cornerRadius,
                        bottomStartPercent = 0,
                    )
                    else -> RoundedCornerShape(
                        topStartPercent = 0,
                        topEndPercent = 0,
                        bottomEndPercent = 0,
                        bottomStartPercent = 0,
                    )
                }
            // The state is written before the callback, so the callback receives the new index.
            // Clicking the already selected button still fires it.
            OutlinedButton(
                onClick = {
                    selectedIndex = index
                    onItemSelection(selectedIndex)
                },
                modifier = buttonModifier,
                shape = buttonShape,
                colors =
                    if (selectedIndex == index)
                        ButtonDefaults.outlinedButtonColors(
                            containerColor = colorResource(color),
                        )
                    else
                        ButtonDefaults.outlinedButtonColors(
                            containerColor = colorResource(R.color.transparent),
                        ),
                border = BorderStroke(
                    2.dp,
                    if (selectedIndex == index) colorResource(color)
                    else colorResource(color).copy(alpha = 0.75f),
                ),
            ) {
                // Selected text is white on the filled accent color. Unselected text uses the
                // accent color at 90% alpha over a transparent container.
                Text(
                    text = item,
                    color =
                        when (selectedIndex == index) {
                            true -> colorResource(R.color.white)
                            false -> colorResource(color).copy(alpha = 0.9f)
                        },
                    fontWeight = FontWeight.Normal,
                )
            }
        }
    }
}
