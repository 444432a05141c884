/*
 * Renders one change-log step in Jetpack Compose, choosing a layout from the step configuration's
 * type and wiring it to STChangeLogSharedViewModel. The entry composable reads the view model's
 * LiveData as Compose state and wraps each step body in StepContent, which puts an optional
 * instruction above it. User actions go back to the view model through callbacks. Quantity and
 * damage data flow down from LiveData while edits flow up, so a typed quantity appears only once a
 * new value comes back through qtyStepLiveData. The multi-line text step keeps its text in local
 * remembered state and shows a done button driven by the soft keyboard's inset, and preview
 * functions at the end render the photo and damage cards with sample data.
 */
package com.fenvitix.single.ui.v4.activity.stager.fragment

import android.util.Log
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItemDamage
import com.fenvitix.single.data.model.sss.config.STDocRefAssociation
import com.fenvitix.single.data.model.sss.config.zelda.STStepConfig
import com.fenvitix.single.data.model.sss.config.zelda.STStepConfigPhoto
import com.fenvitix.single.data.model.sss.config.zelda.STStepConfigPhotoDoc
import com.fenvitix.single.data.model.sss.config.zelda.STStepConfigPhotoOcr
import com.fenvitix.single.data.model.sss.config.zelda.STStepConfigType
import com.fenvitix.single.data.model.v4.stager.item.STChangeLogQtyDescItem
import com.fenvitix.single.data.model.v4.stager.item.STChangeLogQtyItem
import com.fenvitix.single.data.model.v4.stager.item.defaultItem
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STEntryButton
import com.fenvitix.single.ui.compose.element.STEntryCard
import com.fenvitix.single.ui.compose.element.STInstructionText
import com.fenvitix.single.ui.compose.element.STEntryTitleText
import com.fenvitix.single.ui.compose.element.entryColors
import com.fenvitix.single.ui.compose.ui.theme.padding
import com.fenvitix.single.ui.v4.activity.stager.pager.STChangeLogSharedViewModel
import com.fenvitix.single.ui.v4.activity.step.fragment.DirectionCard
import com.fenvitix.single.data.model.v4.step.STStepPhotoClickInfo
import java.io.File

/**
 * Tag for the debug log written each time the photo step composes.
 */
private const val TAG = "STChangeLogStepScreen"

/**
 * Entry point for a step. A null config or an unlisted type falls through to StepNoConfig with the
 * view model's label. Each handled type reads only the LiveData it needs and renders inside
 * StepContent. Because observeAsState subscribes during composition, switching to another type
 * disposes the previous branch's observer.
 */
