/*
 * Draws a bottom-anchored panel for contacting a consignee: a phone card that shows the delivery
 * contact, and a card to confirm the call was made. ConsigneeContactedScreen observes the view
 * model's LiveData. It picks the empty or instruction text and passes plain strings and click
 * lambdas to the stateless ConsigneeCalledContent. When the observed value is null, the two cards
 * are replaced by a transparent placeholder card. Every click is routed back to the view model
 * through the three lambdas.
 */
package com.fenvitix.single.ui.v4.activity.notify.consignee.call

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Phone
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STEntryCard

@Composable
fun ConsigneeContactedScreen(viewModel: STConsigneeContactedViewModel) {
  // observeAsState is called without an initial value, so the state is null until the LiveData
  // emits, and the first frames render the empty branch.
  val consigneeState = viewModel.liveData.observeAsState()
  val shouldShowEmptyText = consigneeState.value == null
  // A null value selects the empty text. Any non-null value selects the instruction text, even if
  // its delivery is null.
  val instructionTxt = if (shouldShowEmptyText) viewModel.getEmptyText() else viewModel.getInstructionText()
  // The last three arguments are positional and map in order to onCloseButtonTapped,
  // onCallConsigneeCardClicked and onHaveCalledConsigneeCardClicked. Reordering those parameters
  // would rewire the clicks without a compile error. A missing delivery shows blank name and phone
  // rather than the empty branch.
  ConsigneeCalledContent(
    title = viewModel.getTitleText(),
    instruction = instructionTxt,
    isEmpty = shouldShowEmptyText,
    callConsigneeTittle = viewModel.getCallConsigneeText(),
    consigneeName = consigneeState.value?.delivery?.contactName ?: "",
    phoneNbr = consigneeState.value?.delivery?.phoneNbr ?: "",
    haveCalledTitle = viewModel.getHaveCalledText(),
    { viewModel.onBackButtonClicked() },
    { viewModel.onCallConsigneeButtonClicked() },
    { viewModel.onHaveCalledConsigneeButtonClicked() })
}

@Composable
fun ConsigneeCalledContent(
  title: String,
  instruction: String,
  isEmpty: Boolean,
  callConsigneeTittle: String,
  consigneeName: String,
  phoneNbr: String,
  haveCalledTitle: String,
  onCloseButtonTapped: () -> Unit,
  onCallConsigneeCardClicked: () -> Unit,
  onHaveCalledConsigneeCardClicked: () -> Unit,
) {
  // The full-screen translucent surface dims whatever is behind the panel.
  Surface(
    modifier = Modifier.fillMaxSize(),
    color = colorResource(id = R.color.transparent_80),
  ) {
    // The positional Arrangement.Bottom is the vertical arrangement, which pushes the panel to the
    // bottom edge inside the 16dp padding.
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(16.dp),
      Arrangement.Bottom
    ) {
      // The panel height is fixed at 400dp. Both action cards take 100dp each plus 20dp of padding
      // between them, on top of the header and instruction.
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .height(400.dp)
          .background(
            colorResource(id = R.color.entryBgColor),
            RoundedCornerShape(CornerSize(16.dp))
          ),
        verticalArrangement = Arrangement.Top
      ) {
        Row(
          modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically
        ) {
          // weight(1f) gives the title all width left after the 32dp close icon, so the text is
          // centred in that space rather than across the full row.
          Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = colorResource(id = R.color.entryTextColor),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
          )
          // Only the icon is clickable, so tapping elsewhere in the header does not close the
          // panel.
          Icon(
            imageVector = Icons.Filled.Cancel,
            modifier = Modifier
              .size(32.dp)
              .clickable { onCloseButtonTapped.invoke() },
            contentDescription = "Cancel",
            tint = colorResource(id = R.color.gray_dark)
          )
        }
        HorizontalDivider(color = colorResource(id = R.color.entryDividerColor))
        Column(
          modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
          verticalArrangement = Arrangement.Top
        ) {
          Text(
            modifier = Modifier.padding(bottom = 16.dp),
            text = instruction,
            color = colorResource(id = R.color.entryTextColor),
            style = MaterialTheme.typography.bodyMedium
          )
          if (isEmpty) {
            // The transparent, contentless card fills the remaining space, so the empty state
            // keeps the panel's shape with nothing to tap.
            STEntryCard(
              modifier = Modifier.fillMaxSize(),
              colorResource(id = R.color.transparent),
              colorResource(id = R.color.transparent)
            ) {
            }
          } else {
            // The call card is placed above the confirmation card, and their paddings face each
            // other.
            CallConsigneeCard(
              onCardClicked = onCallConsigneeCardClicked,
              title = callConsigneeTittle,
              name = consigneeName,
              phone = phoneNbr
            )
            HaveCalledConsigneeCard(
              title = haveCalledTitle, onCardClicked = onHaveCalledConsigneeCardClicked
            )
          }
        }
      }
    }
  }
}

