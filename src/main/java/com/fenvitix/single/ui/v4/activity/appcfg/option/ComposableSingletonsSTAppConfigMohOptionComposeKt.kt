/*
 * Holds two stored composable lambdas that each render AppConfigMohOptionContent with fixed text,
 * a category picked by title from STAppConfigCategory.list(), and no-op callbacks.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.option

import androidx.compose.runtime.Composable
import com.fenvitix.single.data.model.v4.appcfg.STAppConfigCategory
import com.fenvitix.single.data.model.v4.appcfg.list

object `ComposableSingletons$STAppConfigMohOptionComposeKt` {

    /**
     * first throws NoSuchElementException while composing if no listed category is titled
     * "Pickup"; all six callbacks, including the String one, do nothing.
     */
    internal var lambda_1: @Composable () -> Unit = {
        AppConfigMohOptionContent(
            "Manage Pickup Config",
            "Manage your app configuration here",
            STAppConfigCategory.list().first { it.title == "Pickup" },
            "Trucker",
            true,
            {
            },
            { it: String ->
            },
            {
            },
            {
            },
            {
            },
            {
            },
        )
    }

    /**
     * Same arguments as lambda_1 except the heading and the "Stager" category title.
     */
    internal var lambda_2: @Composable () -> Unit = {
        AppConfigMohOptionContent(
            "Manage Stager Config",
            "Manage your app configuration here",
            STAppConfigCategory.list().first { it.title == "Stager" },
            "Trucker",
            true,
            {
            },
            { it: String ->
            },
            {
            },
            {
            },
            {
            },
            {
            },
        )
    }
}
