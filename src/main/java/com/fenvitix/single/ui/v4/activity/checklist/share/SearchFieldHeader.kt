/*
 * Renders the search field as a lazy list item. The current keyword is passed in as the field's
 * value, and edits and the keyboard done action are forwarded to the caller's callbacks, so the
 * text shown is whatever the caller supplies.
 */
package com.fenvitix.single.ui.v4.activity.checklist.share

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STSearchTextField

@Composable
fun LazyItemScope.SearchFieldHeader(
    keyword: String,
    placeholder: String,
    onSearchValueChange: (String) -> Unit,
    onDone: (KeyboardActionScope.() -> Unit)
) {
    // The app background colour fills the header's full width behind the field.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.appBackground)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Top padding is zero, so the field sits flush with the header's top edge. Only a 16dp gap
        // separates it from what follows.
        STSearchTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 0.dp, bottom = 16.dp),
            value = keyword,
            placeholder = placeholder,
            onValueChange = onSearchValueChange,
            onDone = onDone
        )
    }
}
