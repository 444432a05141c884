/*
 * Draws one driver row with the name above the phone number on the left and, only when the driver
 * is marked selected, a check mark at the right end. It extends ColumnScope, so it can only be
 * called inside a Column.
 */
package com.fenvitix.single.ui.v4.activity.checklist.share

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.fenvitix.single.data.model.v4.checklist.data.share.STShareMagicLinkDriver
import com.fenvitix.single.sensor.R

@Composable
fun ColumnScope.DriverEntryCard(driver: STShareMagicLinkDriver) {
    // The row fills the width and centres the text block and the check mark vertically against
    // each other.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column whatever width the 30dp check and its 16dp end padding
        // leave. With no check, it takes the full row width, and the text still starts at the left
        // edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The 16dp top padding here and the 16dp bottom padding on the phone text give the
            // block equal outer margins, with a 4dp gap between the two lines.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                text = driver.name,
                color = colorResource(R.color.entryTextColor),
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp)
                    .padding(top = 4.dp),
                text = driver.phone,
                color = colorResource(R.color.entryTextColor),
                style = MaterialTheme.typography.bodyLarge
            )
        }

        // Only an explicit true draws the check mark. Any other value leaves the row without it.
        if (driver.selected == true) {
            Icon(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(30.dp),
                imageVector = Icons.Rounded.Check,
                contentDescription = "Selected driver",
                tint = colorResource(R.color.entryTextColor)
            )
        }
    }
}
