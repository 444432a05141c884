/*
 * Builds a Jetpack Compose profile screen and an optional name-editing overlay drawn over it.
 * STProfileScreen reads the view model's LiveData with observeAsState and passes plain values and
 * callbacks down to the stateless ProfileContent, which draws an app bar, a header (picture, name,
 * switch-account text, duty toggle) and a lazy list with one row composable per STProfileData
 * subtype. User events travel back up as lambdas, and the screen turns icon indices and the
 * "on"/"off" strings into view model calls. While profileUpdateLiveData holds true,
 * ProfileUpdateContent is stacked above the list in the same Box. Two values are kept in
 * remembered local state, the duty flag and the edited name; every other value is read from the
 * view model, and the previews feed fixed sample data to the stateless pieces.
 */
package com.fenvitix.single.ui.v4.activity.profile

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Help
import androidx.compose.material.icons.automirrored.rounded.ArrowForwardIos
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.v4.profile.STProfileData
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STEntryCard
import com.fenvitix.single.ui.compose.element.STLeftRightButtonAppBar

// Connects the view model's live data and actions to the profile content.
@Composable
fun STProfileScreen(
    viewModel: STProfileViewModel
) {
    // Without an initial value, observeAsState starts from the LiveData's current value, which may
    // be null before anything is posted. That is why the name falls back to an empty string
    // further down.
    val userNameState = viewModel.userNameLiveData.observeAsState()
    // Seeded once from viewModel.getOffDuty() and not observed. From then on it changes only through
    // the duty selection handler below, which sets it so the toggle redraws at once.
    val currentOffDutyState = remember { mutableStateOf(viewModel.getOffDuty()) }
    // A null list becomes an empty list below, so the header still renders and no rows follow it.
    val profilesState = viewModel.profileLiveData.observeAsState()
    // The observed value is a nullable Boolean and is compared with true, so both null and false
    // keep the overlay hidden.
    val profileUpdatedState = viewModel.profileUpdateLiveData.observeAsState()
    // remember has no keys here, so getUserName() is read only on first composition. Later changes
    // to userNameLiveData, and closing and reopening the overlay, do not reset it: it keeps
    // whatever text was last typed.
    val editedUserNameState = remember { mutableStateOf(viewModel.getUserName()) }

    // Box draws its children in declaration order, so the update overlay, declared second, is
    // painted on top of the profile content.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The getter calls in this argument list run again on every recomposition of the screen,
        // for example each time a watched LiveData changes.
        ProfileContent(
            title = viewModel.getTitleText(),
            switchAccountTitle = viewModel.getSwitchAccountTitleText(),
            profilePicture = painterResource(R.drawable.profile_picture),
            profileUrl = viewModel.profileUrl(),
            userName = userNameState.value ?: "",
            onOffDutyTitles = listOf(viewModel.getOnDutyText(), viewModel.getOffDutyText()),
            offDuty = currentOffDutyState.value,
            items = profilesState.value ?: listOf(),
            onSwitchAccountClicked = { viewModel.onSwitchAccountClicked() },
            onLeftIconClicked = { _ ->
                viewModel.onCloseButtonClicked()
            },
            onRightIconClicked = { index ->
                when (index) {
                    // Indices 0 and 1 line up with the Help and Settings entries of the rightIcons
                    // list that ProfileContent gives the app bar, so the two must be kept in the
                    // same order.
                    0 -> viewModel.onHelpButtonClicked()
                    // Any other index falls through to the empty branch, so adding a third right
                    // icon does nothing until a case is added here.
                    1 -> viewModel.onSettingsButtonClicked()
                    else -> {
                        // Unknown icon. Do nothing
                    }
                }
            },
            onOnOffDutySelection = { onOrOff ->
                viewModel.onOnOffDutySelection(onOrOff)
                currentOffDutyState.value = onOrOff == "off"
            },
            onItemClicked = { profileData ->
                viewModel.onItemClicked(profileData)
            },
            onTrailingIconClicked = { profileData ->
                viewModel.onTrailingIconClicked(profileData)
            }
        )
        // The overlay has no close logic of its own. Save and cancel only call the view model, so
        // the overlay goes away only when the view model posts a value other than true.
        if (profileUpdatedState.value == true) {
            // onNameChanged first writes the local state, which is what the text field shows, and
            // then forwards that same value to the view model. This keeps the visible text and the
            // view model's copy in step on every keystroke.
            ProfileUpdateContent(
                title = viewModel.getUpdateProfileTitle(),
                name = editedUserNameState.value,
                placeholder = viewModel.getNamePlaceholder(),
                saveButtonTitle = viewModel.getSaveButtonTitle(),
                cancelButtonTitle = viewModel.getCancelButtonTitle(),
                onNameChanged = { name ->
                    editedUserNameState.value = name
                    viewModel.onNameChanged(editedUserNameState.value)
                },
                onSaveButtonClicked = {
                    viewModel.onNewNameSaved()
                },
                onCancelButtonClicked = {
                    viewModel.onUpdateNameCanceled()
                }
            )
        }
    }
}

