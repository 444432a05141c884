/*
 * Shows a full-screen app access disclosure: a translucent scrim holding a rounded card with a
 * title, an HTML subtitle, a scrolling list of access items and a continue button.
 * STAccessProminentDisclosureScreen reads every text, the subtitle color and the item list from
 * the view model and passes them to the stateless STAccessProminentDisclosureContent, which the
 * previews also drive with fixed sample data. The only path back to the view model is the continue
 * click. The screen, title, subtitle, button and each item carry tags set through setTagAndId.
 */
package com.fenvitix.single.ui.v4.activity.prominent

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ListAlt
import androidx.compose.material.icons.rounded.Layers
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.v4.STAppAccessInfo
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.setTagAndId
import com.fenvitix.single.utils.STTestUtil

@Composable
fun STAccessProminentDisclosureScreen(viewModel: STAccessProminentDisclosureViewModel) {
    // Each value comes from a plain call made during composition, so it is fetched again every
    // time this function recomposes.
    val titleText = viewModel.getTitleText()
    val subtitleText = viewModel.getSubtitleText()
    val subtitleColor = viewModel.getSubtitleColor()
    val continueText = viewModel.continueButtonText
    val items = viewModel.provideData()
    // The view model call is wrapped in a lambda so the content composable never depends on the
    // view model type, which lets the previews pass an empty lambda instead.
    val onContinueButtonClicked: () -> Unit = {
        viewModel.onContinueButtonClicked()
    }

    STAccessProminentDisclosureContent(
        titleText,
        subtitleText,
        subtitleColor,
        continueText,
        items,
        onContinueButtonClicked
    )
}

/**
 * The color is an ARGB Int rather than a Compose Color because it ends up in TextView.setTextColor
 * inside SubtitleText.
 */
@Composable
fun STAccessProminentDisclosureContent(
    title: String,
    subtitle: String,
    color: Int,
    buttonTitle: String,
    items: List<STAppAccessInfo>,
    onButtonClicked: () -> Unit,
) {
    // The Surface sets no size of its own, so the Box below fills whatever constraints it gets,
    // and the transparent_80 color shows as a scrim around the card.
    Surface(
        modifier = Modifier
            .then(
                Modifier.setTagAndId("AppAccessPermissionScreen")
            ),
        color = colorResource(R.color.transparent_80),
    ) {
        // Padding comes before background, so the rounded appBackground card is inset 16dp on each
        // side, 100dp from the top and 40dp from the bottom, and the scrim stays visible in those
        // margins.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 100.dp,
                    bottom = 40.dp,
                )
                .background(
                    shape = RoundedCornerShape(CornerSize(16.dp)),
                    color = colorResource(R.color.appBackground)
                ),
            contentAlignment = Alignment.TopStart,
        ) {

            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                ) {
                    Text(
                        modifier = Modifier.then(
                            Modifier.setTagAndId("AppAccessPermissionTitle")
                        ),
                        text = title,
                        color = colorResource(R.color.colorText),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }

                // The divider is fixed at 1dp high and spans the full card width under the 60dp
                // title row.
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp),
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 10.dp)
                ) {
                    SubtitleText(subtitle, color)
                }
                // The weight(1F) gives the list all the height left after the 60dp title row, the
                // subtitle block and the 60dp button row. The button therefore stays at the bottom
                // of the card, and a long list scrolls instead of pushing the button out of view.
                LazyColumn(modifier = Modifier.fillMaxWidth().weight(1F)) {
                    // No key is given, so rows are identified by position. Every item, including
                    // the last, is followed by its own inset divider.
                    items(items) { itemInfo ->
                        ContentItem(itemInfo)
                        HorizontalDivider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, end = 16.dp),
                            color = colorResource(R.color.colorDivider)
                        )
                    }

                }
                // This divider is inset 16dp on each side, unlike the full-width divider under the
                // title, and it marks the top of the button row.
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp)
                        .height(1.dp),
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                ) {
                    // The transparent container leaves only the accent-colored label visible. Each
                    // click calls onButtonClicked again, and nothing here stops repeated taps.
                    Button(
                        onClick = { onButtonClicked() },
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(R.color.transparent)
                        ),
                        modifier = Modifier.then(
                            Modifier.setTagAndId("AppAccessPermissionContinueButton")
                        )
                    ) {
                        Text(
                            text = buttonTitle,
                            color = colorResource(R.color.colorAccent),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.titleMedium,
                        )

                    }
                }
            }
        }
    }
}

