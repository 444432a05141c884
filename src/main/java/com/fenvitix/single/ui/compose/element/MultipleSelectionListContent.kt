/*
 * Builds the body of a lazy list in which each accessorial event is one tappable row: a checkbox
 * icon, the event title, then a divider. An instance is passed to a lazy list as its content
 * lambda, and invoke registers one item per event. A tap runs SingleItemClick, which forwards the
 * row's index and event to onItemSelected. The checked state is read from selectedItems each time
 * a row composes.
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckBox
import androidx.compose.material.icons.rounded.CheckBoxOutlineBlank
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

internal class MultipleSelectionListContent(
    private val items: List<STAccessorialEvent>,
    private val onItemSelected: (Int, STAccessorialEvent) -> Unit,
    private val selectedItems: List<STAccessorialEvent?>?,
    private val iconOffsetX: Float
) : Function1<LazyListScope, Unit> {
    override fun invoke(LazyColumn: LazyListScope) {
        val itemList = items
        // With a null key the list keys rows by position, and SingleItemContentType gives every
        // row the same null content type.
        LazyColumn.items(
            count = itemList.size,
            key = null,
            contentType = SingleItemContentType(items)
        ) { index ->
            val item = items[index]
            // Clickable comes after padding in the chain, so the tap area is the row's inner
            // content and leaves out the 16 dp border on each side.
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
                .clickable(onClick = SingleItemClick(onItemSelected, index, item)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                content = {
                    // An item counts as selected when any selected entry shares its value
                    if (selectedItems?.any { it?.value == item.value } == true) {
                        // The offset moves only where the icon is drawn, not its layout slot: with
                        // iconOffsetX 4f the box is drawn 4 dp to the left, into the start
                        // padding, while the title still starts right after the 24 dp slot.
                        Icon(
                            modifier = Modifier
                                .size(24.dp)
                                .padding(start = 0.dp)
                                .offset(x = (-iconOffsetX).dp),
                            imageVector = Icons.Rounded.CheckBox,
                            contentDescription = "Selected",
                            tint = colorResource(R.color.entryTextColor),
                        )
                    } else {
                        // A null selectedItems makes the safe-call chain yield null, which is not
                        // true, so every row then shows this empty box.
                        Icon(
                            imageVector = Icons.Rounded.CheckBoxOutlineBlank,
                            contentDescription = "Un-selected",
                            modifier = Modifier
                                .size(24.dp)
                                .padding(start = 0.dp)
                                .offset(x = (-iconOffsetX).dp),
                            tint = colorResource(R.color.entryTextColor),
                        )
                    }
                    Text(
                        text = item.title,
                        modifier = Modifier.padding(start = 0.dp, end = 0.dp),
                        style = MaterialTheme.typography.titleMedium,
                        color = colorResource(R.color.entryTextColor),
                    )
                })
            // The divider sits inside each item rather than between items, so one is also drawn
            // under the last row.
            HorizontalDivider(
                color = colorResource(R.color.entryDividerColor),
            )
        }
    }
}