/**
 * Stateless rendering of the whole profile: everything shown comes from the parameters, and every
 * interaction is reported through the callbacks, which is what lets the preview below call it with
 * literals and no-op lambdas.
 */
@Composable
fun ProfileContent(
    title: String,
    switchAccountTitle: String,
    profilePicture: Painter?,
    profileUrl: String?,
    userName: String,
    onOffDutyTitles: List<String>,
    offDuty: Boolean,
    items: List<STProfileData>,
    onSwitchAccountClicked: () -> Unit,
    onLeftIconClicked: (Int) -> Unit,
    onRightIconClicked: (Int) -> Unit,
    onOnOffDutySelection: (String) -> Unit,
    onItemClicked: (STProfileData) -> Unit,
    onTrailingIconClicked: (STProfileData) -> Unit
) {
    // The remote picture is loaded when a URL is set, otherwise the local picture is used.
    val profilePainter = if (profileUrl != null) {
        // Coil's painter loads the image from the URL in the background and is remembered for that
        // URL across recompositions.
        rememberImagePainter(profileUrl)
    } else {
        // When both the URL and the passed painter are null, as in the preview, the bundled
        // drawable is used, so the Image below always has a painter.
        profilePicture ?: painterResource(id = R.drawable.profile_picture)
    }
    // The app background colour covers the full screen area behind both the app bar and the list.
    Surface(color = colorResource(id = R.color.appBackground)) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // There is only one left icon, so the screen ignores the index passed to
            // onLeftIconClicked. The right icons are reported by position, and the screen maps
            // those positions to help and settings.
            STLeftRightButtonAppBar(
                title = title,
                leftIcons = listOf(Icons.Rounded.Close),
                rightIcons = listOf(Icons.AutoMirrored.Outlined.Help, Icons.Outlined.Settings),
                onLeftIconClicked = onLeftIconClicked,
                onRightIconClicked = onRightIconClicked
            )
            // The app bar stays fixed above the list while everything inside the LazyColumn
            // scrolls.
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                // The whole header is a single list entry placed ahead of the data rows, so it
                // scrolls away together with them.
                item {
                    // The picture, the name and the switch-account text all call the same
                    // onSwitchAccountClicked, which gives three tap targets for one action.
                    Image(
                        painter = profilePainter,
                        contentDescription = "Profile picture",
                        modifier = Modifier.clickable { onSwitchAccountClicked() }
                    )
                    Text(
                        modifier = Modifier.clickable { onSwitchAccountClicked() },
                        text = userName,
                        color = colorResource(id = R.color.colorText),
                        style = MaterialTheme.typography.titleMedium
                    )
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onSwitchAccountClicked() },
                        text = switchAccountTitle,
                        color = colorResource(id = R.color.colorSubtitle),
                        style = MaterialTheme.typography.titleSmall,
                        textAlign = TextAlign.Start
                    )
                    // offDuty comes straight from the caller. The toggle changes appearance only
                    // after the caller passes a new value back, which the screen does by setting
                    // its remembered flag.
                    OnOffDutyButton(
                        titles = onOffDutyTitles,
                        offDuty = offDuty,
                        onOnOffDutySelection = onOnOffDutySelection
                    )
                }
                // No key is given, so rows are keyed by position. Each entry picks its row
                // composable by runtime subtype, and a subtype not listed falls into the else
                // branch and produces an empty entry.
                items(items) { view ->
                    when (view) {
                        is STProfileData.MystiqueItem -> MystiqueItem(
                            view,
                            onItemClicked = onItemClicked,
                            onTrailingIconClicked = onTrailingIconClicked
                        )
                        is STProfileData.RightDetailItem -> RightDetailItem(
                            view,
                            onItemClicked = onItemClicked
                        )
                        is STProfileData.BottomDetailItem -> BottomDetailItem(
                            view,
                            onItemClicked = onItemClicked
                        )
                        is STProfileData.LogoutItem -> LogoutItem(
                            view,
                            onItemClicked = onItemClicked
                        )
                        is STProfileData.AddAccountItem -> AddAccountItem(
                            view,
                            onItemClicked = onItemClicked
                        )
                        is STProfileData.SwitchAccountItem -> SwitchAccountItem(
                            view,
                            onItemClicked = onItemClicked
                        )
                        else -> {
                            // Unknown view
                        }
                    }
                }
            }
        }
    }
}

