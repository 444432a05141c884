/*
 * Builds the language-setup screen in Jetpack Compose. STLangSetupScreen reads four LiveData
 * streams from STLanguageViewModel and replaces nulls with defaults. It passes the resulting plain
 * values and two callbacks to LangSetupContent, which holds no state and can therefore be driven
 * by fixed data in the previews at the bottom. LangSetupContent draws a header and a title, then
 * shows one body: a label-failure box, a language-failure box, or the language list. Row taps and
 * reload presses go back to the view model through the callbacks, and the screen recomposes
 * whenever an observed value changes.
 */
package com.fenvitix.single.ui.activity.lang

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.local.entity.lang.STLanguageEntity
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.STTestTag
import com.fenvitix.single.ui.compose.element.STAppHeader
import com.fenvitix.single.ui.compose.setTagAndId
import com.fenvitix.single.utils.STTestUtil

@Composable
fun STLangSetupScreen(viewModel: STLanguageViewModel) {
    // observeAsState returns null until each LiveData emits its first value, so the values below
    // have to cope with null.
    val languages by viewModel.languagesLiveData.observeAsState()
    val fetchLanguageStatus by viewModel.fetchLanguageStatusLiveEvent.observeAsState()
    val fetchLabelStatus by viewModel.fetchLabelStatusLiveEvent.observeAsState()
    val selectedLang by viewModel.langSelectedLiveEvent.observeAsState()

    // A null fetch status counts as success, so before any result arrives the list is shown, empty
    // if languages is still null. For example, fetchLabelStatus null gives !(null ?: true) =
    // false, so no label failure is shown. The header image is left out when isEFM() returns true.
    LangSetupContent(
        title = viewModel.getTitle(),
        painter = if (!viewModel.isEFM()) painterResource(R.drawable.login_bg) else null,
        fetchLanguageSuccess = fetchLanguageStatus ?: true,
        fetchLabelFailed = !(fetchLabelStatus ?: true),
        selectedLang = selectedLang,
        items = languages ?: emptyList(),
        onLanguageSelected = { viewModel.onLanguageSelected(it) },
        onReloadClicked = { viewModel.onReloadButtonClicked() }
    )
}

@Composable
fun LangSetupContent(
    title: String,
    painter: Painter? = null,
    fetchLanguageSuccess: Boolean,
    fetchLabelFailed: Boolean,
    selectedLang: STLanguageEntity?,
    items: List<STLanguageEntity>,
    onLanguageSelected: (STLanguageEntity) -> Unit,
    onReloadClicked: () -> Unit
) {
    // The fixed tags set here and below let tests find the screen, the title and each failure box.
    Surface(modifier = Modifier.setTagAndId("LangSetupScreen"), color = colorResource(R.color.appBackground)) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            STAppHeader(painter = painter)
            Text(
                text = title,
                modifier = Modifier
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp)
                    .setTagAndId("LangSetupTitle"),
                color = colorResource(R.color.colorText),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
            // Label failure is checked before language failure, so when both fail
            // (fetchLabelFailed true, fetchLanguageSuccess false) only the label box is shown. The
            // list appears only when neither has failed.
            if (fetchLabelFailed) {
                // weight(1f) gives the box the Column height left below the header and title, so
                // Arrangement.Center in FailedBox centres the message within that space.
                FailedBox(modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .setTagAndId("LangSetupLabelLoadFailedBox"), text = "Oops, failed to load labels! \uD83E\uDD95", onReloadClicked)
            } else if (!fetchLanguageSuccess) {
                FailedBox(modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .setTagAndId("LangSetupLangLoadFailedBox"),
                    text = "Oops, failed to load languages! \uD83D\uDE2D", onReloadClicked
                )
            } else {
                // The list gets the same weight(1f), so it fills the remaining height and scrolls
                // inside it instead of pushing the layout past the screen.
                LanguageList(modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f), selectedLang = selectedLang, items = items, onLanguageSelected = onLanguageSelected)
            }
        }
    }
}

@Composable
fun LanguageList(
    modifier: Modifier,
    selectedLang: STLanguageEntity?,
    items: List<STLanguageEntity>,
    onLanguageSelected: (STLanguageEntity) -> Unit
) {
    LazyColumn(
        modifier = modifier
    ) {
        // Each row is followed by a divider, including the last one, and the divider is inset 16dp
        // on both sides.
        items(items) { item ->
            LanguageItem(item, selectedLang, onLanguageSelected)

            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = colorResource(R.color.colorDivider)
            )
        }
    }
}

@Composable
fun FailedBox(
    modifier: Modifier,
    text: String,
    onReloadClicked: () -> Unit
) {
    // Both failure boxes share this layout and differ only in message and tag. Both call the same
    // reload callback.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = text,
            color = colorResource(R.color.colorSubtitle),
            style = MaterialTheme.typography.labelLarge,
            textAlign = TextAlign.Center
        )
        // onReloadClicked is wrapped in a lambda and called once per tap. The label comes from a
        // string resource, while the message above is a literal passed by the caller.
        Button(
            onClick = { onReloadClicked() },
            modifier = Modifier.padding(top = 10.dp),
            colors = ButtonDefaults.buttonColors(colorResource(R.color.colorAccent)),
        ) {
            Text(text = stringResource(id = R.string.connect_to_wifi_and_retry), color = Color.White)
        }
    }
}

