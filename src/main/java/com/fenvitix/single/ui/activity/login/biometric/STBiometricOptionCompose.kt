/*
 * Builds a dialog for choosing which stored biometric account to log in with.
 * STBiometricOptionScreen reads the texts and the user list from STBiometricOptionViewModel and
 * passes them to the stateless STBiometricOptionContent. The close and row-tap callbacks are
 * routed back to that view model. The content shows either a centred message or a scrolling list
 * of UserCard rows separated by dividers. Previews render a single row, a two-user list and an
 * empty list with sample data.
 */
package com.fenvitix.single.ui.activity.login.biometric

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fenvitix.single.data.model.user.STUserBiometric
import com.fenvitix.single.data.model.user.isCurrentlyLoggedIn
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STDialogScreen

@Composable
fun STBiometricOptionScreen(
    viewModel: STBiometricOptionViewModel
) {

    val titleText = viewModel.getTitleText()
    val descriptionText = viewModel.getDescriptionText()
    val emptyText = viewModel.getEmptyText()

    // The list can be null; it is replaced by an empty list when passed down, so a null result
    // shows the empty text instead of failing.
    val biometricUsers = viewModel.getBiometricUsers()

    STBiometricOptionContent(
        title = titleText,
        instruction = descriptionText,
        emptyText = emptyText,
        users = biometricUsers ?: listOf(),
        onCloseButtonTapped = {
            viewModel.onCancelButtonClicked()
        },
        onUserSelected = {
            viewModel.onAccountSelected(it)
        }
        )

}

@Composable
fun STBiometricOptionContent(
    title: String,
    instruction: String,
    emptyText: String,
    users: List<STUserBiometric>,
    onCloseButtonTapped: () -> Unit,
    onUserSelected: (STUserBiometric) -> Unit,

) {

    val isUserEmpty = users.isEmpty()
    // The instruction is blanked whenever the list branch is skipped, so the header never asks for
    // a choice the screen doesn't offer. With 0 or 1 users it is "", and with 2 users the
    // instruction passes through unchanged.
    val descriptionText = if (isUserEmpty || (users.size == 1)) {
        ""
    } else {
        instruction
    }

    STDialogScreen(
        title = title,
        instruction = descriptionText,
        onCloseButtonTapped = onCloseButtonTapped
    ) {

        // With no account or a single account, only the empty text is shown
        if (isUserEmpty || (users.size == 1)) {
            Column (
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = emptyText,
                    color = colorResource(id = R.color.entrySecondaryTextColor),
                    style = MaterialTheme.typography.titleMedium,
                    textAlign = TextAlign.Center,
                )
            }
            // Leaving the content lambda here skips the LazyColumn, so the message and the list
            // never render together.
            return@STDialogScreen
        }

        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {

            // A divider follows every row, including the last one, so two users produce two
            // dividers.
            items(users) { user ->

                UserCard(user, onUserSelected)

                HorizontalDivider(
                    modifier = Modifier
                        .padding(top = 10.dp, bottom = 10.dp),
                    color = colorResource(id = R.color.entryDividerColor)
                )

            }
        }
    }

}

@Composable
fun UserCard(
    user: STUserBiometric,
    onUserSelected: (STUserBiometric) -> Unit
) {

    // The whole row is the tap target, and it hands its own user to the callback, which the screen
    // forwards to onAccountSelected.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onUserSelected(user) },
        verticalAlignment = Alignment.CenterVertically
    ) {

        // weight(1f) gives the name and username column all the width left over, so the check icon
        // stays at the row's end at its own size.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = user.name,
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(id = R.color.entryTextColor),
                style = MaterialTheme.typography.titleMedium,
            )

            Text(
                text = user.username,
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(id = R.color.entrySecondaryTextColor),
                style = MaterialTheme.typography.bodyMedium,
            )

        }

        // Only a user for which isCurrentlyLoggedIn() returns true gets the check mark; other rows
        // have no trailing icon.
        if (user.isCurrentlyLoggedIn()) {

            Icon(
                imageVector = Icons.Rounded.Check,
                contentDescription = "Check",
                tint = colorResource(id = R.color.entryTextColor)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun UserCardPreview() {

    // Sample user so the row layout can be checked in the preview without a view model.
    val dummySTUser = STUserBiometric(
        userid = "1234",
        username = "sampleuser",
        name = "Jane Sample",
        phoneNbr = "5550000001",
        email = "sampleuser@mail.example"
    )

    UserCard(dummySTUser, {})

}

@Preview(showBackground = true)
@Composable
fun STBiometricOptionContentPreview() {

    val dummySTUser = STUserBiometric(
        userid = "1234",
        username = "sampleuser",
        name = "Jane Sample",
        phoneNbr = "5550000001",
        email = "sampleuser@mail.example"
    )

    val dummySTUser2 = STUserBiometric(
        userid = "12345",
        username = "sampleuser2",
        name = "John Sample",
        phoneNbr = "5550000002",
        email = "sampleuser2@mail.example"
    )

    // Two users is the smallest list that takes the list branch and keeps the instruction visible.
    STBiometricOptionContent(
        title = "Biometric Login",
        instruction = "Select the account you want to login to",
        onCloseButtonTapped = { },
        emptyText = "No account for biometric login",
        users = listOf(dummySTUser, dummySTUser2),
        onUserSelected = { }
    )

}

@Preview(showBackground = true)
@Composable
fun STSwitchAccountContentEmptyPreview() {

    // An empty list takes the message branch, so this preview shows the empty text with a blank
    // instruction.
    STBiometricOptionContent(
        title = "Biometric Login",
        instruction = "Select the account you want to login to",
        onCloseButtonTapped = { },
        emptyText = "No account for biometric login",
        users = listOf(),
        onUserSelected = { }
    )

}