/**
 * Two-segment toggle in which index 0 is "on" and index 1 is "off". The selected side is disabled
 * so it cannot be pressed again, and a tap on the other side reports "on" or "off" without
 * changing any local state.
 */
@Composable
fun OnOffDutyButton(
    titles: List<String>,
    offDuty: Boolean,
    onOnOffDutySelection: (String) -> Unit
) {
    // The radius is applied only to the outer corners (the left side of the first button, the
    // right side of the second), so the two buttons meet with square edges and together form one
    // pill shape.
    val cornerRadius = 27.dp
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp, bottom = 20.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Worked example with offDuty false: index 0 gives !(true || false) = false, so the
        // on-duty button is disabled (selected), and index 1 gives !(false || false) = true, so
        // off-duty can be tapped. With offDuty true the result is the reverse.
        titles.forEachIndexed { index: Int, title ->
            // The button of the currently selected duty state is disabled.
            val enabled = !((index == 0 && !offDuty) || (index == 1 && offDuty))
            // weight(1f) on each button inside the Row splits the width remaining after the 16dp
            // side padding equally between the two segments.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .height(54.dp),
                onClick = {
                    onOnOffDutySelection(if (index == 0) "on" else "off")
                },
                enabled = enabled,
                shape = RoundedCornerShape(
                    topStart = if (index == 0) cornerRadius else 0.dp,
                    topEnd = if (index == 0) 0.dp else cornerRadius,
                    bottomEnd = if (index == 0) 0.dp else cornerRadius,
                    bottomStart = if (index == 0) cornerRadius else 0.dp,
                ),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (index == 0) {
                        // Only an enabled, meaning unselected, button draws containerColor. The
                        // selected one is disabled and takes its fill from disabledContainerColor
                        // instead, so in practice the unselected segment looks transparent.
                        if (offDuty) colorResource(id = R.color.transparent) else colorResource(id = R.color.success)
                    } else {
                        if (offDuty) colorResource(id = R.color.st_red) else colorResource(id = R.color.transparent)
                    },
                    disabledContainerColor = if (offDuty) {
                        // The selected segment is filled with the colour of the current state: red
                        // when off duty, success green when on duty.
                        colorResource(id = R.color.st_red)
                    } else {
                        colorResource(id = R.color.success)
                    },
                ),
                border = if (index == 0) {
                    // The border sits on the unselected segment and uses the colour of the
                    // selected state. Example: when off duty, the on-duty button gets a 2dp red
                    // outline next to the red-filled off-duty button, so the whole control reads
                    // as one red pill.
                    if (offDuty) BorderStroke(2.dp, colorResource(id = R.color.st_red)) else null
                } else {
                    if (offDuty) null else BorderStroke(2.dp, colorResource(id = R.color.success))
                }
            ) {
                // The text colour is set explicitly instead of being left to the Button's content
                // colour: white on the filled selected segment, and colorText on the transparent
                // unselected one.
                Text(
                    text = title,
                    color = if (index == 0) {
                        if (offDuty) colorResource(id = R.color.colorText) else colorResource(id = R.color.white)
                    } else {
                        if (offDuty) colorResource(id = R.color.white) else colorResource(id = R.color.colorText)
                    },
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }
}

