/*
 * Fills a lazy list with one card per general setting, picking the card composable by the
 * setting's concrete subtype. When the list is empty it shows a single placeholder row instead.
 * The parent supplies the items and one change callback. For subtypes whose card reports changes,
 * that callback is wrapped so the card always reports its own item back. Subtypes with no matching
 * branch render nothing.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.fenvitix.single.sensor.R
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting

/** The LazyColumn builder lambda used by [AppConfigGeneralList]. */
internal class AppConfigGeneralListScope(
    private val items: List<STGeneralSetting>,
    private val onCheckedChange: (STGeneralSetting) -> Unit,
) : Function1<LazyListScope, Unit> {
    /**
     * Called by the lazy column to register its content; the row lambdas below are composed later,
     * per visible row.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        // An empty list yields exactly one item, the placeholder, so the column never shows
        // nothing.
        if (items.isEmpty()) {
            lazyListScope.item {
                AppConfigGeneralEmptyState()
            }
        } else {
            // No key is given, so row state follows list position rather than setting identity.
            lazyListScope.items(items) { item ->
                when (item) {
                    is STGeneralSetting.STBooleanConfig -> {
                        // Keyed on both callback and item, so a new parent callback or a different
                        // setting in this row rebuilds the wrapper. The card's own argument is
                        // ignored and the captured item is sent instead. For example, whatever
                        // setting the card passes back, the parent still receives this row's
                        // STBooleanConfig.
                        val onChange = remember(onCheckedChange, item) {
                            { _: STGeneralSetting -> onCheckedChange(item) }
                        }
                        STGeneralSettingBooleanCard(item, onChange)
                    }

                    is STGeneralSetting.STAdminRolesConfig -> {
                        // This card gets no change callback, so edits made in it are not reported
                        // through onCheckedChange.
                        STGeneralSettingAdminRolesCard(item)
                    }

                    is STGeneralSetting.STClockInConfig -> {
                        val onChange = remember(onCheckedChange, item) {
                            { _: STGeneralSetting -> onCheckedChange(item) }
                        }
                        STGeneralSettingClockInCard(item, onChange, {})
                    }

                    is STGeneralSetting.STCallConsigneeConfig -> {
                        val onChange = remember(onCheckedChange, item) {
                            { _: STGeneralSetting -> onCheckedChange(item) }
                        }
                        STGeneralSettingCallConsigneeCard(
                            item,
                            onChange,
                            {},
                            {}
                        )
                    }

                    is STGeneralSetting.STShipmentDaysConfig -> {
                        val onChange = remember(onCheckedChange, item) {
                            { _: STGeneralSetting -> onCheckedChange(item) }
                        }
                        STGeneralSettingShipmentDaysCard(
                            item,
                            onChange,
                            {},
                            {}
                        )
                    }

                    is STGeneralSetting.STNextDeliveryConfig -> {
                        val onChange = remember(onCheckedChange, item) {
                            { _: STGeneralSetting -> onCheckedChange(item) }
                        }
                        STGeneralSettingNextDeliveryCard(
                            item,
                            onChange,
                            {},
                            {},
                            {}
                        )
                    }

                    is STGeneralSetting.STShipmentAssignmentAckConfig -> {
                        val onChange = remember(onCheckedChange, item) {
                            { _: STGeneralSetting -> onCheckedChange(item) }
                        }
                        STGeneralSettingShipmentAssignmentAckCard(
                            item,
                            onChange,
                            {}
                        )
                    }

                    is STGeneralSetting.STStopOffMovementConfig -> {
                        // The stop-off, tender, sensor-log, redirect and dropdown cards take no
                        // onCheckedChange, so the parent hears nothing from them either.
                        STGeneralSettingStopOffMovementCard(item, {})
                    }

                    is STGeneralSetting.STChatSupportConfig -> {
                        val onChange = remember(onCheckedChange, item) {
                            { _: STGeneralSetting -> onCheckedChange(item) }
                        }
                        STGeneralSettingChatSupportCard(item, onChange, {})
                    }

                    is STGeneralSetting.STTenderConfig -> {
                        STGeneralSettingTenderCard(item)
                    }

                    is STGeneralSetting.STSensorDataLogsConfig -> {
                        STGeneralSettingSensorDataLogsCard(item)
                    }

                    is STGeneralSetting.STRedirectLocationConfig -> {
                        STGeneralSettingRedirectLocationCard(item)
                    }

                    is STGeneralSetting.STDropdownConfig -> {
                        STGeneralSettingDropDownCard(item, {})
                    }

                    else -> {}
                }
            }
        }
    }
}

/** Placeholder row shown when no general setting matches. */
@Composable
internal fun AppConfigGeneralEmptyState() {
    // Padded 16 dp from the list edges and coloured with the app's secondary text colour resource.
    Text(
        text = "No settings found",
        modifier = Modifier.padding(16.dp),
        color = colorResource(R.color.entrySecondaryTextColor)
    )
}