@Composable
fun STChangeLogStepScreen(
    viewModel: STChangeLogSharedViewModel,
    config: STStepConfig?
) {
    when {
        // A missing config shows the same fallback as an unhandled type in the inner else branch.
        config == null -> StepNoConfig(viewModel.getStepNoConfigLabelText())
        else -> {
            when (config.type) {
                STStepConfigType.number -> {
                    // qtyStepLiveData carries a pair whose first value is the quantity item and
                    // whose second is the description item. Before the LiveData has a value the
                    // state is null, so both fall back to defaultItem(). The description item is
                    // therefore never null on this path, and StepChangeLogQty always shows its
                    // description label and field here.
                    val qtyAndQtyDescItems by viewModel.qtyStepLiveData.observeAsState()
                    StepContent(config) {
                        StepChangeLogQty(
                            qtyItem = qtyAndQtyDescItems?.first ?: STChangeLogQtyItem.defaultItem(),
                            qtyDescItem = qtyAndQtyDescItems?.second ?: STChangeLogQtyDescItem.defaultItem(),
                            onQtyChanged = { viewModel.onMaterialQtyDidChanged(it) },
                            onQtyDescChanged = { viewModel.onMaterialDescDidChanged(it) }
                        )
                    }
                }
                STStepConfigType.photo -> {
                    // photoLiveData maps step labels to lists of photo paths. Only the list stored
                    // under this step's config.label is shown; a missing key or a null state gives
                    // an empty list.
                    val photoSelectedMap by viewModel.photoLiveData.observeAsState()
                    val selectedPhotos = remember { mutableStateOf(listOf<String>()) }
                    // Assigned on every recomposition, so the remembered state mirrors the latest
                    // LiveData value rather than keeping the first one it saw.
                    selectedPhotos.value = photoSelectedMap?.get(config.label) ?: listOf()
                    Log.d(TAG, "onMaterialPhotoSelected: stepCfg: ${config.label}")
                    val maxPager = remember { mutableStateOf(0) }
                    StepContent(config) {
                        // Adding a photo and tapping a photo both send an STStepPhotoClickInfo
                        // built from the index StepPhoto supplies and this config, so the view
                        // model tells them apart only by index.
                        StepPhoto(
                            config = config,
                            photos = selectedPhotos.value,
                            onAddPhotoClicked = { index ->
                                maxPager.value = index
                                viewModel.onMaterialPhotoClicked(STStepPhotoClickInfo(index, config))
                            },
                            onPhotoClicked = { index ->
                                maxPager.value = index
                                viewModel.onMaterialPhotoClicked(STStepPhotoClickInfo(index, config))
                            }
                        )
                    }
                }
                STStepConfigType.damage -> {
                    // A null damage value selects the no-damage card in StepDamage; any non-null
                    // value shows the full damage list.
                    val damage by viewModel.matDamageLiveData.observeAsState()
                    StepContent(config) {
                        StepDamage(
                            config = config,
                            damage = damage,
                            noDamageTitle = viewModel.getMaterialDamageNoDamageTitleText(),
                            noDamageSubtitle = viewModel.getMaterialDamageNoDamageSubtitleText(),
                            updateButtonTitle = viewModel.updateDamageButtonText(),
                            onNoDamageClicked = { viewModel.onNoDamageClicked() },
                            onUpdateDamageClicked = { viewModel.onUpdateDamageClicked() }
                        )
                    }
                }
                STStepConfigType.textMultiLine -> {
                    // The typed text is held only in this remembered state and is not handed to
                    // the view model in this branch. Compose discards it when the branch leaves
                    // composition.
                    val multiLineTextFieldState = remember { mutableStateOf("") }
                    val showDoneButton = remember { mutableStateOf(false) }
                    // The keyboard counts as visible whenever the IME inset has a bottom height
                    // above zero pixels at the current density. Reading it here recomposes this
                    // branch as the keyboard opens and closes.
                    val isVisible = WindowInsets.ime.getBottom(LocalDensity.current) > 0
                    // The done button is only shown while the keyboard is open
                    LaunchedEffect(isVisible) {
                        // Keyed on isVisible, so the effect reruns on each change. Opening the
                        // keyboard sets the flag to true, and closing it sets it to false,
                        // including when the done button calls hide().
                        showDoneButton.value = isVisible
                    }
                    StepContent(config) {
                        StepTextMultiLine(
                            config = config,
                            text = multiLineTextFieldState.value,
                            showDoneButton = showDoneButton.value,
                            doneButtonText = viewModel.doneButtonText,
                            onTextChange = { multiLineTextFieldState.value = it }
                        )
                    }
                }
                STStepConfigType.customInstruction -> {
                    StepContent(config) {
                        // The custom instruction still gets StepContent's general instruction
                        // above it when config.inst is set.
                        StepCustomInstruction(config = config)
                    }
                }
                else -> StepNoConfig(viewModel.getStepNoConfigLabelText())
            }
        }
    }
}

/**
 * Common wrapper for every step body: a full-width column padded by 16dp, with the config's
 * instruction text first and the step's content below. The content lambda runs in an inner Column,
 * so ColumnScope modifiers it uses, such as weight or align, apply within that inner column.
 */
@Composable
fun StepContent(
    config: STStepConfig,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        // Null and empty instructions both skip the text, so no 12dp gap is left above the
        // content.
        if (!config.inst.isNullOrEmpty()) {
            STInstructionText(
                modifier = Modifier.padding(bottom = 12.dp),
                text = config.inst,
                color = colorResource(id = R.color.colorText)
            )
        }

        Column(
            content = content
        )
    }
}