/**
 * A row with two tap targets. The row as a whole reports onItemClicked, and the trailing icon has
 * its own click handler that calls onTrailingIconClicked only when isMystique is true. isMystique
 * also selects the trailing icon and its size and tint.
 */
@Composable
fun MystiqueItem(
    item: STProfileData.MystiqueItem,
    onItemClicked: (STProfileData) -> Unit,
    onTrailingIconClicked: (STProfileData) -> Unit
) {
    // Modifier order sets the touch area. The horizontal padding comes before clickable, so the
    // side margins are not tappable, while the 8dp vertical padding comes after it, so the ripple
    // and tap area include the space above and below the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 12.dp)
            .clickable { onItemClicked(item) }
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 10dp end padding is taken from inside the 36dp size, which leaves 26dp of width for
        // the glyph and the gap before the title.
        Icon(
            imageVector = item.leadingIcon,
            contentDescription = "Profile ${item.title}",
            modifier = Modifier
                .size(36.dp)
                .padding(end = 10.dp),
            tint = colorResource(id = R.color.colorText)
        )
        // weight(1f) gives the title all the space left after the two icons, which pushes the
        // trailing icon to the end of the row.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            text = item.title,
            color = colorResource(id = R.color.colorText),
            style = MaterialTheme.typography.titleMedium
        )
        // A mystique item shows an info icon. Any other item shows a forward arrow, which here
        // acts only as an affordance for the row tap.
        val trailing =
            if (item.isMystique) Icons.Rounded.Info else Icons.AutoMirrored.Rounded.ArrowForwardIos
        // The info icon gets a 36dp box and the arrow a 30dp box. After the 10dp start padding
        // this leaves a 26dp or 20dp glyph width.
        val size = if (item.isMystique) 36.dp else 30.dp
        Icon(
            imageVector = trailing,
            contentDescription = "Profile ${item.title} show details",
            modifier = Modifier
                .size(size)
                .padding(start = 10.dp)
                .clickable {
                    // For a non-mystique item this handler does nothing.
                    if (item.isMystique) {
                        onTrailingIconClicked(item)
                    }
                },
            tint = colorResource(id = if (item.isMystique) R.color.colorText else R.color.colorSubtitle)
        )
    }
}

/**
 * A row with the title on the left and an optional value and an optional trailing icon on the
 * right. Both optional parts are left out entirely when null.
 */
