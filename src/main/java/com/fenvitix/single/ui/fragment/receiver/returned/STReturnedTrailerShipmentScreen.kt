/*
 * Renders a Compose screen that lists the shipments of one returned trailer, with a search box, a
 * trailer summary card and one tappable card per shipment. STReturnedTrailerShipmentScreen reads
 * the title, texts and trailer from the view model and observes its filtered shipment LiveData. It
 * keeps the search keyword in local state and passes everything to the stateless
 * STReturnedTrailerShipmentContent. That composable picks an empty placeholder or
 * STReturnedTrailerShipmentList, which builds the search field, detail card, section title,
 * shipment cards and a not-found warning. Typing, shipment taps and close taps travel back up as
 * callbacks that end in view model calls.
 */
package com.fenvitix.single.ui.fragment.receiver.returned

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.date.dateOnlyText
import com.fenvitix.single.data.model.date.monthOnlyText
import com.fenvitix.single.data.model.v4.returned.STReturnedTrailer
import com.fenvitix.single.data.model.v4.returned.STReturnedTrailerShipment
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STCloseButtonAppBar
import com.fenvitix.single.ui.compose.element.STEntryCard
import com.fenvitix.single.ui.compose.element.STSectionTitle
import com.fenvitix.single.ui.compose.element.STSelectionSearch
import com.fenvitix.single.ui.compose.element.STWarningCard
import com.fenvitix.single.ui.v4.activity.step.items.selection.EmptyContent
import com.fenvitix.single.utils.STDateUtils

/**
 * Connects the view model to the stateless content: view model values flow down, and user events
 * are forwarded back to the view model.
 */
@Composable
fun STReturnedTrailerShipmentScreen(
    viewModel: STReturnedTrailerShipmentViewModel
) {

    // remember keeps the keyword across recompositions only; it is not saved when the activity is
    // recreated, so the field comes back empty after that.
    var keyword by remember { mutableStateOf("") }
    // observeAsState yields null until the LiveData has a value, which is why the items argument
    // below falls back to an empty list.
    val filteredShipments = viewModel.filteredShipmentLiveData
        .observeAsState()

    // The strings and trailer are read again on each recomposition of this function, so later
    // changes show up only when something else triggers a recomposition.
    val title = viewModel.title
    val instruction = viewModel.instruction
    val emptyShipmentText = viewModel.getEmptyShipmentText()
    val searchPlaceholder = viewModel.getSearchPlaceholder()
    val shipmentNotFoundText = viewModel.getShipmentNotFoundText()
    // The full trailer is passed separately from the filtered list: the content uses the trailer
    // to choose the empty state and to fill the summary card.
    val returnedTrailer = viewModel.returnedTrailer

    // On each edit the keyword is set locally before the view model is told, so the text field
    // shows the typed text at once. The narrowed list comes back only through
    // filteredShipmentLiveData.
    STReturnedTrailerShipmentContent(
        title = title,
        instruction = instruction,
        emptyTitle = emptyShipmentText,
        keyword = keyword,
        placeholder = searchPlaceholder,
        noShipmentFoundText = shipmentNotFoundText,
        returnedTrailer = returnedTrailer,
        items = filteredShipments.value ?: emptyList(),
        onSearchValueChange = {
            keyword = it
            viewModel.onShipmentSearched(keyword)
        },
        onShipmentClicked = {
            viewModel.onShipmentSelected(it)
        },
        onCloseClicked = {
            viewModel.onCloseButtonClicked()
        }
    )
}

/**
 * Stateless body of the screen: it owns no state and shows only what its parameters say, which
 * also lets the preview reproduce it with literals.
 */
