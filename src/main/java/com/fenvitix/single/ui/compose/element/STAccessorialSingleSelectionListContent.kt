/*
 * Builds the rows of a single-choice list of accessorial events for a LazyColumn. The class is
 * itself a function of LazyListScope, so an instance can be passed straight in as the list
 * content. Each event becomes a clickable row with a circle icon and its title, followed by a
 * divider. Clicks only report the index and event to onItemSelected. The caller must pass a new
 * selectedItem and recompose for the checked mark to move.
 */
package com.fenvitix.single.ui.compose.element

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.sensor.R

/**
 * Class to handle the [LazyListScope] content for the  [LazyColumn]
 */
internal class STAccessorialSingleSelectionListContent(
    private val items: List<STAccessorialEvent>,
    private val modifier: Modifier,
    private val onItemSelected: (index: Int, item: STAccessorialEvent) -> Unit,
    private val selectedItem: STAccessorialEvent?,
    private val iconOffsetX: Float,
) : (LazyListScope) -> Unit {

    /**
     * Override Invoke function to handle the content for the LazyColumn
     * @param scope LazyListScope
     */
    override fun invoke(scope: LazyListScope) {
        // The caller's modifier starts each row's chain, so it is shared by every row. Because
        // clickable follows padding, the 16dp bottom gap is not part of the touch area.
        scope.itemsIndexed(items) { idx, item ->
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 16.dp,
                    )
                    .clickable(onClick = {
                        onItemSelected(idx, item)
                    }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Rows match the selection by title, not by identity, so every event with the
                // selected title shows as checked. With no selection, every row shows the empty
                // circle.
                if (selectedItem != null && selectedItem.title == item.title) {
                    // A negative offset shifts the drawn icon left without changing its layout
                    // size, so the text does not move. For example, an iconOffsetX of 8 draws the
                    // 24dp icon 8dp to the left.
                    Icon(
                        imageVector = Icons.Rounded.CheckCircle,
                        contentDescription = "Selected",
                        modifier = Modifier
                            .size(24.dp)
                            .padding(
                                start = 0.dp,
                            )
                            .offset(x = -iconOffsetX.dp),
                        tint = colorResource(id = R.color.entryTextColor)
                    )
                } else {
                    // Size, offset and tint match the checked icon, so only the glyph changes
                    // between the two states.
                    Icon(
                        imageVector = Icons.Outlined.Circle,
                        contentDescription = "Un-selected",
                        modifier = Modifier
                            .size(24.dp)
                            .padding(
                                start = 0.dp,
                            )
                            .offset(x = -iconOffsetX.dp),
                        tint = colorResource(id = R.color.entryTextColor)
                    )
                }


                // The title sits right after the icon, with no spacing between them.
                Text(
                    text = item.title,
                    modifier = Modifier.padding(horizontal = 0.dp),
                    color = colorResource(id = R.color.entryTextColor),
                    style = MaterialTheme.typography.titleMedium
                )
            }

            // The divider sits in the same list item but outside the Row, so it is drawn below
            // every entry, including the last.
            HorizontalDivider(color = colorResource(id = R.color.entryDividerColor))
        }
    }
}