@Composable
fun RightDetailItem(item: STProfileData.RightDetailItem, onItemClicked: (STProfileData) -> Unit) {
    // Same modifier order as the mystique row: the side padding sits outside the clickable area
    // and the vertical padding inside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 12.dp)
            .clickable { onItemClicked(item) }
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = item.leadingIcon,
            contentDescription = "Profile ${item.title}",
            modifier = Modifier
                .size(36.dp)
                .padding(end = 10.dp),
            tint = colorResource(id = R.color.colorText)
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            text = item.title,
            color = colorResource(id = R.color.colorText),
            style = MaterialTheme.typography.titleMedium
        )
        // The subtitle gets a 10dp end gap only when no icon follows it. When the icon is present,
        // its own 10dp start padding supplies that gap, so the spacing comes out as 10dp either
        // way.
        if (item.subtitle != null) {
            Text(
                modifier = Modifier.padding(
                    end = if (item.trailingIcon != null) 0.dp else 10.dp
                ),
                text = item.subtitle,
                color = colorResource(id = R.color.colorText),
                style = MaterialTheme.typography.titleMedium.copy(
                    fontWeight = FontWeight.Light
                )
            )
        }
        // The trailing icon here has no click handler, so a tap on it counts as a tap on the row.
        if (item.trailingIcon != null) {
            Icon(
                imageVector = item.trailingIcon,
                contentDescription = "Profile ${item.title} show details",
                modifier = Modifier
                    .size(30.dp)
                    .padding(start = 10.dp),
                tint = colorResource(id = R.color.colorSubtitle)
            )
        }
    }
}

/**
 * A row with the subtitle placed under the title, not beside it. Vertical alignment is Top, so the
 * leading and trailing icons stay level with the title when the subtitle wraps or adds height.
 */
@Composable
fun BottomDetailItem(item: STProfileData.BottomDetailItem, onItemClicked: (STProfileData) -> Unit) {
    // This row uses 16dp padding on both sides, where the other row types use 16dp at the start
    // and 12dp at the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clickable { onItemClicked(item) }
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            imageVector = item.leadingIcon,
            contentDescription = "Profile ${item.title}",
            modifier = Modifier
                .size(36.dp)
                .padding(end = 10.dp),
            tint = colorResource(id = R.color.colorText)
        )
        // The weighted column takes the width between the two icons, so long titles and subtitles
        // wrap inside it and do not push the trailing icon off the row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = item.title,
                color = colorResource(id = R.color.colorText),
                style = MaterialTheme.typography.titleMedium
            )
            // When there is no subtitle the column holds only the title, and the row shrinks to
            // the height of the title or the icon.
            if (item.subtitle != null) {
                Text(
                    modifier = Modifier.padding(top = 4.dp),
                    text = item.subtitle,
                    color = colorResource(id = R.color.colorSubtitle),
                    style = MaterialTheme.typography.titleMedium.copy(
                        fontWeight = FontWeight.Light
                    )
                )
            }
        }
        if (item.trailingIcon != null) {
            Icon(
                imageVector = item.trailingIcon,
                contentDescription = "Profile ${item.title} show details",
                modifier = Modifier
                    .size(30.dp)
                    .padding(start = 10.dp),
                tint = colorResource(id = R.color.colorSubtitle)
            )
        }
    }
}

/**
 * A full-width row with centred text in the red colour resource. Only the title is drawn, and any
 * tap on the row is reported with the item.
 */
