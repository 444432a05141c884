package com.fenvitix.single.ui.v4.activity.appcfg.push

import com.fenvitix.single.data.model.v4.appcfg.push.STPushyNotificationItem

/**
 * Strips spaces from the input and stores the comma-separated registration ids on the item.
 */
internal class STPushNotificationRegIdCardLambda(
    private val item: STPushyNotificationItem.STPushyNotificationItemRegId
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Removing spaces first turns "a, b" into "a" and "b". Empty input or a trailing comma
        // still yields an empty id.
        val ids = it.replace(" ", "")
            .split(",")
        item.regIds = ids
    }
}