@Composable
fun CallConsigneeCard(
  onCardClicked: () -> Unit,
  title: String,
  name: String,
  phone: String,
) {
  // clickable comes after padding, so the 10dp bottom gap lies outside the touch target. The two
  // colour arguments are passed positionally to STEntryCard.
  STEntryCard(
    modifier = Modifier
      .fillMaxWidth()
      .padding(bottom = 10.dp)
      .height(100.dp)
      .clickable { onCardClicked.invoke() },
    colorResource(id = R.color.success),
    colorResource(id = R.color.green_dark)
  ) {
    Row(
      modifier = Modifier
        .fillMaxSize()
        .padding(16.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      Icon(
        imageVector = Icons.Rounded.Phone,
        modifier = Modifier.size(36.dp),
        contentDescription = "Call Consignee",
        tint = colorResource(id = R.color.white)
      )
      // weight(1f) overrides fillMaxWidth inside the Row, sizing the text column to the width left
      // after the 36dp icon and its 16dp start padding.
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .padding(start = 16.dp)
          .weight(1f), verticalArrangement = Arrangement.Top
      ) {
        Text(
          text = title,
          color = colorResource(id = R.color.white90),
          style = MaterialTheme.typography.labelLarge
        )
        Text(
          text = name,
          color = colorResource(id = R.color.white),
          style = MaterialTheme.typography.titleMedium
        )
        Text(
          text = phone,
          color = colorResource(id = R.color.white),
          style = MaterialTheme.typography.titleMedium
        )
      }
    }
  }
}

@Composable
fun HaveCalledConsigneeCard(
  title: String,
  onCardClicked: () -> Unit,
) {
  // The 10dp top padding, plus the call card's 10dp bottom padding, gives 20dp between the two
  // cards.
  STEntryCard(
    modifier = Modifier
      .fillMaxWidth()
      .padding(top = 10.dp)
      .height(100.dp)
      .clickable { onCardClicked.invoke() },
    colorResource(id = R.color.st_red_c0),
    colorResource(id = R.color.st_red)
  ) {
    Row(
      modifier = Modifier
        .fillMaxSize()
        .padding(16.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      Icon(
        imageVector = Icons.Rounded.CheckCircle,
        modifier = Modifier.size(36.dp),
        contentDescription = "Consignee Called",
        tint = colorResource(id = R.color.white)
      )
      // With a single Text, this column only provides the start inset and the weighted width
      // beside the icon.
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .padding(start = 16.dp)
          .weight(1f), verticalArrangement = Arrangement.Top
      ) {
        Text(
          text = title,
          color = colorResource(id = R.color.white),
          style = MaterialTheme.typography.titleMedium
        )
      }
    }
  }
}

/**
 * The preview background is 0xFFFFFFFF, which is opaque white in ARGB.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun CallConsigneeListContentPreview() {
  MdcTheme {
  }
}
