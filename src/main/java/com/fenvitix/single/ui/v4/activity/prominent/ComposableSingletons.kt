/*
 * Holds two fixed composable lambdas that render disclosure content from hard-coded strings, with
 * the text colour looked up through the application instance. The first shows only a subtitle
 * whose text carries an HTML anchor. The second fills the full disclosure content with a title, a
 * body, a button label and two access entries.
 */
package com.fenvitix.single.ui.v4.activity.prominent

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ListAlt
import androidx.compose.material.icons.rounded.MyLocation
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.v4.STAppAccessInfo
import com.fenvitix.single.sensor.R

object ComposableSingletons {
    /**
     * The colour is looked up through the application singleton rather than a composition context,
     * and this happens each time the lambda runs.
     */
    internal val lambda1: @Composable () -> Unit = {
        SubtitleText(
            "Parcelo app will need the following access for the features to work. You can find details about the data usage on our updated <a href=\"https://www.parcelo.example/privacy-policy-terms\">Privacy Policy</a>.",
            ContextCompat.getColor(STMainApplication.getInstance(), R.color.colorText)
        )
    }
    /**
     * The trailing lambda is empty, so the callback it supplies does nothing when this content is
     * used.
     */
    internal val lambda2: @Composable () -> Unit = {
        STAccessProminentDisclosureContent(
            "App Access Permission",
            "Parcelo app will need the following access to enable all the features. You can find details about the data usage on our updated Privacy Policy.",
            ContextCompat.getColor(STMainApplication.getInstance(), R.color.colorText),
            "CONTINUE",
            listOf(
                STAppAccessInfo(Icons.AutoMirrored.Rounded.ListAlt,
                    "User Info",
                    "We need user info for app to function like login and delivery"),
                STAppAccessInfo(Icons.Rounded.MyLocation,
                    "Location Data",
                    "Location data is used for geo-fence of the shipment")
            )
        ) { }
    }
}