/**
 * Damage step body. With no damage it shows a single tappable card with the no-damage title and
 * subtitle that calls onNoDamageClicked. Otherwise it lays out header, direction, quantity,
 * comment, photos and an update button in one LazyColumn. config is only read in the second case.
 */
@Composable
fun StepDamage(
    config:STStepConfig,
    damage: STShipmentLineItemDamage?,
    noDamageTitle: String,
    noDamageSubtitle: String,
    updateButtonTitle: String,
    onNoDamageClicked: () -> Unit,
    onUpdateDamageClicked: () -> Unit
) {
    when (damage == null) {
        true -> {
            STStepDamageGeneric(
                modifier = Modifier.clickable { onNoDamageClicked() },
                title = noDamageTitle,
                subtitle = noDamageSubtitle
            )
        }
        else -> {
            // Each item block below is one lazy item, and the order of the calls is the on-screen
            // order from top to bottom.
            LazyColumn {
                item { STDamageHeader(config = config) }

                item {
                    Spacer(modifier = Modifier.size(4.dp))
                }
                // DamageDirectionContent(config) returns a composable that is invoked at once with
                // this LazyItemScope as receiver. The quantity and comment helpers further down
                // are called the same way with the damage value.
                item { DamageDirectionContent(config)(this) }
                item {
                    Divider(modifier = Modifier.fillMaxWidth())
                }
                // Quantity, comment and the spacer share one lazy item, so they scroll as a unit.
                item {
                    DamageQuantityContent(damage)(this)
                    DamageCommentContent(damage)(this)
                    Spacer(modifier = Modifier.size(8.dp))
                }
                item {
                    Text(
                        modifier = Modifier.padding(16.dp),
                        text = STLabelProvider.label(STLabelProvider.Keys.damagePhotos),
                        color = colorResource(id = R.color.colorText),
                        style = MaterialTheme.typography.titleMedium
                    )
                }
                // Photo rows are added only for a non-empty list; the photos heading above is
                // still shown when there are none.
                if (!damage.photos.isNullOrEmpty()) {
                    // The list is read once into a local so the row lambdas index the same list
                    // that itemsIndexed iterates.
                    val list = damage.photos!!
                    // The item value is ignored because each row reads list[index], which is the
                    // same element.
                    this.itemsIndexed(list) { index, _ ->
                        Row(modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)) {
                            STStepDamagePhoto(
                                index = index,
                                path = list[index]
                            )
                        }
                    }
                }
                // The update button is the last lazy item, so it is reached only by scrolling past
                // all photos.
                item {
                    STEntryButton(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                        title = updateButtonTitle,
                        withArrow = true,
                        onClick = onUpdateDamageClicked
                    )
                }
            }
        }
    }
}

/**
 * Full-width 220dp card showing one damage photo, cropped to fill the card, with a 50dp label bar
 * along its bottom edge. index is zero-based and shown one-based: index 0 gives the description
 * "Damage photo #1" and formats the label with 1.
 */
@Composable
fun STStepDamagePhoto(
    index: Int,
    path: String
) {
    // An empty path loads the placeholder drawable. Any other string is treated as a local file
    // path and loaded through the ambient Coil image loader.
    val painter = when (path != "") {
        true -> {
            rememberImagePainter(
                request = ImageRequest.Builder(LocalContext.current)
                    .data(File(path)).build(),
                imageLoader = LocalImageLoader.current
            )
        }
        else -> {
            rememberImagePainter(
                request = ImageRequest.Builder(LocalContext.current)
                    .data(R.drawable.ic_placeholder).build(),
                imageLoader = LocalImageLoader.current
            )
        }
    }

    STEntryCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(220.dp)
    ) {
        // The Box stacks the image and the label column, with the later child drawn over the
        // earlier one.
        Box(modifier = Modifier.fillMaxSize()) {

            Image(
                modifier = Modifier.fillMaxSize(),
                painter = painter,
                contentDescription = "Damage photo #${index+1}",
                contentScale = ContentScale.Crop
            )
            Column {
                // The weighted spacer takes all free height in the column, which pushes the label
                // bar to the bottom of the card.
                Spacer(modifier = Modifier.weight(1f))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(R.color.transparent_80))
                        .height(50.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically) {
                    // The label text comes from STLabelProvider under "damage_photo_nbr", and the
                    // one-based photo number is passed as its single format argument.
                    Text(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                        text = String.format(STLabelProvider.label("damage_photo_nbr"), index+1),
                        color = colorResource(id = R.color.white),
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            }
        }
    }
}