@Composable
fun STReturnedTrailerShipmentContent(
    title: String,
    instruction: String,
    emptyTitle: String,
    keyword: String,
    placeholder: String,
    noShipmentFoundText: String,
    returnedTrailer: STReturnedTrailer,
    items: List<STReturnedTrailerShipment>,
    onSearchValueChange: (String) -> Unit,
    onShipmentClicked: (STReturnedTrailerShipment) -> Unit,
    onCloseClicked: () -> Unit
) {
    Surface(
        modifier = Modifier
            .fillMaxSize(),
        color = colorResource(id = R.color.appBackground)
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // The app bar stays on top in both branches, so the close action is always reachable.
            STCloseButtonAppBar(title = title, onCloseClicked = onCloseClicked)
            Column(
                modifier = Modifier
            ) {
                // Emptiness is checked on the trailer's full shipment list, not on the filtered
                // items. With 3 shipments and a search matching none, the list branch still shows
                // the search box and the warning. Only a trailer with 0 shipments shows
                // EmptyContent, and then no search field is drawn.
                if (returnedTrailer.shipments.isEmpty()) {
                    // weight(1f) is available here because EmptyContent is placed in a Column
                    // scope.
                    EmptyContent(
                        Modifier
                            .fillMaxSize()
                            .weight(1f),
                        title = emptyTitle
                    )
                } else {
                    // Both the filtered items and the unfiltered trailer go down: the items drive
                    // the cards, the trailer drives the summary card.
                    STReturnedTrailerShipmentList(
                        modifier = Modifier.fillMaxSize(),
                        instruction = instruction,
                        keyword = keyword,
                        placeholder = placeholder,
                        noShipmentFoundText = noShipmentFoundText,
                        returnedTrailer = returnedTrailer,
                        items = items,
                        onSearchValueChange = onSearchValueChange,
                        onShipmentClicked = onShipmentClicked
                    )
                }
            }
        }
    }
}

/**
 * Builds the scrollable body as one LazyColumn: a header item, one lazily composed item per
 * shipment, and a trailing item for the not-found warning.
 */
@Composable
fun STReturnedTrailerShipmentList(
    modifier: Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    instruction: String,
    keyword: String,
    placeholder: String,
    noShipmentFoundText: String,
    returnedTrailer: STReturnedTrailer,
    items: List<STReturnedTrailerShipment>,
    onSearchValueChange: (String) -> Unit,
    onShipmentClicked: (STReturnedTrailerShipment) -> Unit,
) {

    // The controller can be null when no software keyboard is available, so it is only used
    // through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    Surface(
        modifier = modifier,
        color = colorResource(R.color.appBackground)
    ) {
        // In the header, the search action hides the keyboard and sends the unchanged keyword
        // through onSearchValueChange again, so pressing search repeats the filter with the
        // current text. Typing sends each new value the same way.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            contentPadding = contentPadding,
            content = {
                item {
                    // Selection Search
                    STSelectionSearch(
                        searchValue = keyword,
                        placeholder = placeholder,
                        onValueChange = { onSearchValueChange.invoke(it) },
                        onSearchClicked = {
                            keyboardController?.hide()
                            onSearchValueChange.invoke(keyword)
                        }
                    )
                    // The search field and the summary card sit in a single lazy item, so they
                    // scroll away together with the list.
                    Spacer(modifier = Modifier.height(10.dp))

                    // Returned Trailer Detail Card
                    STReturnedTrailerDetailCard(
                        trailer = returnedTrailer
                    )

                    // The instruction header appears only when at least one filtered shipment
                    // exists, so it never stands above an empty result.
                    if (items.isNotEmpty()) {
                        // Section Header
                        STSectionTitle(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 0.dp),
                            title = instruction
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
                items(items) { shipment ->
                    STReturnedTrailerShipmentCard(shipment, onShipmentClicked)
                }

                item {
                    // The warning needs both no matches and a typed keyword. For example, items
                    // empty with keyword "53" shows it, while items empty with keyword "" shows
                    // nothing here.
                    if (items.isEmpty() && keyword.isNotEmpty()) {
                        // The top padding of 20dp separates the warning from the summary card
                        // above it when no shipment cards are drawn.
                        STWarningCard(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 20.dp),
                            noShipmentFoundText
                        )
                    }
                }
            }
        )
    }
}

/**
 * Summary card for the trailer: its number and shipment count, and, when available, who created it
 * and when.
 */
