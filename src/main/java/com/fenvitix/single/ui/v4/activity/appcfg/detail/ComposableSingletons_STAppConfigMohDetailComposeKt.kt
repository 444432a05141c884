/*
 * Holds parameterless composable lambdas as shared singletons: three placeholder texts drawn in
 * the secondary entry color, an empty block, and sample renderings of the custom photo, equipment
 * number and detail content composables fed with fixed values. Each property is built once, when
 * the object is first used, by composableLambdaInstance, which pairs the integer key with the
 * block; the false argument marks the lambda as untracked. Callers invoke these from inside a
 * composition, and no mutable state is kept here.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import com.fenvitix.single.data.model.v4.appcfg.STConfigDropdownOption
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig
import com.fenvitix.single.data.model.v4.appcfg.STPreEventConfig
import com.fenvitix.single.sensor.R

object `ComposableSingletons$STAppConfigMohDetailComposeKt` {
    /**
     * Placeholder hint for the event selector, set in bodyMedium.
     */
    internal val lambda_1: @Composable() (() -> Unit) = composableLambdaInstance(
        2091571403,
        false
    ) @Composable {
        Text(
            text = "Select Event",
            color = colorResource(R.color.entrySecondaryTextColor),
            style = MaterialTheme.typography.bodyMedium,
        )
    } as @Composable() (() -> Unit)

    /**
     * Placeholder hint for the custom instruction field; it uses bodyLarge, unlike the other two
     * placeholders.
     */
    internal val lambda_2: @Composable() (() -> Unit) = composableLambdaInstance(
        -1718620734,
        false
    ) @Composable {
        Text(
            text = "Enter custom instruction here...",
            color = colorResource(R.color.entrySecondaryTextColor),
            style = MaterialTheme.typography.bodyLarge,
        )
    } as @Composable() (() -> Unit)

    /**
     * Same styling as the event hint, plus an explicit TextAlign.Start for the reference name
     * field.
     */
    internal val lambda_3: @Composable() (() -> Unit) = composableLambdaInstance(
        1469001757,
        false
    ) @Composable {
        Text(
            text = "Reference name...",
            color = colorResource(R.color.entrySecondaryTextColor),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodyMedium,
        )
    } as @Composable() (() -> Unit)

    /**
     * The label, mandatory and cap lambdas all pass a custom photo labelled "Landmark Photo"; they
     * differ only in which detail composable draws it.
     */
    internal val lambda_4: @Composable() (() -> Unit) = composableLambdaInstance(
        232396155,
        false
    ) @Composable {
        STMohCustomPhotoLabelDetail(
            item = STMohConfig.STMohCustomPhoto(label = "Landmark Photo")
        )
    } as @Composable() (() -> Unit)

    internal val lambda_5: @Composable() (() -> Unit) = composableLambdaInstance(
        -744517482,
        false
    ) @Composable {
        STMohCustomPhotoMandatoryDetail(
            item = STMohConfig.STMohCustomPhoto(label = "Landmark Photo")
        )
    } as @Composable() (() -> Unit)

    internal val lambda_6: @Composable() (() -> Unit) = composableLambdaInstance(
        228408701,
        false
    ) @Composable {
        STMohCustomPhotoCapDetail(
            item = STMohConfig.STMohCustomPhoto(label = "Landmark Photo")
        )
    } as @Composable() (() -> Unit)

    /**
     * The equipment number item is built from its default constructor values, so nothing is set
     * here.
     */
    internal val lambda_7: @Composable() (() -> Unit) = composableLambdaInstance(
        -1408332900,
        false
    ) @Composable {
        MohConfigEquipmentNumberDetail(
            item = STMohConfig.STMohEquipmentNbr()
        )
    } as @Composable() (() -> Unit)

    /**
     * Emits no UI, so it fits any slot that needs a composable but should stay empty.
     */
    internal val lambda_8: @Composable() (() -> Unit) = composableLambdaInstance(
        1305952374,
        false
    ) @Composable {
        /*no content*/
    } as @Composable() (() -> Unit)

    internal val lambda_9: @Composable() (() -> Unit) = composableLambdaInstance(
        139077887,
        false
    ) @Composable {
        // Detail content for an equipment number item, with no pre-event config (itemOfConfig
        // null), an empty event list, versionCode 0 and callbacks that do nothing.
        AppConfigMohDetailContent(
            pageTitle = "Equipment #",
            pageDescription = "Please enter config here",
            item = STMohConfig.STMohEquipmentNbr(),
            isUpdateSuccess = false,
            itemOfConfig = null,
            events = emptyList<STConfigDropdownOption>(),
            versionCode = 0,
            onToPreEventEdit = {},
            updateConfig = {
            },
            listener = {},
        )
    } as @Composable() (() -> Unit)

    internal val lambda_10: @Composable() (() -> Unit) = composableLambdaInstance(
        -1315114470,
        false
    ) @Composable {
        // Matches the equipment number sample except that it passes a pre-event config ("pp",
        // "Arrived at Pickup", empty description, delay 0, order 0) and versionCode 1, so the
        // content gets a non-null itemOfConfig.
        AppConfigMohDetailContent(
            pageTitle = "Pre-Event",
            pageDescription = "Configure the pre-event by filling the fields below",
            item = STMohConfig.STMohEquipmentNbr(),
            isUpdateSuccess = false,
            itemOfConfig = STPreEventConfig(
                eventCode = "pp",
                eventName = "Arrived at Pickup",
                description = "",
                delay = 0,
                order = 0
            ),
            events = emptyList<STConfigDropdownOption>(),
            versionCode = 1,
            onToPreEventEdit = {},
            updateConfig = {
            },
            listener = {},
        )
    } as @Composable() (() -> Unit)
}