/**
 * Card with a title on the left that takes the remaining width, and a larger bold value on the
 * right, both centred vertically.
 */
@Composable
fun STStepDamageQuantity(
    title: String,
    subtitle: String
) {
    // IntrinsicSize.Min makes the card only as tall as its tallest text plus padding.
    STEntryCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets a long title wrap instead of pushing the value off the card.
            Text(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 16.dp)
                    .weight(1f),
                text = title,
                color = colorResource(id = R.color.entryTextColor),
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                modifier = Modifier
                    .padding(top = 16.dp, end = 16.dp, bottom = 16.dp),
                text = subtitle,
                color = colorResource(id = R.color.entryTextColor),
                style = MaterialTheme.typography.titleLarge.copy(
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
}

/**
 * Card with a title over a subtitle. The caller's modifier is applied first, so a clickable passed
 * in, as StepDamage does, covers the whole card. isComment switches the subtitle between the
 * secondary and primary entry text colours.
 */
@Composable
fun STStepDamageGeneric(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    isComment: Boolean = false
) {
    STEntryCard(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
    ) {
        Column {
            Text(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
                text = title,
                color = colorResource(id = R.color.entryTextColor),
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                text = subtitle,
                color = colorResource(
                    id = when (isComment) {
                        // Comments use the primary entry text colour; every other subtitle uses
                        // the secondary one.
                        true -> R.color.entryTextColor
                        else -> R.color.entrySecondaryTextColor
                    }
                ),
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

/**
 * Quantity step: a single-line numeric field, plus a description label and a 150dp multi-line
 * field when qtyDescItem is given. Both fields are controlled by the caller. Edits go out through
 * onQtyChanged and onQtyDescChanged, and the shown text changes only when new items come back in.
 */
@Composable
fun StepChangeLogQty(
    qtyItem: STChangeLogQtyItem,
    qtyDescItem: STChangeLogQtyDescItem? = null,
    onQtyChanged: (String) -> Unit,
    onQtyDescChanged: (String) -> Unit
) {
    val keyboard = LocalSoftwareKeyboardController.current
    val qtyHolder = remember { mutableStateOf("") }
    val qtyDescHolder = remember { mutableStateOf("") }
    // Both holders are overwritten from the items on every recomposition, so local typing never
    // persists on its own. A null description item shows an empty field.
    qtyHolder.value = qtyItem.qty
    qtyDescHolder.value = qtyDescItem?.desc ?: ""

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        item {
            // IntrinsicSize.Min sizes the card to the single-line field's own height.
            STEntryCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(
                        IntrinsicSize.Min
                    )
            ) {
                // The focus requester is remembered inside the card so it stays attached to the
                // same TextField across recompositions.
                val focusRequester = remember { FocusRequester() }
                val focusManager = LocalFocusManager.current
                // Keyed on Unit, this runs once when the card enters composition and moves focus
                // to the quantity field as soon as the step is shown.
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                }
                // Pressing Done hides the keyboard and clears focus. The value stays at whatever
                // was last reported through onQtyChanged and fed back.
                TextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester),
                    value = qtyHolder.value,
                    onValueChange = {
                        onQtyChanged(it)
                    },
                    textStyle = MaterialTheme.typography.bodyLarge
                        .copy(color = colorResource(R.color.entryTextColor)),
                    placeholder = {
                        Text(
                            text = qtyItem?.placeholder ?: "",
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    },
                    keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None, autoCorrect = false, keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                    singleLine = true,
                    keyboardActions = KeyboardActions(
                        onDone = {
                            keyboard?.hide()
                            focusManager.clearFocus()
                        }
                    ),
                    colors = TextFieldDefaults.entryColors()
                )
            }
        }

        // The label and the field are two separate lazy items under the same null check, so they
        // scroll independently.
        if (qtyDescItem != null) {
            item {
                Column(modifier = Modifier.fillMaxWidth()) {
                    Spacer(modifier = Modifier.size(8.dp))
                    Text(
                        modifier = Modifier.padding(start = 16.dp),
                        text = STLabelProvider.label(
                            STLabelProvider.Keys.changeLogDesc
                        ),
                        color = colorResource(id = R.color.entryTextColor),
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                }
            }
        }

        if (qtyDescItem != null) {
            item {
                STEntryCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(150.dp)
                ) {
                    // This field has no keyboardActions, so its Done key is left to Compose's
                    // default handling instead of the hide-and-clear used by the quantity field.
                    TextField(
                        modifier = Modifier
                            .fillMaxWidth(),
                        value = qtyDescHolder.value,
                        onValueChange = {
                            onQtyDescChanged(it)
                        },
                        textStyle = MaterialTheme.typography.bodyLarge
                            .copy(color = colorResource(R.color.entryTextColor)),
                        placeholder = {
                            Text(
                                text = qtyDescItem.placeholder,
                                style = MaterialTheme.typography.bodyLarge,
                            )
                        },
                        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences, keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                        singleLine = false,
                        colors = TextFieldDefaults.entryColors()
                    )
                }
            }
        }
    }
}

//region STStepPhoto
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun StepPhoto(
    config: STStepConfig,
    photos: List<String>,
    onAddPhotoClicked: (index: Int) -> Unit,
    onPhotoClicked: (index: Int) -> Unit
) {
    // Photo step: an add button, page dots and a horizontal pager over the photo paths. The
    // pager's page count is read through a lambda, so it follows the current list size on each
    // read.
    val pagerState = rememberPagerState(pageCount = { photos.size })

    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The cap comes from the photo config; with no photo config the limit is 20.
        val maxPhotos = config.photo?.cap ?: 20

        // An entry equal to the empty string hides the button, and so does reaching the cap. With
        // cap 5: ["1", "2"] shows it, ["1", "2", ""] hides it, and five non-empty paths hide it.
        if (!photos.contains("") && photos.size < maxPhotos) {
            // The button reports photos.size-1, the index of the last current entry. With two
            // photos it passes 1, and with an empty list it passes -1.
            Button(
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .align(Alignment.CenterHorizontally),
                colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.colorAccent)),
                onClick = {
                    onAddPhotoClicked(photos.size-1)
                }
            ) {
                Text(
                    text = STLabelProvider.label(STLabelProvider.Keys.addPhotoBtn),
                    color = colorResource(id = R.color.white),
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }

        // Page dots appear only for two or more photos.
        if (photos.size > 1) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Draws one 10dp circle per photo. The dot whose index equals the pager's current
                // page is drawn with the gray colour and the rest with darkGray, and the row
                // recomposes as the page changes.
                repeat(photos.size) { iteration ->
                    val color = when (pagerState.currentPage) {
                        iteration -> colorResource(R.color.gray)
                        else -> colorResource(R.color.darkGray)
                    }

                    Box(
                        modifier = Modifier
                            .padding(2.dp)
                            .clip(CircleShape)
                            .background(color)
                            .size(10.dp)
                    )
                }
            }
        }

        // weight(1f) gives the pager card all the height left in the column after the button and
        // the dots.
        STEntryCard(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
        ) {
            // For each page, STStepPhotoPageLambda builds the page content and is invoked with the
            // pager's scope and the page index.
            HorizontalPager(
                state = pagerState
            ) { page ->
                STStepPhotoPageLambda(
                    photos = photos,
                    onPhotoClicked = onPhotoClicked,
                    dirty = 0,
                    config = config
                )(this, page)
            }
        }
    }
}