@Composable
fun STReturnedTrailerDetailCard(trailer: STReturnedTrailer) {
    // This literal is shown in place of a count when the trailer has no shipments.
    val noShipment = "No shipment"
    // takeIf keeps the list only when it is empty, so let maps it to "No shipment". Otherwise
    // takeIf gives null and run supplies the size as text, e.g. 4 shipments gives "4". The count
    // is taken from the whole trailer, not the search result.
    val shipmentNumber = trailer.shipments.takeIf { it.isEmpty() }
        ?.let { noShipment } ?: run {
        "${trailer.shipments.size}"
    }
    // The created value is parsed with an ISO-style pattern whose Z is a quoted literal. The
    // result can be null, and the second row below is drawn only when it is not.
    val createdDate = STDateUtils.getUserFormattedDate(trailer.created, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    STEntryCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 0.dp, bottom = 10.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
        ) {
            // First row
            STReturnedTrailerRow(
                leftTitle = "Trailer Number",
                leftValue = trailer.trailerNumber,
                rightTitle = "# Of Shipment",
                rightValue = shipmentNumber
            )
            // Second row
            if (trailer.createUserInfo != null && createdDate != null) {
                // The divider and the second row are drawn together, and only when both creator
                // info and a formatted date exist, so a lone divider never appears.
                HorizontalDivider(
                    modifier = Modifier.padding(top=12.dp, bottom = 12.dp),
                    color = colorResource(R.color.entryDividerColor))

                // The non-null assertion on createUserInfo relies on the null check in the
                // enclosing condition.
                STReturnedTrailerRow(
                    leftTitle = "Created By",
                    leftValue = trailer.createUserInfo!!.name,
                    rightTitle = "Created Date",
                    rightValue = createdDate
                )
            }
        }
    }
}

/**
 * Two labelled values side by side. Each column has weight 1f, so each takes half the width; the
 * left column is start-aligned and the right column is right-aligned.
 */
@Composable
fun STReturnedTrailerRow(
    leftTitle: String,
    leftValue: String,
    rightTitle: String,
    rightValue: String
) {
    Row(
        modifier = Modifier.fillMaxSize(),
        verticalAlignment = Alignment.CenterVertically) {

        // Title over value, with the title in the secondary text color and the value in the main
        // text color.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = leftTitle,
                style = MaterialTheme.typography.bodyMedium,
                color = colorResource(R.color.entrySecondaryTextColor),
            )
            Text(
                text = leftValue,
                style = MaterialTheme.typography.titleMedium,
                color = colorResource(R.color.entryTextColor),
            )
        }
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.End
        ) {
            // fillMaxWidth gives the text the whole column width; without it TextAlign.Right would
            // have no spare space to align within.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = rightTitle,
                style = MaterialTheme.typography.bodyMedium,
                color = colorResource(R.color.entrySecondaryTextColor),
                textAlign = TextAlign.Right
            )
            // The value uses the same full width and right alignment as its title, so both line up
            // on the card's right edge.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = rightValue,
                style = MaterialTheme.typography.titleMedium,
                color = colorResource(R.color.entryTextColor),
                textAlign = TextAlign.Right
            )
        }
    }
}

/**
 * Card for one shipment: an optional day/month column, the number and reason, then the quantity.
 * Tapping anywhere on the card selects it.
 */
@Composable
fun STReturnedTrailerShipmentCard(
    shipment: STReturnedTrailerShipment,
    onShipmentClicked: (STReturnedTrailerShipment) -> Unit
) {
    // The clickable modifier is applied after padding, so the padded area is part of the tap
    // target.
    STEntryCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 0.dp, bottom = 10.dp)
            .clickable {
                // The shipment object itself is passed back, so the caller gets the tapped entry
                // from the list that was shown.
                onShipmentClicked(shipment)
            }
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // First column
            shipment.eventDt?.date?.let {
                // This block runs only when eventDt and its date are non-null, which the let above
                // guarantees; the non-null assertions depend on that. With no date, the card
                // starts directly with the number column.
                val dayNumbers = shipment.eventDt!!.dateOnlyText()
                val monthNames = shipment.eventDt!!.monthOnlyText()

                // The preview shows this column as the day "08" over the month "Dec".
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = dayNumbers,
                        style = MaterialTheme.typography.titleLarge,
                        color = colorResource(R.color.entryTextColor)
                    )
                    Text(
                        text = monthNames,
                        style = MaterialTheme.typography.bodySmall,
                        color = colorResource(R.color.entrySecondaryTextColor)
                    )
                }

                // Divider
                VerticalDivider(
                    modifier = Modifier
                        .padding(start = 12.dp, end = 12.dp)
                        .height(40.dp)
                        .width(1.dp),
                    color = colorResource(R.color.entryDividerColor)
                )
            }

            // Second column
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start
            ) {
                // The middle column has weight 1f and takes all remaining width, which pushes the
                // quantity to the card's end.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = shipment.shipmentNumber,
                    style = MaterialTheme.typography.titleMedium,
                    color = colorResource(R.color.entryTextColor)
                )
                // A null reason is replaced by a fixed fallback text rather than leaving an empty
                // line.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = shipment.reason ?: "No reason available",
                    style = MaterialTheme.typography.bodyLarge,
                    color = colorResource(R.color.entrySecondaryTextColor)
                )
            }

            // Third column
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                // The quantity is drawn in the largest text style on the card, so it reads as the
                // card's main figure.
                Text(
                    text = shipment.qty.toString(),
                    style = MaterialTheme.typography.displaySmall,
                    color = colorResource(R.color.entryTextColor)
                )
            }
        }
    }
}