@Composable
fun LanguageItem(item: STLanguageEntity, selectedLang: STLanguageEntity?, onLanguageSelected:(STLanguageEntity) -> Unit) {
    // Modifier order matters here. The horizontal padding comes before clickable, so the 16dp side
    // margins lie outside the touch area. The vertical padding comes after it, so the 16dp above
    // and below the text is inside the touch area. Each row's test tag is derived from the item's
    // lang.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .clickable { onLanguageSelected(item) }
            .padding(top = 16.dp, bottom = 16.dp)
            .setTagAndId(STTestUtil.testTagForLangItem(item.lang)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When isHideFlag is set, no image is drawn and the name starts at the row's left edge
        // without the 16dp gap. flagId is read only on this branch.
        if (!item.isHideFlag) {
            Image(painter = painterResource(item.flagId),
                contentDescription = "Flag of " + item.name,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(width = 40.dp, height = 30.dp)
                    .clip(RoundedCornerShape(CornerSize(6.dp))),
                contentScale = ContentScale.FillBounds
            )
        }
        // weight(1f) makes the name take all width not used by the flag and icon, which pushes the
        // check icon to the far end of the row.
        Text(
            text = item.name,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .setTagAndId(STTestTag.LangSetupItemLabel),
            color = colorResource(R.color.colorText),
            style = MaterialTheme.typography.titleMedium
        )
        // Selection is matched by lang, not by object identity. A selectedLang built as a separate
        // instance, as in the previews, still marks the row whose lang is equal. When selectedLang
        // is null, no row gets the icon.
        if (selectedLang != null && selectedLang.lang == item.lang) {
            Icon(imageVector = Icons.Rounded.Check, contentDescription = "Selected Language", Modifier.size(24.dp, 24.dp), tint = colorResource(R.color.colorText))
        }
    }
}

/**
 * Previews the list with flags. selectedLang has the same lang as the first item, so the English
 * row shows the check icon.
 */
@Preview
@Composable
fun LangSetupContentWithFlagPreview() {
    MdcTheme {
        LangSetupContent(title = "Select your language", fetchLabelFailed = false, fetchLanguageSuccess = true, selectedLang = STLanguageModel.createLanguageWithFlag(LanguageCode.EN, R.drawable.flag_english, "English"),
            items = listOf(
                STLanguageModel.createLanguageWithFlag(LanguageCode.EN, R.drawable.flag_english, "English"),
                STLanguageModel.createLanguageWithFlag(LanguageCode.FR, R.drawable.flag_french, "Français (France)"),
                STLanguageModel.createLanguageWithFlag(LanguageCode.PT, R.drawable.flag_portuguese, "Português", ),
                STLanguageModel.createLanguageWithFlag(LanguageCode.ES, R.drawable.flag_spanish, "Español"),
                STLanguageModel.createLanguageWithFlag(LanguageCode.ET, R.drawable.flag_estonian, "eesti"),
                STLanguageModel.createLanguageWithFlag(LanguageCode.FI, R.drawable.flag_finnish, "suomalainen"),
                STLanguageModel.createLanguageWithFlag(LanguageCode.DE, R.drawable.flag_german, "Deutsch"),
            ),
            onLanguageSelected = {},
            onReloadClicked = {})
    }
}

/**
 * Previews rows built without a flag, so each name sits at the row start and the Amharic row
 * carries the check.
 */
@Preview
@Composable
fun LangSetupContentWithNoFlagPreview() {
    MdcTheme {
        LangSetupContent(title = "Select your language", fetchLabelFailed = false, fetchLanguageSuccess = true, selectedLang = STLanguageModel.createLanguageWithoutFlag(LanguageCode.ETH, "Amharic"),
            items = listOf(
                STLanguageModel.createLanguageWithoutFlag(LanguageCode.ETH, "Amharic"),
                STLanguageModel.createLanguageWithoutFlag(LanguageCode.ML, "Bambara", ),
                STLanguageModel.createLanguageWithoutFlag(LanguageCode.BU, "Burmese"),
                STLanguageModel.createLanguageWithoutFlag(LanguageCode.KH, "Khmer"),
            ),
            onLanguageSelected = {},
            onReloadClicked = {})
    }
}

/**
 * fetchLanguageSuccess is false, so the language-failure box replaces the list, and the empty
 * items and selectedLang are never drawn.
 */
@Preview
@Composable
fun LangSetupContentWithNoLanguagePreview() {
    MdcTheme {
        LangSetupContent(title = "Select your language", fetchLabelFailed = false, fetchLanguageSuccess = false, selectedLang = STLanguageModel.createLanguageWithoutFlag(LanguageCode.ETH, "Amharic"),
            items = emptyList(),
            onLanguageSelected = {},
            onReloadClicked = {})
    }
}

/**
 * fetchLabelFailed is true, so the label-failure box is shown. This holds even though
 * fetchLanguageSuccess is true, because label failure is checked first.
 */
@Preview
@Composable
fun LangSetupContentWithFetchLabelFailedPreview() {
    MdcTheme {
        LangSetupContent(title = "Select your language", fetchLabelFailed = true, fetchLanguageSuccess = true, selectedLang = STLanguageModel.createLanguageWithoutFlag(LanguageCode.ETH, "Amharic"),
            items = emptyList(),
            onLanguageSelected = {},
            onReloadClicked = {})
    }
}
