/*
 * Button row content for the switch-account label: draws switchAccountTitle in labelLarge
 * typography tinted with the colorAccent resource. The RowScope parameter only satisfies the
 * Button content signature and is unused.
 */
package com.fenvitix.single.ui.v4.activity.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

internal class SwitchAccountButtonContent(
    private val switchAccountTitle: String,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(
        rowScope: RowScope,
    ) {
        Text(
            text = switchAccountTitle,
            style = MaterialTheme.typography.labelLarge,
            color = colorResource(com.fenvitix.single.sensor.R.color.colorAccent),
        )
    }
}