/**
 * Preview of the shipment card layout built from literal values instead of calling
 * STReturnedTrailerShipmentCard, so changes to the real card do not show here.
 */
@Preview
@Composable
fun STReturnedTrailerShipmentCardPreview() {
    // MdcTheme supplies a theme to the preview, which the app itself would normally provide.
    MdcTheme {
        STEntryCard {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "08",
                        style = MaterialTheme.typography.titleLarge,
                        color = colorResource(R.color.entryTextColor)
                    )
                    Text(
                        text = "Dec",
                        style = MaterialTheme.typography.bodySmall,
                        color = colorResource(R.color.entrySecondaryTextColor)
                    )
                }

                // Divider
                HorizontalDivider(
                    modifier = Modifier
                        .padding(start = 12.dp, end = 12.dp)
                        .height(40.dp)
                        .width(1.dp),
                    color = colorResource(R.color.entryDividerColor)
                )

                // Second column
                Column(
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "5300-002",
                        style = MaterialTheme.typography.titleMedium,
                        color = colorResource(R.color.entryTextColor)
                    )
                    Text(
                        text = "Wrong quantity",
                        style = MaterialTheme.typography.bodyLarge,
                        color = colorResource(R.color.entrySecondaryTextColor)
                    )
                }

                // Third column
                Column(
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "86",
                        style = MaterialTheme.typography.displaySmall,
                        color = colorResource(R.color.entryTextColor)
                    )
                }
            }
        }
    }
}

/**
 * Preview that repeats STReturnedTrailerShipmentContent's layout with literal texts and sample
 * trailer data, without a view model.
 */
@Preview(showBackground = true)
@Composable
fun STReturnedTrailerShipmentContentPreview() {

    MdcTheme {

        // Destructuring the state gives a value and a setter, so typing in the preview updates the
        // keyword.
        val (keyword, setKeyword) = remember { mutableStateOf("") }
        val title = "TR598-002 Returned Shipments"
        val instruction = "Please select a shipment"
        val emptyShipmentText = "There are no shipments for this trailer"
        val searchPlaceholder = "Search shipment number"
        val shipmentNotFoundText = "Shipment not found"
        // Sample trailer data for the preview; its shipment list decides which branch below is
        // drawn.
        val returnedTrailer = RemoteDataSourceTest.returnedTrailerMiddleSession()

        Surface(
            modifier = Modifier
                .fillMaxSize(),
            color = colorResource(id = R.color.appBackground)
        ) {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                STCloseButtonAppBar(title = title, onCloseClicked = {})
                Column(
                    modifier = Modifier
                ) {
                    // Same choice as the real content: the branch depends on the trailer's full
                    // list, not on a filtered one.
                    if (returnedTrailer.shipments.isEmpty()) {
                        EmptyContent(
                            Modifier
                                .fillMaxSize()
                                .weight(1f), title = emptyShipmentText)
                    } else {
                        // Items are the unfiltered shipment list, so typing changes the search
                        // text but never narrows the cards. Because of this, the not-found warning
                        // cannot appear in this preview unless the trailer has no shipments.
                        STReturnedTrailerShipmentList(
                            modifier = Modifier.fillMaxSize(),
                            instruction = instruction,
                            keyword = keyword,
                            placeholder = searchPlaceholder,
                            noShipmentFoundText = shipmentNotFoundText,
                            returnedTrailer = returnedTrailer,
                            items = returnedTrailer.shipments,
                            onSearchValueChange = { setKeyword(it) },
                            onShipmentClicked = {}
                        )
                    }
                }
            }
        }
    }
}
