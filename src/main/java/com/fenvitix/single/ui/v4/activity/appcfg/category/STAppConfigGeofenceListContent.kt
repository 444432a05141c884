/*
 * Adds one lazy list row per geofence setting, in list order, and maps each of the four setting
 * subtypes to its own card.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.category

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.fenvitix.single.data.model.v4.appcfg.STGeofenceSetting

internal class STAppConfigGeofenceListContent(
    private val settings: List<STGeofenceSetting>,
) : (LazyListScope) -> Unit {

    /**
     * Runs with the list's LazyListScope when the owner of this object builds the list content.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.items(settings) {
            when (it) {
                is STGeofenceSetting.STBooleanConfig -> STGeofenceSettingBooleanCard(it)
                is STGeofenceSetting.STNumberConfig -> STGeofenceSettingNumberCard(it)
                is STGeofenceSetting.STSingleSelectionConfig ->
                    STGeofenceSettingSingleSelectionCard(it)

                is STGeofenceSetting.STSingleSelectionGeofenceTypeConfig ->
                    STGeofenceSettingSingleSelectionGeofenceTypeCard(it)
            }
        }
    }
}
