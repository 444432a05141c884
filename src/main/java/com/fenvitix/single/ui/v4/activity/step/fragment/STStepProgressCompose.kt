/*
 * Renders a step-progress screen in Jetpack Compose: a header with a checklist and a progress
 * label, a scrollable numbered list of step items, and an optional bottom button.
 * STStepProgressScreen reads the item list and progress state from the shared view model's
 * LiveData and passes plain values into STStepProgressContent, so the content and the previews run
 * without a view model. STStepProgressContent turns the 1-based progress count into a 0-based list
 * index, and STProgressList scrolls to that index. StepProgressItemContainer draws each row's
 * numbered timeline column, then hands off by item type to the event card or the photo card. A
 * click on the bottom button goes back to the view model as the current progress's buttonAction.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.v4.step.STStepProgress
import com.fenvitix.single.data.model.v4.step.STStepProgressBottomButtonAction
import com.fenvitix.single.data.model.v4.step.STStepProgressItem
import com.fenvitix.single.data.model.v4.step.STStepProgressItemStatus
import com.fenvitix.single.data.model.v4.step.STStepProgressItemType
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STBottomButton
import com.fenvitix.single.ui.compose.element.STEntryCard
import com.fenvitix.single.ui.compose.element.STNoButtonTwoLinesAppBar
import com.fenvitix.single.ui.v4.activity.checklist.ProgressChecklist
import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel
import java.io.File

@Composable
fun STStepProgressScreen(viewModel: STStepSharedViewModel) {
    // observeAsState yields null until the LiveData emits, so the call below falls back to an
    // empty list and to the view model's default progress, and the content never receives null.
    val items = viewModel.stepProgressItemsLiveData.observeAsState()
    val progress = viewModel.stepProgressLiveData.observeAsState()
    // progressSubtitle() is a call, so it runs again on every recomposition of this screen, while
    // the title is read as a property.
    STStepProgressContent(
        viewModel.progressTitle,
        viewModel.progressSubtitle(),
        items.value ?: listOf(),
        progress.value ?: viewModel.defaultStepProgress()
    ) {
        // Forwards the bottom button's action unchanged; this lambda is the only path from the
        // content back to the view model.
        viewModel.onStepProgressBottomButtonClicked(it)
    }
}

/**
 * Stateless layout: every value arrives as a parameter, so the same function serves the live
 * screen and the preview.
 */
@Composable
fun STStepProgressContent(
    title: String,
    subtitle: String,
    items: List<STStepProgressItem>,
    progress: STStepProgress,
    onBottomButtonClicked: (STStepProgressBottomButtonAction) -> Unit
) {
    // Each "x" in the label is replaced by the progress count, then each "y" by the size; with
    // progress 3 and size 5 every "x" becomes "3" and every "y" becomes "5".
    val xOfYLabel = STLabelProvider.label("x_of_y")
        .replace("x", "${progress.progress}")
        .replace("y", "${progress.size}")

    // Scroll to current position
    val scrollPos = if (progress.progress - 1 < 0) {
        // progress counts steps from 1 while list indices start at 0, so a progress of 0, meaning
        // nothing started, is clamped to index 0 instead of -1.
        0
    } else {
        // With progress 3 the list scrolls to index 2, the third row.
        progress.progress - 1
    }

    // The outer column is filled with the primary colour, so any area its children leave uncovered
    // shows primary.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.colorPrimary))
    ) {
        // Header and main content
        STNoButtonTwoLinesAppBar(
            title = title,
            subtitle = subtitle,
            color = colorResource(id = R.color.colorPrimary)
        )

        // Header, list and bottom button are stacked in this column in that order.
        Column {
            // Header with background
            Column(
                modifier = Modifier
                    .background(colorResource(id = R.color.colorPrimary))
                    .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 12.dp)
            ) {
                // Progress checklist
                ProgressChecklist(
                    modifier = Modifier.padding(bottom = 10.dp),
                    size = progress.size,
                    progress = progress.progress
                )

                // The progress label is followed by the current step's text after a colon.
                Text(
                    text = "$xOfYLabel: ${progress.step}",
                    color = colorResource(id = R.color.colorText),
                    style = MaterialTheme.typography.bodyMedium // Using new typography style
                )
            }
            // weight(1f) gives the list all the height left after the header and the button, so
            // the button stays at the bottom and only the list scrolls.
            Column(modifier = Modifier
                .weight(1f)
                .fillMaxSize()
                .background(colorResource(id = R.color.appBackground))) {
                // Main content (progress list items)
                STProgressList(items = items, currentIndex = scrollPos)
            }

            // Bottom button
            if (progress.showButton) {
                // Title and enabled state are read from the progress value passed in on this
                // composition.
                val buttonTitle = progress.buttonTitle
                val buttonEnabled = progress.buttonEnabled

                STBottomButton(
                    title = buttonTitle,
                    enabled = buttonEnabled,
                    backgroundColor = colorResource(id = R.color.colorPrimary)
                ) {
                    // The action is captured from this composition's progress value, so a click
                    // sends whatever action was current when the button was last drawn.
                    onBottomButtonClicked(progress.buttonAction)
                }
            }
        }
    }
}

