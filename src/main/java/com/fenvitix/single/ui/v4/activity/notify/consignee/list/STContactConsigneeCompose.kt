/*
 * Shows, with Jetpack Compose, the shipments whose consignee still needs a phone call.
 * CallConsigneeListScreen reads the view model's LiveData and texts, then hands plain values and
 * callbacks to a stateless content composable. That composable shows either a centered empty-state
 * message or an instruction line above a lazy list of cards. Each card shows a company logo loaded
 * through Coil when a logoS3 value is present, the shipment number, consignee name and address, a
 * large delivery-time text, and the contact name and phone. Tapping a card sends that shipment
 * back to the view model, and a preview renders the empty state.
 */
package com.fenvitix.single.ui.v4.activity.notify.consignee.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.info.formatAddress
import com.fenvitix.single.data.model.shipment.info.timeToDeliverText
import com.fenvitix.single.ui.compose.element.STCloseHelpButtonAppBar
import com.fenvitix.single.ui.compose.element.STEntryCard
import com.fenvitix.single.ui.compose.element.STInstructionText
import com.fenvitix.single.ui.compose.element.STVerticalSpacer
import com.fenvitix.single.sensor.R

@Composable
fun CallConsigneeListScreen(viewModel: STContactConsigneeViewModel) {
    // The screen recomposes each time the LiveData emits; the state is null while the LiveData
    // holds no value, and the call below turns that into an empty list so the empty-state message
    // appears instead of a crash.
    val list = viewModel.liveData.observeAsState()
    val title = viewModel.titleText
    val instruction = viewModel.instructionText
    // The view model is wrapped in lambdas here, so the content composable depends only on values
    // and callbacks and can be rendered in a preview without a view model.
    CallConsigneeListContent(title = title,
        instruction,
        items = if (list.value != null) {list.value!!} else {listOf()},
        onItemClicked = { viewModel.onItemClicked(it) },
        onCloseClicked = { viewModel.onBackButtonClicked() },
        onHelpClicked = { viewModel.onHelpButtonClicked() })
}

/**
 * The app bar is always drawn first; the column below it then holds either the empty-state message
 * or the instruction and list, chosen only by whether items is empty.
 */
@Composable
fun CallConsigneeListContent(title: String, instruction: String, items: List<STShipmentEntity>, onItemClicked: (STShipmentEntity) -> Unit, onCloseClicked: () -> Unit, onHelpClicked: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        STCloseHelpButtonAppBar(title = title, onHelpClicked = onHelpClicked, onCloseClicked = onCloseClicked)
        // Example: an observed list of zero shipments lands here, so the instruction text is not
        // shown and the message fills the space under the app bar.
        if (items.isEmpty()) {
            Column(modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.appBackground)), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = "No more shipment requires consignee call! \uD83D\uDC25",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 16.dp),
                    color = colorResource(id = R.color.whiteA0),
                    style = MaterialTheme.typography.titleMedium,
                    textAlign = TextAlign.Center)
            }
        } else {
            Column {
                // The Box paints the instruction strip with the same app background as the list,
                // so the two read as one area.
                Box(modifier = Modifier.background(colorResource(id = R.color.appBackground)), contentAlignment = Alignment.TopStart) {
                    STInstructionText(
                        modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 4.dp),
                        text = instruction
                    )
                }
                // weight(1f) gives the list the height left under the instruction, so the
                // LazyColumn inside measures against a bounded height rather than an infinite one.
                Column(modifier = Modifier.weight(1f)) {
                    CallConsigneeList(items, onItemClicked = onItemClicked)
                }
            }
        }

    }
}

/**
 * contentPadding defaults to zero and is passed to the LazyColumn on top of its fixed 16dp
 * horizontal and 12dp vertical padding.
 */
@Composable
fun CallConsigneeList(items: List<STShipmentEntity>, contentPadding: PaddingValues = PaddingValues(0.dp), onItemClicked: (STShipmentEntity) -> Unit) {
    Surface(modifier = Modifier
        .fillMaxSize(), color = colorResource(id = R.color.appBackground)
    ) {
        LazyColumn(modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 12.dp), contentPadding = contentPadding) {
            // No key is given, so rows are identified by their position in the list.
            items(items) { item ->
                CallConsigneeCard(shipment = item, onItemClicked = onItemClicked)
            }
        }
    }
}

