package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting
import com.fenvitix.single.sensor.R

/**
 * The callback receives the whole setting, so the caller decides the new state.
 */
@Composable
fun AppConfigGeneralList(
    items: List<STGeneralSetting>,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onCheckedChange: (STGeneralSetting) -> Unit
) {
    Surface(modifier = Modifier.fillMaxSize(), color = colorResource(R.color.appBackground)) {
        // The 12dp sides and 8dp top are always applied; the caller's contentPadding adds space
        // inside the scrolling area.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 12.dp, top = 8.dp, end = 12.dp),
            contentPadding = contentPadding
        ) {
            // items.last() runs only while a row is composed, so an empty list never reaches it.
            // Padding comes before background, so the 12dp gap under the last row stays outside
            // its rounded fill.
            items(items = items) { item ->
                AppConfigGeneralRow(
                    item = item,
                    onCheckedChange = { onCheckedChange(item) },
                    modifier = Modifier
                        .padding(bottom = if (item == items.last()) 12.dp else 0.dp)
                        .background(
                            color = colorResource(R.color.setupCellBackground),
                            shape = RoundedCornerShape(16.dp)
                        )
                )
            }
        }
    }
}
