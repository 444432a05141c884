package com.fenvitix.single.data.model.v4.appcfg.push

/**
 * A row of the push notification screen: title and hint.
 */
interface IPushyNotificationItem {
    var title: String
    var hint: String
}
