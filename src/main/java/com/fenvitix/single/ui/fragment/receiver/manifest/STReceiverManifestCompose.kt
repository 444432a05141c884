/*
 * Draws the receiver's manifest list screen. STReceiverManifestScreen observes the view model's
 * LiveData and passes plain values and view-model callbacks into STReceiverManifestContent. That
 * composable draws the app bar, an optional instruction, the pull-to-refresh list from
 * STShipmentManifestList, and a bottom button that shows how many manifests are selected.
 * Selection lives in each manifest's nullable `selected` flag, which the UI only reads and counts.
 * The selected count therefore changes only if the view model's callbacks update those flags or
 * emit a new list. ManifestEntryDetails and ShipmentManifestRow are separate row layouts that read
 * the same manifest fields.
 */
package com.fenvitix.single.ui.fragment.receiver.manifest

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Help
import androidx.compose.material.icons.outlined.CheckCircleOutline
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.shipment.info.STShipmentAddress
import com.fenvitix.single.data.remote.model.response.STShipmentManifest
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STAdaptiveImage
import com.fenvitix.single.ui.compose.element.STBottomButton
import com.fenvitix.single.ui.compose.element.STHighEmphasisText
import com.fenvitix.single.ui.compose.element.STInstructionText
import com.fenvitix.single.ui.compose.element.STLeftRightButtonAppBar
import com.fenvitix.single.ui.compose.element.STTwoEmphasisText

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun STReceiverManifestScreen(viewModel: STReceiverManifestViewModel) {
    // The initial values stand in until each LiveData first emits, so the screen starts with an
    // empty list, an empty title, and both modes off.
    val liveData = viewModel.liveData.observeAsState(emptyList())
    val titleLivedata = viewModel.titleLivedata.observeAsState("")
    val selectionModeLiveData = viewModel.selectionModeLiveData.observeAsState(false)
    val selectAllModeLiveData = viewModel.selectAllModeLiveData.observeAsState(false)


    val title = titleLivedata.value
    // These texts are read straight from the view model rather than through observeAsState, unlike
    // the title, list and mode flags above.
    val instructionText = viewModel.instructionText
    val quantityText = viewModel.quantityText
    val weightText = viewModel.weightText
    val selectionMode = selectionModeLiveData.value
    val selectAllMode = selectAllModeLiveData.value
    val bottomButtonTitle = viewModel.bottomButtonTitle

    // The arguments are positional, so their order must match the parameter list of
    // STReceiverManifestContent exactly. The elvis turns a null list emission into an empty list.
    STReceiverManifestContent(
        title,
        instructionText,
        quantityText,
        weightText,
        selectionMode,
        selectAllMode,
        bottomButtonTitle,
        liveData.value ?: emptyList(),
        viewModel::onManifestTapped,
        viewModel::onManifestSelected,
        viewModel::onManifestLongTapped,
        viewModel::onLeftIconClicked,
        viewModel::onRightIconClicked,
        viewModel::onBottomButtonClicked,
        viewModel::reloadManifest
    )
}

