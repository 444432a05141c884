/*
 * Fills a lazy list with cards for each push-notification item, choosing the card by the item's
 * subtype, then appends a fixed footer. Clicks on any card go to the one shared click callback. A
 * template item also shows a JSON editor that displays the template string and reports edits to
 * the payload-change callback.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.push

import androidx.compose.foundation.lazy.LazyListScope
import com.fenvitix.single.data.model.v4.appcfg.push.STPushyNotificationItem

/**
 * Kotlin lambda implementation
 */
internal class STAppConfigPushNotificationItemsLambda(
    private val items: List<STPushyNotificationItem>,
    private val onItemClicked: (STPushyNotificationItem) -> Unit,
    private val template: String,
    private val onPayloadChange: (String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.items(
            count = items.size,
            itemContent = { index ->
                val item = items[index]
                when (item) {
                    is STPushyNotificationItem.STPushyNotificationItemApp -> STPushNotificationAppCard(item, onItemClicked)
                    is STPushyNotificationItem.STPushyNotificationItemRegId -> STPushNotificationRegIdCard(item, onItemClicked)
                    is STPushyNotificationItem.STPushyNotificationItemTemplate -> {
                        // A template item renders two cards: the type picker first, then the JSON
                        // payload editor below it.
                        STPushNotificationTemplateTypeCard(item, onItemClicked)
                        STPushNotificationTemplateJsonCard(
                            template,
                            "Update push notification payload as needed. Make sure it is a valid JSON. Select the type for the template.",
                            onPayloadChange
                        )
                    }
                }
            }
        )

        // This is added after the items, so the footer always comes last, even when the list is
        // empty.
        lazyColumn.item(content = STAppConfigPushNotificationEmptyFooter)
    }
}
