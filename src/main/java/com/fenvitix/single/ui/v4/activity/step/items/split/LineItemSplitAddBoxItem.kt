/*
 * Renders a lazy-list item holding one centered text button. Clicking the button runs the supplied
 * add-box callback, and its label is the supplied title. The item draws only from its two
 * constructor values, so a caller changes the behaviour or the label by building a new instance.
 */
package com.fenvitix.single.ui.v4.activity.step.items.split

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.fenvitix.single.sensor.R

internal class LineItemSplitAddBoxItem(
    private val onAddBoxClicked: () -> Unit,
    private val splitButtonTitle: String
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Full width together with Center arrangement keeps the button horizontally centered in
        // the list. The 8 dp top padding separates it from the item above.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The container color is read from the transparent color resource and the label from
            // colorAccent. Both are resolved from resources at composition time.
            Button(
                onClick = onAddBoxClicked,
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = R.color.transparent)
                )
            ) {
                Text(
                    text = splitButtonTitle,
                    color = colorResource(id = R.color.colorAccent),
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }
    }
}
