/*
 * Models the rows of a push notification form as a sealed hierarchy. Each row has a title and hint
 * through IPushyNotificationItem, plus its own selected value: a mobile app, a list of
 * registration IDs, or a template. The template row turns its selection into a display label and a
 * JSON payload.
 */
package com.fenvitix.single.data.model.v4.appcfg.push

sealed class STPushyNotificationItem {

    companion object {}

    /**
     * The default app is found by id with first, which throws NoSuchElementException if allApps
     * has no match.
     */
    data class STPushyNotificationItemApp(
        override var title: String,
        override var hint: String,
        var app: STPushyMobileApp = STPushyMobileApp.allApps().first { it.id == "com.fenvitix.single.sensor.dmo" }
    ) : STPushyNotificationItem(), IPushyNotificationItem

    data class STPushyNotificationItemRegId(
        override var title: String,
        override var hint: String,
        var regIds: List<String> = listOf()
    ) : STPushyNotificationItem(), IPushyNotificationItem {
        /**
         * Falls back to hint when no IDs are set; ["a","b"] gives "a, b".
         */
        val subtitle: String
            get() = if (regIds.isNotEmpty()) regIds.joinToString(", ") else hint
    }

    data class STPushyNotificationItemTemplate(
        override var title: String,
        override var hint: String,
        var template: STPushyTemplate = STPushyTemplate.allTemplates().first { it is STPushyTemplate.STPushyTemplateLog && it.type == "log" }
    ) : STPushyNotificationItem(), IPushyNotificationItem {
        // Copying the var into a local val lets each branch smart-cast it. The when has no else,
        // so a new template subtype needs a branch here and in payload.
        val templateLabel: String
            get() = when (val template = template) {
                is STPushyTemplate.STPushyTemplateCallConsignee -> template.label
                is STPushyTemplate.STPushyTemplateLog -> template.label
                is STPushyTemplate.STPushyTemplateSliderConfig -> template.label
                is STPushyTemplate.STPushyTemplateWakeUp -> template.label
            }

        val payload: String
            get() = when (val template = template) {
                is STPushyTemplate.STPushyTemplateCallConsignee -> template.asJson()
                is STPushyTemplate.STPushyTemplateLog -> template.asJson()
                is STPushyTemplate.STPushyTemplateSliderConfig -> template.asJson()
                is STPushyTemplate.STPushyTemplateWakeUp -> template.asJson()
            }
    }
}