//endregion

//region STStepTextMultiline
@Composable
fun StepTextMultiLine(
    config: STStepConfig,
    text: String,
    showDoneButton: Boolean,
    doneButtonText: String,
    onTextChange: (String) -> Unit
) {
    // Multi-line text step: a 150dp field using the config's keyboard options and placeholder.
    // When the caller sets showDoneButton, a full-width 50dp done button appears below the field.
    val softwareController = LocalSoftwareKeyboardController.current
    Column(modifier = Modifier.fillMaxWidth()) {
        STEntryCard(
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp)
        ) {
            TextField(
                modifier = Modifier.fillMaxSize(),
                value = text,
                onValueChange = {
                    onTextChange(it)
                },
                textStyle = MaterialTheme.typography.bodyLarge
                    .copy(color = colorResource(R.color.entryTextColor)),
                placeholder = {
                    STStepTextPlaceholderLambda(config)()
                },
                keyboardOptions = config.keyboardOptions,
                singleLine = false,
                maxLines = 20,
                colors = TextFieldDefaults.entryColors()
            )
        }

        // The button only hides the keyboard; it neither clears focus nor changes the text. Hiding
        // the keyboard drops the IME inset to zero, which makes the parent clear showDoneButton
        // and so removes this button.
        if (showDoneButton) {
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .height(50.dp),
                colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.colorAccent)),
                onClick = {
                    softwareController?.hide()
                }
            ) {
                Text(
                    text = doneButtonText,
                    color = colorResource(id = R.color.white),
                )
            }
        }
    }
}
//endregion