@Preview
@Composable
fun STStepProgressContentPreview() {
    MdcTheme {
        // An empty item list and a zeroed STStepProgress show the empty state without a view
        // model.
        STStepProgressContent("Title", "Destinations", listOf(),
            STStepProgress(size = 0, progress = 0, step = "", type = STStepProgressItemType.Photo, buttonTitle = "")) { }
    }
}

/**
 * Hosts a LazyColumn with its own scroll state; currentIndex is the row to keep in view and
 * contentPadding goes straight to the LazyColumn.
 */
@Composable
fun STProgressList(
    items: List<STStepProgressItem>,
    currentIndex: Int = 0,
    contentPadding: PaddingValues = PaddingValues(0.dp)
) {
    // The remembered state keeps the scroll position across recompositions; the effect below is
    // keyed on items.isEmpty() rather than on the list, so updates to a non-empty list do not
    // restart the scroll.
    val listState = rememberLazyListState()

    // Bring the current step into view
    LaunchedEffect(currentIndex, items.isEmpty()) {
        // A scroll to currentIndex is requested when the current step changes or the items first
        // arrive, keeping the current step in view as progress changes.
        if (items.isNotEmpty()) listState.animateScrollToItem(currentIndex)
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = colorResource(id = R.color.appBackground)
    ) {
        LazyColumn(
            state = listState,
            contentPadding = contentPadding,
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 12.dp)
        ) {
            // Each row gets its index and the total size so the container can drop the top line on
            // the first row and hide the line below the last.
            itemsIndexed(items) { index, item ->
                StepProgressItemContainer(index = index, size = items.size, item = item)
            }
        }
    }
}

/**
 * Row height depends on type: an Event is 100dp with a message and 80dp without, and every other
 * type gets 120dp.
 */
@Composable
fun StepProgressItemContainer(index: Int, size: Int, item: STStepProgressItem) {
    // With the preview's Event item and its empty message, this picks 80dp.
    val containerHeight = if (item.type == STStepProgressItemType.Event) {
        if (item.message.isNotEmpty()) 100.dp else 80.dp
    } else {
        120.dp
    }

    Row(
        modifier = Modifier
            .height(containerHeight)
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Timeline column: a 20dp line above, a 30dp numbered circle, and a 72dp line below; the
        // last row draws its lower line in the background colour, so the line still takes space
        // but is not seen.
        Column(
            modifier = Modifier
                .padding(end = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Top divider - don't render above first item.
            if (index != 0) {
                // Skipped at index 0, so the timeline starts at the first circle.
                VerticalDivider(
                    modifier = Modifier
                        .padding(start = 0.dp)
                        .height(20.dp),
                    thickness = 2.dp,
                    color = colorResource(id = R.color.entryDividerColor)
                )
            }

            // Event number
            Row(
                modifier = Modifier
                    .size(30.dp)
                    .background(colorResource(id = R.color.entryBgColor), CircleShape)
                    .border(2.dp, colorResource(id = R.color.entryDividerColor), CircleShape),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // Numbers are shown from 1, so index 0 reads "1".
                Text(
                    text = "${index + 1}",
                    color = colorResource(id = R.color.entryTextColor),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold) // Using new typography style
                )
            }

            // Bottom divider
            VerticalDivider(
                modifier = Modifier
                    .padding(start = 0.dp, bottom = 0.dp)
                    .height(72.dp),
                thickness = 2.dp,
                color = if (index != size - 1) colorResource(id = R.color.entryDividerColor) else colorResource(
                    id = R.color.appBackground
                )
            )
        }

        // Container for main step progress item
        if (item.type == STStepProgressItemType.Event) {
            // Events go to the event card.
            StepProgressItemEvent(index, item)
        } else {
            // A type that is neither Event nor Photo leaves the row with only the numbered column.
            if (item.type == STStepProgressItemType.Photo) {
                // Photos go to the photo card.
                StepProgressItemPhoto(index, item)
            }
        }
    }

}

@Preview
@Composable
fun StepProgressItemContainerPreview() {
    MdcTheme {
        // With index 0 and size 3 the row has no top line, a visible bottom line and an 80dp
        // height; its progress of 0.5 gives an indeterminate bar.
        StepProgressItemContainer(
            index = 0,
            size = 3,
            item = STStepProgressItem("event-001", "My Event Title", "", "", progress = 0.5f, type = STStepProgressItemType.Event)
        )
    }
}

/**
 * Event card of fixed 100dp height showing title, status icon, progress bar and an optional
 * message.
 */