@Composable
fun STReceiverManifestContent(
    title: String,
    instruction: String?,
    quantityText: String,
    weightText: String,
    selectionMode: Boolean,
    selectAllMode: Boolean,
    bottomButtonTitle: String,
    items: List<STShipmentManifest>,
    onManifestTapped: (STShipmentManifest) -> Unit,
    onManifestSelected: (STShipmentManifest) -> Unit,
    onManifestLongTapped: () -> Unit,
    onLeftIconClicked: (Int) -> Unit,
    onRightIconClicked: (Int) -> Unit,
    onBottomButtonClicked: () -> Unit,
    onPullToRefresh: () -> Unit
) {
    // The count is recomputed from the items on every recomposition below. The remembered state
    // also lets the selection click handler update it at once, which recomposes the bottom button.
    val numberOfSelectedManifest = remember { mutableIntStateOf(0) }

    // Comparing with true treats a null `selected` as unselected. For example, flags of true, null
    // and true give a count of 2.
    numberOfSelectedManifest.intValue = items.count { it.selected == true }

    Surface(
        modifier = Modifier
            .fillMaxSize(),
        color = colorResource(id = R.color.appBackground)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // In selection mode the painter is checklist_unchecked when select-all is on and
            // checklist_checked when it is off; outside selection mode it is the close drawable.
            // The filled check circle marks selection mode, and the help icon is always second.
            // Both click callbacks get whatever Int the app bar passes back.
            STLeftRightButtonAppBar(
                title = title,
                listOf(),
                listOf(
                    painterResource(id = if (selectionMode) if (selectAllMode) R.drawable.checklist_unchecked else R.drawable.checklist_checked else R.drawable.close)
                ),
                listOf(
                    if (selectionMode) Icons.Rounded.CheckCircle else Icons.Outlined.CheckCircleOutline,
                    Icons.AutoMirrored.Outlined.Help,
                ),
                onLeftIconClicked,
                onRightIconClicked
            )

            Column {
                Box(
                    modifier = Modifier
                        .background(colorResource(id = R.color.appBackground))
                ) {
                    // With a null instruction the Box stays empty and adds no padding.
                    if (instruction != null) {
                        STInstructionText(text = instruction, modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 8.dp))
                    }
                }

                // weight(1f) lets the list take the height left after the instruction and the
                // bottom button, so the button stays below the list.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    // The wrapped selection callback forwards the manifest first and then
                    // recounts. The recount only sees the change if the callback has already
                    // updated that manifest's `selected` flag in place.
                    STShipmentManifestList(
                        items = items,
                        quantityText = quantityText,
                        weightText = weightText,
                        selectionMode = selectionMode,
                        onManifestTapped = onManifestTapped,
                        onManifestSelected = { selectedManifest ->
                            onManifestSelected(selectedManifest)
                            numberOfSelectedManifest.intValue = items.count { it.selected == true }
                        },
                        onManifestLongTapped = onManifestLongTapped,
                        onPullToRefresh = onPullToRefresh
                    )
                }

                // The button appears only for two or more selected manifests while in selection
                // mode, so a single selection shows no button.
                if (numberOfSelectedManifest.intValue > 1 && selectionMode) {
                    // bottomButtonTitle must hold an integer placeholder. For example, "Receive
                    // (%d)" with a count of 3 gives "Receive (3)". String.format uses the default
                    // locale here.
                    STBottomButton(
                        title = String.format(bottomButtonTitle, numberOfSelectedManifest.intValue),
                        onClick = onBottomButtonClicked
                    )
                }
            }
        }
    }
}

@Preview("Receiver dashboard")
@Composable
fun STReceiverManifestContentPreview() {
    MdcTheme {
        // The preview has three identical manifests with the same id, shown in selection mode with
        // select-all off and with callbacks that do nothing.
        val list: MutableList<STShipmentManifest> = mutableListOf()

        list.add(
            STShipmentManifest(
                _id = "sample-stm",
                shipmentNbr = "sample-stm",
                customerReference = "sample-device",
                description = null,
                qty = "100",
                qtyUom = "PCS",
                wt = "120",
                wtUom = "KG",
                cfgId = "",
                consignee = STShipmentAddress(),
                locs = listOf(),
            )
        )

        list.add(
            STShipmentManifest(
                _id = "sample-stm",
                shipmentNbr = "sample-stm",
                customerReference = "sample-device",
                description = null,
                qty = "100",
                qtyUom = "PCS",
                wt = "120",
                wtUom = "KG",
                cfgId = "",
                consignee = STShipmentAddress(),
                locs = listOf(),
            )
        )

        list.add(
            STShipmentManifest(
                _id = "sample-stm",
                shipmentNbr = "sample-stm",
                customerReference = "sample-device",
                description = null,
                qty = "100",
                qtyUom = "PCS",
                wt = "120",
                wtUom = "KG",
                cfgId = "",
                consignee = STShipmentAddress(),
                locs = listOf(),
            )
        )

        STReceiverManifestContent(
            title = "Select manifest",
            instruction = "Select the manifest you are receiving below to continue with receiving your cargo.",
            quantityText = "Shipments:",
            weightText = "Weight:",
            selectionMode = true,
            selectAllMode = false,
            bottomButtonTitle = "Receive (%d)",
            items = list,
            onManifestTapped = { _ ->
            },
            onManifestSelected = { _ ->
            },
            onManifestLongTapped = {
            },
            onLeftIconClicked = { _ ->
            },
            onRightIconClicked = { _ ->
            },
            onBottomButtonClicked = {
            },
            onPullToRefresh = {
            }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun STShipmentManifestList(
    items: List<STShipmentManifest>,
    quantityText: String,
    weightText: String,
    selectionMode: Boolean,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onManifestTapped: (STShipmentManifest) -> Unit,
    onManifestSelected: (STShipmentManifest) -> Unit,
    onManifestLongTapped: () -> Unit,
    onPullToRefresh: () -> Unit
) {
    // Refresh state is local to this list; the view model's reload never reports back to it.
    val isRefreshing = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    val pullToRefreshState = rememberPullToRefreshState()

    Surface(
        modifier = Modifier
            .fillMaxSize(),
        color = colorResource(id = R.color.appBackground)
    ) {
        PullToRefreshBox(
            isRefreshing = isRefreshing.value,
            onRefresh = {
                scope.launch {
                    isRefreshing.value = true
                    onPullToRefresh()
                    delay(1000)
                    isRefreshing.value = false
                }
            },
            state = pullToRefreshState,
            indicator = {}
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
                contentPadding = contentPadding
            ) {
                // No key is given, so rows are identified by position; reordering the list rebinds
                // rows by index.
                items(items) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .combinedClickable(
                                onClick = { onManifestTapped(it) },
                                onLongClick = { onManifestLongTapped() }
                            )
                            .background(color = colorResource(if (it.selected == true) R.color.selectedBackground else R.color.appBackground))
                            .padding(vertical = 16.dp, horizontal = 16.dp)
                    ) {

                        // In selection mode the icon is 24 dp with a 16 dp gap to its right, and
                        // it is the only control that calls onManifestSelected. Outside selection
                        // mode it is a 16 dp icon with 8 dp start padding and does nothing when
                        // tapped.
                        STAdaptiveImage(
                            iconAsset = R.string.icon_select_24,
                            contentDescription = "select",
                            modifier = Modifier
                                .padding(start = if (selectionMode) 0.dp else 8.dp, end = if (selectionMode) 16.dp else 0.dp)
                                .size(if (selectionMode) 24.dp else 16.dp)
                                .then(if (selectionMode) Modifier.clickable { onManifestSelected(it) } else Modifier)
                        )

                        Column(
                            modifier = Modifier
                                .weight(1f)
                        ) {

                            STHighEmphasisText(
                                text = "Manifest ID: ${it.shipmentNbr}"
                            )

                            // The trailing space separates the label from the value. Because the
                            // value goes through a string template, a null qty or wt would show as
                            // the text "null".
                            STTwoEmphasisText(
                                modifier = Modifier.padding(top = 4.dp),
                                text1 = "$quantityText ",
                                text2 = "${it.qty}"
                            )

                            STTwoEmphasisText(
                                modifier = Modifier.padding(top = 2.dp),
                                text1 = "$weightText ",
                                text2 = "${it.wt}"
                            )
                        }
                    }

                    // A divider follows every row, the last one included.
                    HorizontalDivider(
                        color = colorResource(id = R.color.divider),
                        thickness = 1.dp,
                    )
                }
            }
        }
    }
}

