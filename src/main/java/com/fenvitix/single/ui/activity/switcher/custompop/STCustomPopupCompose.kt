/*
 * Shows a full-screen popup on a two-colour gradient, with a title and message from the view model
 * above a bottom area that holds either a progress bar or a continue button. The composable
 * observes the view model's progress LiveData, and each new value recomposes it. While progress is
 * anything other than exactly 1f, it shows a linear indicator. Once progress equals 1f, it swaps
 * in a button that calls onContinueButtonClicked on the view model.
 */
package com.fenvitix.single.ui.activity.switcher.custompop

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.v4.STSummaryGradient
import com.fenvitix.single.extension.getColorFromHex
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STVerticalGradientBox

@Composable
fun STCustomPopupContent(viewModel: STCustomPopupViewModel) {
    // With no initial value, observeAsState yields null until the LiveData emits.
    val progress by viewModel.progressLiveData.observeAsState()

    // The gradient uses only the first two hex entries of papayaGradient, each converted by
    // getColorFromHex.
    STVerticalGradientBox(
        listOf(
            getColorFromHex(STSummaryGradient.papayaGradient[0]),
            getColorFromHex(STSummaryGradient.papayaGradient[1])
        ),
        Modifier.fillMaxSize()
    ) {


        Column(
            Modifier
                .fillMaxSize()
                .padding(16.dp)
                .align(Alignment.Center)
        ) {
            // weight(1f) gives this text column all the height the bottom column leaves free,
            // which pushes the button or progress bar to the bottom edge.
            Column(
                Modifier
                    .padding(top = 100.dp)
                    .weight(1f),
            ) {

                Text(
                    viewModel.getTitleLabelText(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    color = colorResource(id = R.color.colorText),
                    style = MaterialTheme.typography.titleLarge,
                    textAlign = TextAlign.Center
                )
                // The top padding comes after fillMaxWidth, so it adds a 16dp gap between title
                // and message without narrowing the text.
                Text(
                    viewModel.getMessageLabelText(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 16.dp),
                    color = colorResource(id = R.color.colorText),
                    style = MaterialTheme.typography.bodyLarge,
                    textAlign = TextAlign.Center
                )
            }
            Column(Modifier
                .padding(bottom = 16.dp)
                .align(Alignment.CenterHorizontally)) {
                // This is exact float equality, so a value such as 0.999f still shows the progress
                // bar. A null value also takes the else branch.
                if (progress == 1f) {
                    Button(
                        onClick = { viewModel.onContinueButtonClicked() },
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(id = R.color.colorAccent)
                        )
                    ) {
                        Text(
                            viewModel.continueButtonText,
                            color = colorResource(id = R.color.white),
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                } else {
                    // Before the first emission, a null progress is drawn as 0f, which shows an
                    // empty bar.
                    LinearProgressIndicator(
                        progress ?: 0f,
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(id = R.color.colorAccent),
                        trackColor = ProgressIndicatorDefaults.linearTrackColor
                    )
                }
            }
        }
    }
}


@Composable
@Preview
fun STCustomPopupContentPreview() {
    MdcTheme {
        // The preview builds the view model with null as its only constructor argument.
        STCustomPopupContent(viewModel = STCustomPopupViewModel(null))
    }

}
