/*
 * Builds the "what's new" screen in Jetpack Compose. STWhatsNewScreen reads the title, the button
 * text and the item list from the view model and hands them to STWhatsNewContent, which needs no
 * view model. STWhatsNewContent shows a title, a scrolling list and a continue button. Each item
 * in the list is drawn by one of two row layouts, chosen by whether it has a subtitle, and a
 * divider follows each row.
 */
package com.fenvitix.single.ui.activity.whatsnew

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.whatsnew.STWhatsNewItem
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.setTagAndId
import com.fenvitix.single.utils.STTestUtil

/**
 * The values are read from the view model when this composes. The continue click is sent on to
 * onContinueButtonClicked through a lambda.
 */
@Composable
fun STWhatsNewScreen(viewModel: STWhatsNewViewModel) {
    val whatsNewData = viewModel.whatsNewData
    STWhatsNewContent(viewModel.titleText,
        viewModel.continueButtonText,
        whatsNewData.itemList, onContinueClicked = { viewModel.onContinueButtonClicked() })
}

/**
 * Everything it draws comes from its parameters, so it can be shown with any title, button text or
 * list without a view model.
 */
@Composable
fun STWhatsNewContent(
    title: String,
    buttonTitle: String,
    items: List<STWhatsNewItem>,
    onContinueClicked: () -> Unit
) {


    Surface(
        modifier = Modifier.setTagAndId("WhatsNewScreen"),
        color = colorResource(id = R.color.appBackground)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                color = colorResource(id = R.color.colorText),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 66.dp, bottom = 20.dp).setTagAndId("WhatsNewTitle"),
                style = MaterialTheme.typography.titleLarge,
                textAlign = TextAlign.Center

            )

            // weight(1f) gives the list the height left over after the title and the button. A
            // long list scrolls inside that space, so the button stays on screen at the bottom.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // Rows with a subtitle that is null or "" use the title-only layout. A subtitle
                // such as "Fix" selects the two-line layout. A divider is drawn after every row,
                // including the last.
                items(items) { item ->
                    if (!item.subtitle.isNullOrEmpty()) {
                        WhatsNewItemWithDesc(item = item)
                    } else {
                        WhatsNewItemWithNoDesc(item = item)
                    }
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        color = colorResource(id = R.color.colorDivider)
                    )
                }
            }


            Button(
                onClick = { onContinueClicked() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 32.dp)
                    .height(50.dp).setTagAndId("WhatsNewOkayButton"),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = R.color.colorAccent)
                )
            ) {
                Text(
                    text = buttonTitle,
                    color = colorResource(id = R.color.colorText), // Explicitly set text color
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }
}

/**
 * The row height wraps its two texts, so long subtitles make taller rows. A null title becomes ""
 * both in the text and in the value passed to the test tag helper.
 */
@Composable
fun WhatsNewItemWithDesc(item: STWhatsNewItem) {

    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp)
            .setTagAndId(STTestUtil.testTagForWhatsNewItemWithDesc(item.title ?: "")),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = item.title ?: "",
            color = colorResource(id = R.color.colorText),
            style = MaterialTheme.typography.titleMedium,

            )
        Text(
            text = item.subtitle ?: "",
            color = colorResource(id = R.color.colorSubtitle),
            style = MaterialTheme.typography.bodyLarge
        )

    }
}

@Composable
fun WhatsNewItemWithNoDesc(item: STWhatsNewItem) {

    // height(72.dp) comes before padding, so the 8dp top and bottom padding sits inside the 72dp,
    // leaving 56dp for content. Arrangement.Bottom then places the title at the bottom of that
    // 56dp.
    Column(
        modifier = Modifier.fillMaxWidth().height(72.dp)
            .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp)
            .setTagAndId(STTestUtil.testTagForWhatsNewItemWithNoDesc(item.title ?: "")),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = item.title ?: "",
            color = colorResource(id = R.color.colorText),
            style = MaterialTheme.typography.titleMedium
        )

    }
}


/**
 * The theme block is empty, so this preview draws nothing from STWhatsNewContent.
 */
@Preview
@Composable
fun STWhatsNewContentPreview() {
    MdcTheme {
    }
}
