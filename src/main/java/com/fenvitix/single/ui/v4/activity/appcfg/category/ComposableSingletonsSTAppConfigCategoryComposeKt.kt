/*
 * Holds fixed composable lambdas that draw each app configuration screen with sample data from the
 * model companions and empty callbacks, so taps and edits change nothing. Each lambda is a val
 * built once with the object, so every caller reuses the same instance. There is no shared state
 * and no required call order. The two RowScope lambdas are dialog-style labels; the rest call a
 * content composable directly.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.category

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.fenvitix.single.data.model.user.STUserHeaderConfig
import com.fenvitix.single.data.model.v4.appcfg.STAppConfigCategory
import com.fenvitix.single.data.model.v4.appcfg.STAppConfigContainerEvent
import com.fenvitix.single.data.model.v4.appcfg.STAppConfigSolution
import com.fenvitix.single.data.model.v4.appcfg.STDateFormatSetting
import com.fenvitix.single.data.model.v4.appcfg.STGeofenceSetting
import com.fenvitix.single.data.model.v4.appcfg.containerEvent
import com.fenvitix.single.data.model.v4.appcfg.dateFormatItems
import com.fenvitix.single.data.model.v4.appcfg.geofenceItems
import com.fenvitix.single.data.model.v4.appcfg.list
import com.fenvitix.single.sensor.R

internal object ComposableSingletonsSTAppConfigCategoryComposeKt {
    /**
     * Fills the solution screen from the sample list; onValidate does nothing, so validation
     * results are dropped.
     */
    internal val lambda1: @Composable () -> Unit = {
        STAppConfigSolutionContent(
            configs = STAppConfigSolution.list(),
            title = "Save Solution",
            onBack = {},
            onValidate = {}
        )
    }

    internal val lambda2: @Composable () -> Unit = {
        STAppConfigContainerContent(
            configs = STAppConfigContainerEvent.containerEvent(),
            title = "Save Container Event",
            onBack = {},
            onUpdateConfig = {}
        )
    }

    internal val lambda3: @Composable () -> Unit = {
        STAppConfigGeofenceContent(
            configs = STGeofenceSetting.geofenceItems(),
            title = "Save Geofence",
            onBack = {},
        )
    }

    internal val lambda4: @Composable () -> Unit = {
        STAppConfigDateFormatContent(
            configs = STDateFormatSetting.dateFormatItems(),
            title = "Save Date Format",
            onUpdateConfig = {},
            onBack = {}
        )
    }

    /**
     * The RowScope receiver fits row-shaped content slots such as material3 button content. The
     * label takes the accent colour resource.
     */
    internal val lambda5: @Composable RowScope.() -> Unit = {
        Text(
            text = "OK",
            color = colorResource(id = R.color.colorAccent)
        )
    }

    /**
     * Uses the secondary text colour so this label stands apart from the accent-coloured OK label.
     */
    internal val lambda6: @Composable RowScope.() -> Unit = {
        Text(
            text = "Cancel",
            color = colorResource(id = R.color.entrySecondaryTextColor)
        )
    }

    /**
     * Builds a header config with a null first argument and sample start, end and footer strings.
     * All four update and validate callbacks are no-ops.
     */
    internal val lambda7: @Composable () -> Unit = {
        STAppConfigMiscellaneousContent(
            config = STUserHeaderConfig(
                null,
                startDate = "2024/09/20T00:00:00.000Z",
                endDate = "2024/09/30T23:59:59.999Z",
                footer = "Happy Halloween"
            ),
            title = "Save Miscellaneous",
            onBack = {},
            onUpdateHeaderConfig = {},
            onUpdateUserCells = {},
            onValidate = {},
        )
    }

    /**
     * filterIsInstance keeps only the single-selection entries and last() takes the final one.
     * last() throws NoSuchElementException if geofenceItems has none.
     */
    internal val lambda8: @Composable () -> Unit = {
        STGeofenceSettingSingleSelectionCard(
            viewItem = STGeofenceSetting.geofenceItems()
                .filterIsInstance<STGeofenceSetting.STSingleSelectionConfig>().last()
        )
    }

    /**
     * Unlike the other screens, this one takes no title or onBack, and clicking a category does
     * nothing.
     */
    internal val lambda9: @Composable () -> Unit = {
        STAppConfigMobileContent(
            configs = STAppConfigCategory.list(),
            onCategoryClick = {})
    }

}