//region STStepCustomInstruction
@Composable
fun StepCustomInstruction(config: STStepConfig) {
    // A null custom instruction shows a fixed fallback sentence; an empty string is passed on as
    // it is.
    DirectionCard(
        text = config.customInst ?: "No instruction provided"
    )
}
//endregion

//region STNotConfig
@Composable
fun StepNoConfig(text: String) {
    // Fallback screen: the given label, centred both ways in a column that fills the available
    // space.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(MaterialTheme.padding.default),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = text,
            color = colorResource(id = R.color.colorText),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
//endregion

@Preview(apiLevel = 31, showSystemUi = true, showBackground = true, widthDp = 360, heightDp = 790)
@Composable
fun CLStepPhotoPreview() {
    // Preview of the photo step with a cap of 5 and three entries, one of them empty. The empty
    // entry hides the add button, and the three entries give three page dots.
    val stepConfig = STStepConfig(
        "Document Photo",
        null,
        null,
        "M",
        STStepConfigType.photo
    ).also {
        it.photo = STStepConfigPhoto(
                cap = 5,
                doc = STStepConfigPhotoDoc(false, "O", STDocRefAssociation(false, "PO")),
                ocr = STStepConfigPhotoOcr(true, "chassis")
            )
    }

    val photos = listOf(
        "1",
        "2",
        ""
    )

    MdcTheme {
        StepPhoto(
            config = stepConfig,
            photos = photos,
            onAddPhotoClicked = {},
            onPhotoClicked = {}
        )
    }
}

/**
 * Preview of the card a damage step shows when no damage is recorded, using labels from
 * STLabelProvider.
 */
@Preview(apiLevel = 31, showSystemUi = true, showBackground = true, widthDp = 360, heightDp = 790)
@Composable
fun STStepDamageNoDamagePreview() {
    MdcTheme {
        STStepDamageGeneric(
            title = STLabelProvider.label(STLabelProvider.Keys.materialNoDamageTitle),
            subtitle = STLabelProvider.label(STLabelProvider.Keys.materialNoDamageSubtitle)
        )
    }
}

/**
 * Preview of the generic damage card with a sample subtitle.
 */
@Preview(apiLevel = 31, showSystemUi = true, showBackground = true, widthDp = 360, heightDp = 790)
@Composable
fun CLStepDamagePreview() {
    MdcTheme {
        STStepDamageGeneric(
            title = STLabelProvider.label(STLabelProvider.Keys.damageOption),
            subtitle = "A Great Material"
        )
    }
}

/**
 * Damage step header: the step's title and, when given, its instruction.
 */
@Composable
fun STDamageHeader(config: STStepConfig) {
    Column(modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp)) {
        STEntryTitleText(text = config.entryTitleText)
        // Same null-or-empty rule as in StepContent, here with 8dp above the instruction instead
        // of 12dp below.
        if (!config.inst.isNullOrEmpty()) {
            STInstructionText(modifier = Modifier.padding(top = 8.dp), text = config.inst, color = colorResource(id = R.color.colorText))
        }
    }
}