@Composable
fun LogoutItem(item: STProfileData.LogoutItem, onItemClicked: (STProfileData) -> Unit) {
    // The 20dp vertical padding inside the clickable area makes this action row taller than the
    // 8dp detail rows.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 12.dp)
            .clickable { onItemClicked(item) }
            .padding(vertical = 20.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            text = item.title,
            color = colorResource(id = R.color.st_red),
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Built like the logout row, but the text uses the success colour. Only the title is read from the
 * item.
 */
@Composable
fun AddAccountItem(item: STProfileData.AddAccountItem, onItemClicked: (STProfileData) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 12.dp)
            .clickable { onItemClicked(item) }
            .padding(vertical = 20.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            text = item.title,
            color = colorResource(id = R.color.success),
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Built like the logout row, but the text uses the normal text colour, so it reads as a neutral
 * action.
 */
@Composable
fun SwitchAccountItem(item: STProfileData.SwitchAccountItem, onItemClicked: (STProfileData) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 12.dp)
            .clickable { onItemClicked(item) }
            .padding(vertical = 20.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            text = item.title,
            color = colorResource(id = R.color.colorText),
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Modal-style editor made of a tinted full-size surface, a fixed-height card with the title, a
 * single-line name field, and cancel and save buttons. It holds no text state of its own, and both
 * buttons hide the soft keyboard before they report to the caller.
 */
@Composable
fun ProfileUpdateContent(
    title: String,
    name: String,
    placeholder: String,
    saveButtonTitle: String,
    cancelButtonTitle: String,
    onNameChanged: (String) -> Unit,
    onSaveButtonClicked: () -> Unit,
    onCancelButtonClicked: () -> Unit
) {
    // The keyboard controller can be null, which is why every use below goes through a safe call.
    val softKeyboardController = LocalSoftwareKeyboardController.current
    // The surface fills the whole Box and is drawn over the profile content behind it.
    Surface(color = colorResource(id = R.color.transparent_aa)) {
        // The 120dp top padding places the card some way below the top edge, over the upper part
        // of the list.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, top = 120.dp, end = 16.dp, bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The card has a fixed 200dp height, and the Spacer below takes whatever space the
            // title and field leave, which pins the button row to the bottom of the card.
            STEntryCard(modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 12.dp,
                                top = 18.dp,
                                bottom = 14.dp
                            ),
                        text = title,
                        color = colorResource(id = R.color.colorText),
                        style = MaterialTheme.typography.titleMedium
                    )
                    // The field shows only the name parameter. Each keystroke goes to
                    // onNameChanged and appears only when the caller passes the new value back, as
                    // the screen does through editedUserNameState.
                    TextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 16.dp,
                                top = 14.dp,
                                bottom = 14.dp,
                                end = 16.dp
                            ),
                        value = name,
                        onValueChange = { onNameChanged(it) },
                        label = null,
                        textStyle = MaterialTheme.typography.titleMedium,
                        placeholder = {
                            Text(
                                text = placeholder,
                                color = colorResource(id = R.color.colorText),
                                style = MaterialTheme.typography.titleMedium,
                                textAlign = TextAlign.Start
                            )
                        },
                        singleLine = true,
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                            cursorColor = colorResource(id = R.color.colorText),
                            focusedLabelColor = Color.Green,
                        ),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = {
                                softKeyboardController?.hide()
                            }
                        )
                    )
                    // Without this weighted Spacer the buttons would sit directly under the text
                    // field, leaving empty space at the bottom of the card.
                    Spacer(modifier = Modifier.weight(1f))
                    // SpaceBetween together with a 1f weight on each button gives cancel and save
                    // equal halves of the width.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 16.dp,
                                top = 10.dp,
                                bottom = 30.dp,
                                end = 16.dp
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The Done key on the keyboard only hides the keyboard. Saving or
                        // cancelling happens only through these buttons.
                        TextButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            onClick = {
                                softKeyboardController?.hide()
                                onCancelButtonClicked()
                            }
                        ) {
                            Text(
                                text = cancelButtonTitle,
                                color = colorResource(id = R.color.cancel),
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                        // The save button does not check the field, so an empty name is still
                        // reported through onSaveButtonClicked.
                        Button(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            onClick = {
                                softKeyboardController?.hide()
                                onSaveButtonClicked()
                            },
                            colors = ButtonDefaults.buttonColors(
                                containerColor = colorResource(id = R.color.success),
                                contentColor = colorResource(id = R.color.white),
                                disabledContainerColor = colorResource(id = R.color.transparent_44)
                            )
                        ) {
                            Text(
                                text = saveButtonTitle,
                                color = colorResource(id = R.color.white),
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows the content with a null picture and a null URL, so the bundled drawable fallback is used,
 * and with offDuty false, so the on-duty segment appears selected.
 */
@Preview(
    showBackground = true
)
@Composable
fun ProfileContentPreview() {
    MdcTheme {
        Surface() {
            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                // The sample list covers a right-detail row with a value and no trailing icon, a
                // bottom-detail row with a subtitle, and a centred logout row.
                ProfileContent(
                    title = "Profile",
                    switchAccountTitle = "Switch Account",
                    profilePicture = null,
                    profileUrl = null,
                    userName = "ALEX SAMPLE",
                    onOffDutyTitles = listOf("On Duty", "Off Duty"),
                    offDuty = false,
                    items = listOf(
                        STProfileData.RightDetailItem(
                            leadingIcon = Icons.Rounded.Person,
                            title = "Language",
                            subtitle = "English",
                            trailingIcon = null
                        ),
                        STProfileData.BottomDetailItem(
                            leadingIcon = Icons.Rounded.Person,
                            title = "Last Location",
                            subtitle = "Interstate 14",
                            trailingIcon = null
                        ),
                        STProfileData.LogoutItem(
                            title = "Close"
                        )
                    ),
                    onSwitchAccountClicked = {},
                    onLeftIconClicked = {},
                    onRightIconClicked = {},
                    onOnOffDutySelection = {},
                    onItemClicked = {},
                    onTrailingIconClicked = {},
                )
            }
        }
    }
}

/**
 * Shows the update overlay alone with a prefilled name. The callbacks do nothing, so typing in
 * this preview does not change the shown text.
 */
@Preview(
    showBackground = true
)
@Composable
fun ProfileUpdateContentPreview() {
    MdcTheme {
        Surface() {
            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                // The name is passed as a fixed literal, which keeps this preview's field showing
                // the same text no matter what is typed.
                ProfileUpdateContent(
                    title = "Update your full name here: ",
                    name = "ALEX SAMPLE",
                    placeholder = "Full Name",
                    saveButtonTitle = "SAVE",
                    cancelButtonTitle = "CANCEL",
                    onNameChanged = {},
                    onSaveButtonClicked = {},
                    onCancelButtonClicked = {}
                )
            }
        }
    }
}

/**
 * This preview and the next share a name and group, so the on-duty state (false) and off-duty
 * state (true) can be compared side by side.
 */
@Preview(
    name = "OnOffDuty Button",
    group = "onDutyOffDuty",
    showBackground = true
)
@Composable
fun OnOffDutyButtonOnDutyPreview() {
    MdcTheme {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // With offDuty false the first segment is filled with the success colour and disabled,
            // and the second is transparent with a green outline.
            OnOffDutyButton(
                titles = listOf("On Duty", "Off Duty"),
                offDuty = false,
                onOnOffDutySelection = {}
            )
        }
    }
}

/**
 * The off-duty counterpart of the preview above.
 */
@Preview(
    name = "OnOffDuty Button",
    group = "onDutyOffDuty",
    showBackground = true
)
@Composable
fun OnOffDutyButtonOffDutyPreview() {
    MdcTheme {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // With offDuty true the second segment is filled red and disabled, and the first is
            // transparent with a red outline.
            OnOffDutyButton(
                titles = listOf("On Duty", "Off Duty"),
                offDuty = true,
                onOnOffDutySelection = {}
            )
        }
    }
}

/**
 * Shows a single add-account row with a spacer and a divider beneath it, to check the row's height
 * and centring in isolation.
 */
@Preview(
    name = "Minimal item",
    group = "item",
    showBackground = true,
)
@Composable
fun AddAccountItemPreview() {
    MdcTheme {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Only the title is drawn by AddAccountItem, so the subtitle passed here does not
            // appear in the preview.
            AddAccountItem(
                item = STProfileData.AddAccountItem(
                    title = "Add Account",
                    subtitle = "Sign in with another account"
                ),
                onItemClicked = { }
            )
            // The 30dp gap puts the separator clearly below the row so the row's 20dp vertical
            // padding can be seen.
            Spacer(modifier = Modifier.height(30.dp))
            // A 1dp divider in the separator colour closes off the sample.
            Divider(color = colorResource(id = R.color.separator), thickness = 1.dp)
        }
    }
}
