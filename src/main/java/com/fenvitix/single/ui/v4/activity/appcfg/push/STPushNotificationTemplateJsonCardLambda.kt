/*
 * Forwards each edited JSON string unchanged to the payload-change callback it was built with.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.push

/**
 * Kotlin lambda implementation
 */
internal class STPushNotificationTemplateJsonCardLambda(
    private val onPayloadChange: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) = onPayloadChange(it)
}
