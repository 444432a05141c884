/*
 * Holds fixed composable lambdas: one renders the white "Reload" label, and the rest render
 * LangSetupContent in four sample states. Those states are a three-language list with English
 * passed as the selection, the same list with each entry's last flag true and no selection, an
 * empty list, and an empty list with the fourth boolean argument set to true. Every
 * LangSetupContent call passes the same prompt text, the login_bg painter, true as the third
 * argument and two no-op callbacks. Only the selection, the list contents and the fourth flag vary
 * between them. Each sample entry gets its flag from STUtils.getFlagForCode using the same code as
 * its first field.
 */
package com.fenvitix.single.ui.activity.lang

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.fenvitix.single.data.local.entity.lang.STLanguageEntity
import com.fenvitix.single.sensor.R
import com.fenvitix.single.utils.STUtils

/**
 * The vals are created once, when the object is first touched, so each lambda is a single shared
 * instance. Their bodies run only when composed, which is why colorResource and painterResource
 * are legal inside them. It also means the STLanguageEntity lists and getFlagForCode calls are
 * rebuilt on every composition, not at object creation. lambda_1 has a RowScope receiver, so it
 * can only be invoked where a RowScope is available.
 */
internal object `ComposableSingletons$STLangSetupComposeKt` {

    // Content of the reload button
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            "Reload",
            color = colorResource(R.color.white)
        )
    }

    // Language list with a selected language
    internal val lambda_2: @Composable () -> Unit = {
        LangSetupContent(
            "Select your preferred language",
            painterResource(R.drawable.login_bg),
            true,
            false,

            STLanguageEntity(
                "en",
                "English",
                "en",
                STUtils.getFlagForCode("en"),
                false
            ),

            listOf(
                STLanguageEntity(
                    "en",
                    "English",
                    "en",
                    STUtils.getFlagForCode("en"),
                    false
                ),
                STLanguageEntity(
                    "id",
                    "Indonesia",
                    "id",
                    STUtils.getFlagForCode("id"),
                    false
                ),
                STLanguageEntity(
                    "es",
                    "Espanol",
                    "es",
                    STUtils.getFlagForCode("es"),
                    false
                )
            ),

            { },

            { }
        )
    }

    // Language list without a selected language
    internal val lambda_3: @Composable () -> Unit = {
        LangSetupContent(
            "Select your preferred language",
            painterResource(R.drawable.login_bg),
            true,
            false,

            null,

            listOf(
                STLanguageEntity(
                    "en",
                    "English",
                    "en",
                    STUtils.getFlagForCode("en"),
                    true
                ),
                STLanguageEntity(
                    "id",
                    "Indonesia",
                    "id",
                    STUtils.getFlagForCode("id"),
                    true
                ),
                STLanguageEntity(
                    "es",
                    "Espanol",
                    "es",
                    STUtils.getFlagForCode("es"),
                    true
                )
            ),

            { },

            { }
        )
    }

    // Empty language list
    internal val lambda_4: @Composable () -> Unit = {
        LangSetupContent(
            "Select your preferred language",
            painterResource(R.drawable.login_bg),
            true,
            false,

            null,

            emptyList(),

            { },

            { }
        )
    }

    // Empty language list with the fourth flag set
    internal val lambda_5: @Composable () -> Unit = {
        LangSetupContent(
            "Select your preferred language",
            painterResource(R.drawable.login_bg),
            true,
            true,

            null,

            emptyList(),

            { },

            { }
        )
    }
}
