/*
 * Handles edits to the next-delivery email subject by storing the text in the Compose state,
 * passing it to the callback, and copying it into item.emailSubject.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting
import kotlin.jvm.internal.Lambda

internal class NextDeliverySubjectLambda(
    private val onSubjectValueChange: (String) -> Unit,
    private val item: STGeneralSetting.STNextDeliveryConfig,
    private val subjectDelegate: MutableState<String>,
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        subjectDelegate.value = it
        onSubjectValueChange(subjectDelegate.value)
        // item.emailSubject is set after the callback, so a callback that reads item sees the
        // previous subject.
        item.emailSubject = subjectDelegate.value
    }
}
