/*
 * Draws the title text of one more-options entry, aligned to the end and coloured with the
 * entryTextColor colour resource.
 */
package com.fenvitix.single.ui.v4.activity.notification

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign

import com.fenvitix.single.data.model.v4.notification.STNotificationMoreOption
import com.fenvitix.single.sensor.R

@Composable
internal fun STNotificationMoreOptionTitle(item: STNotificationMoreOption) {
    Text(
        text = item.title,
        color = colorResource(R.color.entryTextColor),
        textAlign = TextAlign.End
    )
}
