/*
 * Adds the image and message/date entries of a settings screen to a lazy list. The class
 * implements the function type (LazyListScope) -> Unit, so an instance can be passed wherever a
 * LazyColumn content lambda is expected. Calling it adds two items: an image picker row, then a
 * card holding a message field and a row of start and end date fields. All editable values live in
 * MutableState objects owned by the caller. Each field reads the current value from its state, and
 * the same state is handed on to the change-handler and picker-icon objects.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.category

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.fenvitix.single.data.model.user.STUserHeaderConfig
import com.fenvitix.single.ui.compose.element.STEntryCard

/**
 * Lazy column content for STAppConfigMiscellaneousContent
 */
internal class STAppConfigMiscellaneousLazyContent(
    private val imagePainter: Painter,
    private val headerConfig: STUserHeaderConfig,
    private val launcher: ManagedActivityResultLauncher<String, Uri?>,
    private val img: MutableState<String?>,
    private val messageValue: MutableState<String>,
    private val onMessageChange: (String) -> Unit,
    private val startDateValue: MutableState<String>,
    private val showStartDatePicker: MutableState<Boolean>,
    private val endDateValue: MutableState<String>,
    private val showEndDatePicker: MutableState<Boolean>,
) : (LazyListScope) -> Unit {

    /**
     * Each call adds items in a fixed order, image first, then the card; reading the states'
     * values inside the item lambdas ties each item's recomposition to those states.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            // The launcher takes a String input and yields a nullable Uri; it is passed along with
            // img, the nullable state of the selected image.
            STAppConfigMiscellaneousImageItem(imagePainter, headerConfig, launcher, img)
        }

        lazyColumn.item {
            // The fixed 180.dp height does not grow with the fields inside the card, so adding
            // fields here needs a larger height.
            STEntryCard(
                modifier = Modifier.fillMaxWidth().height(180.dp)
                    .padding(top = 4.dp, bottom = 12.dp),
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The message handler is built from the callback and the message state, so
                        // an edit can reach both the caller and the displayed value.
                        STGeofenceSettingTextField(
                            modifier = Modifier.fillMaxWidth().padding(top = 0.dp),
                            value = messageValue.value,
                            entryTitle = headerConfig.messageTitle(),
                            entryHint = headerConfig.messagePlaceholder(),
                            onValueChange = MessageChangeHandler(
                                headerConfig,
                                onMessageChange,
                                messageValue
                            ),
                        )

                        Row(
                            modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Both date fields use weight(1F), so each takes half the row; the
                            // 8.dp end padding here and the 8.dp start padding on the end field
                            // leave a 16.dp gap. With enabled = false, the trailing icon gets the
                            // showStartDatePicker flag, and StartDatePickerIcon is built and
                            // invoked on each composition.
                            STGeofenceSettingTextField(
                                modifier = Modifier.fillMaxWidth().weight(1F).padding(end = 8.dp),
                                value = startDateValue.value,
                                entryTitle = headerConfig.startDateTitle(),
                                entryHint = headerConfig.startDatePlaceholder(),
                                enabled = false,
                                trailingIcon = { StartDatePickerIcon(showStartDatePicker)() },
                                onValueChange = StartDateChangeHandler(
                                    headerConfig,
                                    startDateValue
                                ),
                            )

                            // Same as the start field, but it uses the end-date state and picker
                            // flag.
                            STGeofenceSettingTextField(
                                modifier = Modifier.fillMaxWidth().weight(1F).padding(start = 8.dp),
                                value = endDateValue.value,
                                entryTitle = headerConfig.endDateTitle(),
                                entryHint = headerConfig.endDatePlaceholder(),
                                enabled = false,
                                trailingIcon = { EndDatePickerIcon(showEndDatePicker)() },
                                onValueChange = EndDateChangeHandler(headerConfig, endDateValue),
                            )
                        }
                    }
                }
            }
        }
    }
}
