/*
 * Fills a lazy list with one row per STMohConfig entry, followed by a single full-width button.
 * Each row is drawn by AppMohConfigListItemContent, which gets the whole list, the row index and
 * the row callbacks. No key is passed, so rows are tracked by position. The content type comes
 * from AppMohConfigDefaultContentType, which returns null for every row.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.fenvitix.single.data.model.v4.appcfg.STMohConfig
import com.fenvitix.single.sensor.R

internal class AppMohConfigListColumnContent(
    private val items: List<STMohConfig>,
    private val onMohChange: (STMohConfig) -> Unit,
    private val dirty: Int,
    private val onConfigureButtonTapped: (String) -> Unit,
    private val onConfigureCustomPhotoButtonTapped: (STMohConfig.STMohCustomPhoto) -> Unit,
    private val onRemoveCustomPhotoButtonTapped: (STMohConfig.STMohCustomPhoto) -> Unit,
    private val onAddPhotoButtonClicked: () -> Unit
): Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // For an empty list no rows are emitted, but the button item below is still added.
        scope.items(
            count = items.size,
            key = null,
            contentType = AppMohConfigItemContentType(AppMohConfigDefaultContentType, items)
        ) { index ->
            with(AppMohConfigListItemContent(
                items,
                onMohChange,
                onConfigureButtonTapped,
                onConfigureCustomPhotoButtonTapped,
                onRemoveCustomPhotoButtonTapped
            )) { invoke(index) }
        }
        // Trailing "add photo" button below the configuration rows
        scope.item(
            key = null,
            contentType = null
        ) {
            // The padding is applied after the 80dp height, so it sits inside that height: 80 - 16
            // - 16 leaves 48dp for the button itself.
            Button(
                onClick = { onAddPhotoButtonClicked() },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(
                        80.dp
                    )
                    .padding(
                        top = 16.dp,
                        bottom = 16.dp
                    ),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(
                        id = R.color.transparent
                    ),
                ),
                content = { AddPhotoButtonContent() },
            )
        }
    }

}