@Composable
fun StepProgressItemEvent(index: Int, item: STStepProgressItem) {
    // The first row gets no top padding, so it lines up with the first circle; later rows get
    // 10dp.
    STEntryCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
            .padding(top = if (index == 0) 0.dp else 10.dp, bottom = 12.dp)
    ) {
        Row(
            modifier = Modifier
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Item progress
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Item title
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // weight(1f) gives the title all the width the icon does not use, which keeps
                    // the status icon at the right end.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = item.stepTitle,
                        color = colorResource(id = R.color.entryTextColor),
                        style = MaterialTheme.typography.bodyMedium // Using new typography style
                    )

                    // Event error
                    if (item.status == STStepProgressItemStatus.Failed) {
                        // Failed takes precedence: the warning shows whatever the progress value
                        // is.
                        Icon(
                            Icons.Rounded.Warning,
                            contentDescription = "Failed",
                            tint = colorResource(id = R.color.st_red)
                        )
                    } else if (item.status == STStepProgressItemStatus.Success) {
                        // Event completed
                        if (item.progress == 1.0f) {
                            // The check icon needs both Success status and progress exactly 1.0f;
                            // a Success item below 1.0 shows no icon.
                            Icon(
                                Icons.Rounded.CheckCircle,
                                contentDescription = "Failed",
                                tint = colorResource(id = R.color.success)
                            )
                        }
                    }
                }

                // Progress bar - if still loading
                if (item.type == STStepProgressItemType.Event && item.progress != 1.0f) {
                    // Any Event below exactly 1.0 gets an indeterminate bar that ignores the
                    // value; once progress reaches 1.0 the determinate bar below is drawn full.
                    LinearProgressIndicator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        color = colorResource(id = R.color.success)
                    )
                } else {
                    // Progress bar with curved edges and Success color
                    LinearProgressIndicator(
                        progress = { item.progress },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp)
                            .clip(RoundedCornerShape(14.dp)),
                        color = colorResource(id = R.color.success)
                    )
                }

                // Message
                if (item.message.isNotEmpty()) {
                    // Empty messages draw nothing, so no 8dp gap is added.
                    Text(
                        modifier = Modifier
                            .padding(top = 8.dp),
                        text = item.message,
                        color = colorResource(id = R.color.entrySecondaryTextColor),
                        style = MaterialTheme.typography.bodySmall // Using new typography style
                    )
                }
            }
        }
    }
}

/**
 * Photo card of fixed 120dp height; unlike the event card, its bar always shows item.progress as a
 * determinate value.
 */
@Composable
fun StepProgressItemPhoto(index: Int, item: STStepProgressItem) {
    // The first row gets no top padding; later rows get 20dp.
    STEntryCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
            .padding(top = if (index == 0) 0.dp else 20.dp, bottom = 16.dp)
    ) {
        // An empty path selects the bundled placeholder drawable.
        val painter = if (item.path.isEmpty()) {
            painterResource(id = R.drawable.ic_placeholder)
        } else {
            val data = File(item.path)
            // Any non-empty path is wrapped in a File and loaded through Coil's painter.
            rememberImagePainter(data)
        }

        Row(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            // Border colour changes when there is an error
            val borderColor = if (item.status == STStepProgressItemStatus.Failed) {
                // A Failed item gets a red ring around its photo, and every other status gets the
                // normal border.
                colorResource(id = R.color.st_red)
            } else {
                colorResource(id = R.color.entryBorderColor)
            }

            // Photo
            Image(
                painter = painter, // if data is an empty string then the placeholder is used
                contentDescription = item.title,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .padding(0.dp, 0.dp, 12.dp, 0.dp)
                    .size(60.dp)
                    .clip(CircleShape)
                    .border(2.dp, borderColor, CircleShape)
            )

            // Photo progress
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Item title
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Title row follows the same layout as the event card: the title takes the
                    // spare width and the status icon sits at the end.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = item.stepTitle,
                        color = colorResource(id = R.color.entryTextColor),
                        style = MaterialTheme.typography.bodyMedium // Using new typography style
                    )

                    // Event error
                    if (item.status == STStepProgressItemStatus.Failed) {
                        // Failed shows the warning regardless of progress.
                        Icon(
                            Icons.Rounded.Warning,
                            contentDescription = "Failed",
                            tint = colorResource(id = R.color.st_red)
                        )
                    } else if (item.status == STStepProgressItemStatus.Success) {
                        // Event completed
                        if (item.progress == 1.0f) {
                            // As on the event card, the check needs Success and progress exactly
                            // 1.0f.
                            Icon(
                                Icons.Rounded.CheckCircle,
                                contentDescription = "Failed",
                                tint = colorResource(id = R.color.success)
                            )
                        }
                    }
                }

                // Progress bar
                LinearProgressIndicator(
                    progress = { item.progress },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .clip(RoundedCornerShape(14.dp)),
                    color = colorResource(id = R.color.success)
                )

                // Message
                if (item.message.isNotEmpty()) {
                    // Only drawn for a non-empty message.
                    Text(
                        modifier = Modifier.padding(top = 8.dp),
                        text = item.message,
                        color = colorResource(id = R.color.entrySecondaryTextColor),
                        style = MaterialTheme.typography.bodySmall // Using new typography style
                    )
                }
            }
        }
    }
}
