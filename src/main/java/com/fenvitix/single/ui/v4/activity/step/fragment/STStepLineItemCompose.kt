/*
 * Renders one shipment line item as a card, with its title and product description on the left and
 * its quantity and unit of measure on the right. The left column is weighted to take the leftover
 * width, and the right column sizes itself to its text. A preview builds a sample item and shows
 * the card inside MdcTheme.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STEntryCard

/**
 *
 * Jetpack Compose layout used to represent the STLineItems information.
 */

@Composable
fun StepLineItemContent() {
}

@Composable
fun LineItemCard(item: STShipmentLineItem) {
    // The card's height follows its content, so it grows when the description wraps onto more
    // lines.
    STEntryCard(modifier = Modifier.wrapContentHeight()) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Weight 1f gives this column whatever width the quantity column leaves, so long text
            // wraps here instead of pushing the quantity off the card.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = item.titleLabelText,
                    color = colorResource(id = R.color.entryTextColor),
                    style = MaterialTheme.typography.titleSmall
                )
                Text(
                    text = item.prodDescText,
                    color = colorResource(id = R.color.entrySecondaryTextColor),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // With no size modifier, this column is measured at its content's width before the
            // weighted column takes the rest.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null quantity is shown as "0", so the column never shows empty text.
                Text(
                    text = item.q ?: "0",
                    color = colorResource(id = R.color.entryTextColor),
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    text = item.qtyUomText,
                    color = colorResource(id = R.color.entrySecondaryTextColor),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

@Preview
@Composable
fun LineItemCardPreview() {
    val item = STShipmentLineItem("12", "CNT")
    // The sample fields are set after construction because the constructor only takes the two
    // strings.
    item.skuNbr = "SKU1234567"
    item.prodDesc = "Sele tambus"
    // MdcTheme turns the view-based Material Components theme into a Compose theme, so the preview
    // has theme values.
    MdcTheme {
        LineItemCard(item)
    }
}