@Composable
fun ContentItem(item: STAppAccessInfo) {
    // The row's tag comes from STTestUtil and depends only on the item's title. The two padding
    // calls add up to 16dp on every side.
    Row(
        modifier = Modifier
            .then(
                Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp)
                        .padding(top = 16.dp, bottom = 16.dp).setTagAndId(STTestUtil.testTagForAppAccessPermissionItem(item.title))
            ),
        verticalAlignment = Alignment.Top,
    ) {
        // The 12dp end padding sits inside the 30dp size. That leaves 18dp of width for the glyph
        // and acts as the gap before the text column.
        Icon(
            modifier = Modifier
                .size(30.dp)
                .padding(end = 12.dp),
            imageVector = item.imageVector,
            contentDescription = "Image for ${item.title}",
            tint = colorResource(R.color.colorText)
        )
        // The weight(1F) lets the text column take the rest of the row width, so long titles and
        // subtitles wrap instead of overflowing.
        Column(
            modifier = Modifier.fillMaxWidth()
                .weight(1F),
        ) {
            Text(
                text = item.title,
                color = colorResource(R.color.colorText),
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
            )
            Text(
                item.subtitle,
                color = colorResource(R.color.colorSubtitle),
                style = MaterialTheme.typography.bodyMedium,
            )
        }

    }
}

@Composable
fun SubtitleText(
    subtitle: String,
    color: Int,
) {
    // Keying remember on subtitle means the HTML is parsed again only when the subtitle string
    // changes, not on every recomposition.
    val subtitleText = remember(subtitle) {
        HtmlCompat.fromHtml(
            subtitle,
            HtmlCompat.FROM_HTML_MODE_COMPACT,
        )
    }
    // A platform TextView shows the parsed Spanned text so that its link spans work through
    // LinkMovementMethod. The factory builds the view once. The update block sets the text and
    // color on first composition and sets them again whenever subtitleText or color changes.
    AndroidView(
        modifier = Modifier.then(
            Modifier.setTagAndId("AppAccessPermissionSubtitle")
        ),
        factory = { context ->
            TextView(context).apply {
                // Without this movement method, link spans from the HTML would still be drawn but
                // taps on them would do nothing.
                movementMethod = LinkMovementMethod.getInstance()
            }
        },
        update = {
            it.text = subtitleText
            it.setTextColor(color)
        }
    )
}

@Composable
@Preview
fun SubtitleTextPreview() {
    // MdcTheme builds a Material theme from the Android context theme, so the MaterialTheme
    // typography reads in the preview have values.
    MdcTheme {
        SubtitleText(
            "Subtitle Text",
            Color.Black.toArgb(),
        )
    }
}

@Composable
@Preview
fun ContentItemPreview() {
    // The preview feeds one sample item through the same layout as a list row, without the divider
    // that follows each row in the list.
    ContentItem(
        STAppAccessInfo(
            Icons.AutoMirrored.Rounded.ListAlt,
            "User Info",
            "We need user info for app to function like login and delivery"
        )
    )
}

@Composable
@Preview
fun STAccessProminentDisclosureContentPreview() {
    MdcTheme {
        // Two sample items and a no-op click are enough to show the list, the dividers between
        // items and the pinned button without a view model.
        STAccessProminentDisclosureContent(
            "Title Text",
            "Subtitle Text",
            Color.Black.toArgb(),
            "Accept and Continue",
            listOf(
                STAppAccessInfo(
                    Icons.AutoMirrored.Rounded.ListAlt,
                    "User Info",
                    "We need user info for app to function like login and delivery"
                ),
                STAppAccessInfo(
                    Icons.Rounded.Layers,
                    "Layer Info",
                    "We need a layer info for app to function like login and delivery"
                )
            ),
            {}
        )
    }
}
