/*
 * Builds a new list of the three form rows in the order app, regId, template, each with a title
 * and hint. The template argument repeats the default first-Log lookup, which throws if there is
 * no match.
 */
@file:JvmName("STPushyNotificationItemKt")

package com.fenvitix.single.data.model.v4.appcfg.push

fun STPushyNotificationItem.Companion.items(): List<STPushyNotificationItem> =
    listOf(
        STPushyNotificationItem.STPushyNotificationItemApp("Mobile app", "Select the branded app for the push notification"),
        STPushyNotificationItem.STPushyNotificationItemRegId("User regId", "User push notification registration ID"),
        STPushyNotificationItem.STPushyNotificationItemTemplate(
            "Push notification type",
            "Select push notification type",
            template = STPushyTemplate.allTemplates().first { it is STPushyTemplate.STPushyTemplateLog && it.type == "log" }
        )
    )
