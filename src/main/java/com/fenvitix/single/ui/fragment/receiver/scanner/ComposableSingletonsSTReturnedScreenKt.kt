/*
 * Holds composable lambdas for the returned screen: placeholder text for the reference field, the
 * scan button label, and a preview of the content with a mocked trailer. Because they are
 * properties of an object, each lambda is built once and the same instance is reused wherever it
 * is passed.
 */
package com.fenvitix.single.ui.fragment.receiver.scanner

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.fenvitix.single.data.model.v4.returned.STReturnedTrailer
import com.fenvitix.single.data.model.v4.returned.mock
import com.fenvitix.single.sensor.R

/**
 * These texts are literal strings that are not looked up through translation, while colours come
 * from resources. The scan label's RowScope receiver is what lets it call align, so it fits only
 * inside a Row.
 */
object ComposableSingletonsSTReturnedScreenKt {
    // Placeholder of the reference number field
    internal var `lambda-1`: @Composable () -> Unit = {
        Text(
            text = "Enter reference number...",
            color = colorResource(R.color.entrySecondaryTextColor),
            style = MaterialTheme.typography.bodyMedium
        )
    }

    // Content of the scan button
    internal var `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Scan Bar/QR Code",
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(10.dp),
            color = colorResource(R.color.white),
            style = MaterialTheme.typography.titleMedium
        )
    }

    // Preview content with a mocked trailer and no-op callbacks
    internal var `lambda-3`: @Composable () -> Unit = {
        STReturnedContent(
            "To start RETURNED process, please enter trailer number in the field below.",
            "Enter trailer number...",
            STReturnedTrailer.mock(),
            "",
            {},
            {},
            {},
            {}
        )
    }
}