/**
 * Body of a manifest card: the selection check in selection mode, then the manifest id, its
 * quantity and its weight.
 */
@Composable
fun ManifestEntryDetails(
    index: Int,
    manifest: STShipmentManifest,
    isSelectMode: Boolean,
    isSelected: Boolean,
    quantityText: String,
    weightText: String,
) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        if (isSelectMode) {
            // A null onCheckedChange makes the checkbox display-only, so isSelected must be
            // changed by whoever owns this entry.
            Checkbox(checked = isSelected, onCheckedChange = null, modifier = Modifier.padding(end = 16.dp))
        }
        Column(modifier = Modifier.weight(1f)) {
            // The position is shown one-based, so index 0 reads "1. Manifest ID: …".
            STHighEmphasisText(text = "${index + 1}. Manifest ID: ${manifest.shipmentNbr}")
            STTwoEmphasisText(modifier = Modifier.padding(top = 4.dp), text1 = "$quantityText ", text2 = "${manifest.qty}")
            STTwoEmphasisText(modifier = Modifier.padding(top = 2.dp), text1 = "$weightText ", text2 = "${manifest.wt}")
        }
    }
}

/**
 * One manifest row: a tap opens it (or selects it in selection mode), a long tap starts selection.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ShipmentManifestRow(
    data: STShipmentManifest,
    quantityText: String,
    weightText: String,
    selectionMode: Boolean,
    onSelected: (STShipmentManifest) -> Unit,
    onTapped: () -> Unit,
    onLongTapped: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first, so its size or padding wraps the click area and the
    // background added here.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .combinedClickable(onClick = { if (selectionMode) onSelected(data) else onTapped() }, onLongClick = onLongTapped)
            .background(color = colorResource(if (data.selected == true) R.color.selectedBackground else R.color.appBackground))
    ) {
        // This column has only horizontal padding, so the row's height comes from the texts alone,
        // unlike the list row, which adds 16 dp vertically.
        Column(modifier = Modifier.weight(1f).padding(horizontal = 16.dp)) {
            STHighEmphasisText(text = "Manifest ID: ${data.shipmentNbr}")
            STTwoEmphasisText(modifier = Modifier.padding(top = 4.dp), text1 = quantityText, text2 = "")
            STTwoEmphasisText(modifier = Modifier.padding(top = 2.dp), text1 = weightText, text2 = "")
        }
    }
}
