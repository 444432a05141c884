/*
 * Builds the body of an information page card: one InformationChecklistItem for each key/value
 * pair in page.data, each followed by a divider.
 */
package com.fenvitix.single.ui.v4.activity.checklist

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvitix.single.data.model.v4.checklist.STChecklistPage

internal fun InformationChecklistPageContent(
    page: STChecklistPage.STInformationPage
): @Composable ColumnScope.() -> Unit = {
    page.data.forEach { data ->
        InformationChecklistItem(data.key, data.value)
        // A divider follows every row, including the last one, and is inset 16 dp on both sides.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        )
    }
}
