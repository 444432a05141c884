/*
 * Renders the bottom button's title as white text inside a row scope when invoked as a composable
 * function value.
 */
package com.fenvitix.single.ui.compose.element

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.colorResource
import com.fenvitix.single.sensor.R

internal class STDialogScreenBottomButtonTextLambda(
    private val bottomButtonTitle: String?
) : @Composable (RowScope, Composer?, Int) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope, composer: Composer?, changed: Int) {
        // A null title is shown as an empty string instead of failing.
        Text(text = bottomButtonTitle ?: "", color = colorResource(id = R.color.white))
    }
}