@Composable
fun CallConsigneeCard(shipment: STShipmentEntity, onItemClicked: (STShipmentEntity) -> Unit) {
    // This is used as a vertical offset, not padding; offset moves the delivery-hour row 28dp down
    // without changing its measured size, so it overlaps the contact section below rather than
    // pushing it down.
    val hourPaddingBottom = 28.dp

    // The placeholder stays when companyInfo is null or logoS3 is null or empty, because
    // isNullOrEmpty is true for a null from the safe call.
    var companyLogoPainter = painterResource(R.drawable.ic_placeholder)
    if (!shipment.companyInfo?.logoS3.isNullOrEmpty()) {
        val imageLoader = LocalImageLoader.current
        val context = LocalContext.current
        val imageRequest = ImageRequest.Builder(context)
            .data(shipment.companyInfo?.logoS3)
            .build()
        // The request uses the image loader from the composition, and rememberImagePainter keeps
        // the painter across recompositions of this card while Coil loads the image.
        companyLogoPainter = rememberImagePainter(data = imageRequest, imageLoader = imageLoader)
    }

    // Because the whole card is clickable, a tap anywhere on it passes this shipment to
    // onItemClicked, and the 12dp bottom padding spaces consecutive cards.
    STEntryCard(modifier = Modifier
        .fillMaxWidth()
        .padding(top = 0.dp, bottom = 12.dp)
        .clickable { onItemClicked(shipment) }, bgColor = colorResource(id = R.color.colorCell)) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                //Company Logo
                Image(painter = companyLogoPainter,
                    contentDescription = "Shipment Company Logo",
                    modifier = Modifier
                        .padding(start = 10.dp, top = 10.dp, end = 8.dp)
                        .align(Alignment.CenterVertically)
                        .size(60.dp)
                        .clip(CircleShape) // change image shape
                        .border(2.dp, colorResource(id = R.color.white), CircleShape),
                    contentScale = ContentScale.Crop)
                // Top Column
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)) {
                    // The shipment number is always shown in bold as the card's first line, next
                    // to the logo.
                    Text(text = shipment.shipmentNbr,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp, end = 16.dp, bottom = 4.dp),
                        color = colorResource(id = R.color.white),
                        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold))
                    // consignee name
                    if (!shipment.delivery.name.isNullOrEmpty()) {
                        // This runs only when the name is neither null nor empty, so no blank line
                        // is left for a missing name; the elvis fallback only satisfies the
                        // nullable type.
                        Text(text = shipment.delivery.name ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(end = 16.dp),
                            color = colorResource(id = R.color.white),
                            style = MaterialTheme.typography.bodyMedium)
                    }
                    // consignee location
                    Text(text = shipment.delivery.formatAddress(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 16.dp),
                        color = colorResource(id = R.color.whiteA0),
                        style = MaterialTheme.typography.bodyMedium)
                }
            }
            // The Box only anchors the right-aligned delivery-time row; its visible position comes
            // from the offset above.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .offset(y = hourPaddingBottom)
                    .padding(end = 16.dp, bottom = 0.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top) {
                    // Delivery hour
                    Text(text = shipment.delivery.timeToDeliverText(),
                        modifier = Modifier,
                        color = colorResource(id = R.color.white90),
                        style = MaterialTheme.typography.headlineLarge.copy(fontSize = 50.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Default))
                }
            }
            // Contacts info
            Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom) {
                // The 20dp spacer plus the name's 16dp top padding leave room for the offset
                // delivery-time text drawn over this area.
                STVerticalSpacer(height = 20.dp)
                // Name of the contact
                Text(text = shipment.delivery.contactName ?: "",
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp),
                    color = colorResource(id = R.color.white),
                    style = MaterialTheme.typography.bodyLarge)
                // phone number
                Text(text = shipment.delivery.phoneNbr ?: "Not available",
                    modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
                    color = colorResource(id = R.color.white),
                    style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}

/**
 * The preview passes an empty list and no-op callbacks inside MdcTheme, so it shows the app bar
 * with the empty-state message.
 */
@Composable
@Preview
fun CallConsigneeListContentPreview() {
    MdcTheme {
        CallConsigneeListContent(title = "Title", "Instruction", listOf(), {}, {}, {})}
    }
