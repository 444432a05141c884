/*
 * Renders one step screen from the shared view model: an optional instruction line sits above a
 * card that shows the direction label in bold, centered headline text. StepDirectionContent reads
 * directionInstruction and directionLabelText from the view model and passes the label to
 * DirectionCard, which only draws the text it is given. The preview wraps an empty body in the
 * theme.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STEntryCard
import com.fenvitix.single.ui.compose.element.STInstructionText
import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel

@Composable
fun StepDirectionContent(viewModel: STStepSharedViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The instruction is drawn only when it is both non-null and non-empty, so either null or
        // "" leaves the card as the first item in the padded column.
        viewModel.directionInstruction?.let {
            if (it.isNotEmpty()) {
                STInstructionText(
                    modifier = Modifier.padding(
                        top = 0.dp,
                        bottom = 12.dp
                    ), text = it
                )
            }
        }
        // The card is always drawn, even with no label; a null label becomes "" and gives an empty
        // card.
        DirectionCard(
            text = viewModel.directionLabelText ?: ""
        )
    }
}

@Composable
fun DirectionCard(
    text: String
) {
    STEntryCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            color = colorResource(R.color.entryTextColor),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun StepDirectionContentPreview() {
    MdcTheme {}
}
