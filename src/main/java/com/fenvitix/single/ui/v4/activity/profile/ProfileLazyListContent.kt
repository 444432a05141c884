/*
 * Fills a lazy list for a profile screen. The first item is a header built from the profile image,
 * user name, duty state and switch-account action. The second item is an on/off duty selector, and
 * after it comes one row per STProfileData entry. Each entry type is mapped to its own row
 * composable and followed by a thin divider. All data and callbacks come in through the
 * constructor, so the caller builds a new instance to change what the list shows.
 */
package com.fenvitix.single.ui.v4.activity.profile

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.fenvitix.single.data.model.v4.profile.STProfileData
import com.fenvitix.single.sensor.R

private class ProfileLazyListContent(
    private val items: List<STProfileData>,
    private val columnScope: ColumnScope,
    private val offDuty: Boolean,
    private val profilePainter: Painter,
    private val userName: String,
    private val onSwitchAccountClicked: () -> Unit,
    private val switchAccountTitle: String,
    private val onOffDutyTitles: List<String>,
    private val onOffDutySelection: (String) -> Unit,
    private val onItemClicked: (STProfileData) -> Unit,
    private val onTrailingIconClicked: (STProfileData) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Each helper is constructed with its arguments and then invoked at once, with the item's
        // scope as this.
        lazyColumn.item {
            ProfileItemContent(
                columnScope,
                offDuty,
                profilePainter,
                userName,
                onSwitchAccountClicked,
                switchAccountTitle
            )(this)
        }
        lazyColumn.item {
            OnOffDutyItemContent(onOffDutyTitles, offDuty, onOffDutySelection)(this)
        }
        // No key is passed, so rows are identified only by their position in the list.
        lazyColumn.items(items) { item ->
            when (item) {
                is STProfileData.BottomDetailItem -> BottomDetailItem(item, onItemClicked)
                is STProfileData.LogoutItem -> LogoutItem(item, onItemClicked)
                is STProfileData.MystiqueItem -> MystiqueItem(
                    item,
                    onItemClicked,
                    onTrailingIconClicked
                )

                is STProfileData.RightDetailItem -> RightDetailItem(item, onItemClicked)
                is STProfileData.AddAccountItem -> AddAccountItem(item, onItemClicked)
                is STProfileData.SwitchAccountItem -> SwitchAccountItem(item, onItemClicked)
            }

            // A 0.5 dp line follows every entry, the last one included; it is inset 16 dp on each
            // side with 8 dp above and below.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .height(0.5f.dp),
                color = colorResource(id = R.color.colorDivider)
            )
        }
    }
}
