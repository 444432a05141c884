/*
 * Shows a dialog for switching between logged-in accounts. The screen composable reads its labels
 * and user list from the view model and passes them, with three callbacks, to a stateless content
 * composable. The content shows either an empty-state message or a scrolling list of user rows.
 * Each row sends taps back up through onUserSelected to the view model. The previews render the
 * content and a single row with placeholder data and no-op callbacks.
 */
package com.fenvitix.single.ui.v4.activity.profile.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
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
import com.fenvitix.single.data.model.user.STUser
import com.fenvitix.single.data.model.user.isCurrent
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STDialogScreen

/**
 * Copies each label and the user list out of the view model so the content composable takes only
 * plain values and lambdas, which lets the previews below render it without a view model.
 */
@Composable
fun STSwitchAccountScreen(
    viewModel: STSwitchAccountViewModel
) {
    val titleText = viewModel.titleText
    val addAccountText = viewModel.addAccountText
    val descriptionText = viewModel.descriptionText
    val emptyText = viewModel.emptyText
    val emptyHintText = viewModel.emptyHintText
    val loggedInUsers = viewModel.loggedInUsers

    // A null user list is passed on as an empty list, so the content shows its empty-state message
    // instead of failing.
    STSwitchAccountContent(
        title = titleText,
        bottomButtonTitle = addAccountText,
        instruction = descriptionText,
        emptyText = emptyText,
        emptyHintText = emptyHintText,
        users = loggedInUsers ?: emptyList(),
        onBottomButtonClicked = { viewModel.onAddAccountButtonClicked() },
        onCloseButtonTapped = { viewModel.onCancelButtonClicked() },
        onUserSelected = { viewModel.onUserSelected(it) }
    )
}

/**
 * Holds no state of its own; everything it shows comes from its parameters, and every user action
 * goes out through the three callbacks.
 */
@Composable
fun STSwitchAccountContent(
    title: String,
    bottomButtonTitle: String,
    instruction: String,
    emptyText: String,
    emptyHintText: String,
    users: List<STUser>,
    onBottomButtonClicked: () -> Unit,
    onCloseButtonTapped: () -> Unit,
    onUserSelected: (STUser) -> Unit
) {
    // A single logged-in user leaves no other account to switch to
    val isUsersEmpty = users.isEmpty() || users.size == 1

    // The instruction is blanked in the empty case so only the empty message and hint are shown;
    // the bottom button stays so an account can still be added.
    STDialogScreen(
        title = title,
        instruction = if (isUsersEmpty) "" else instruction,
        bottomButtonTitle = bottomButtonTitle,
        onCloseButtonTapped = onCloseButtonTapped,
        onBottomButtonTapped = onBottomButtonClicked
    ) {
        // For example, a list of one user takes this branch and shows no rows, while a list of two
        // users shows both rows.
        if (isUsersEmpty) {
            Column(modifier = Modifier
                .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally)
            {
                Text(emptyText,
                    color = colorResource(id = R.color.entrySecondaryTextColor),
                    style = MaterialTheme.typography.titleMedium,
                    textAlign = TextAlign.Center
                )

                Text(emptyHintText,
                    modifier = Modifier.padding(top = 4.dp),
                    color = colorResource(id = R.color.entrySecondaryTextColor),
                    style = MaterialTheme.typography.labelLarge,
                    textAlign = TextAlign.Center
                )
            }
        } else {
            // Rows are built by index with no key, so each row is tied to its position in the list
            // rather than to a particular user.
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(
                    count = users.size,
                    contentType = { _ -> null }
                ) { index ->
                    UserCard(
                        user = users[index],
                        onUserSelected = onUserSelected
                    )
                    // A divider follows every row, the last one included, with 10dp of space above
                    // and below it.
                    HorizontalDivider(
                        modifier = Modifier.padding(top = 10.dp, bottom = 10.dp),
                        color = colorResource(id = R.color.entryDividerColor))
                }
            }
        }
    }
}

/**
 * The whole row is clickable and passes back the same user it shows, so tapping the current
 * account's row also calls onUserSelected.
 */
@Composable
fun UserCard(
    user: STUser,
    onUserSelected: (STUser) -> Unit
) {
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onUserSelected(user) },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Missing values fall back to fixed English text, so a user with a phone but no company
        // shows its phone followed by "(No Company)".
        val phone = user?.phone ?: "No phone #"
        val companyName = user?.company?.name ?: "No Company"

        // Weight 1f gives the text column all the width the icon does not use, so the check mark
        // stays at the row's end.
        Column(modifier = Modifier.weight(1f),
               verticalArrangement = Arrangement.Center,
               horizontalAlignment = Alignment.Start) {
            val name = user?.name ?: "No Name"
            Text(text = name,
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(id = R.color.entryTextColor),
                style = MaterialTheme.typography.titleMedium)
            Text(text = "$phone ($companyName)",
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(id = R.color.entrySecondaryTextColor),
                style = MaterialTheme.typography.bodyMedium)
        }

        // Only the row for which isCurrent() returns true gets a check mark; every other row has
        // no icon.
        if (user.isCurrent()) {
            Icon(imageVector = Icons.Rounded.Check, contentDescription = "Check",
                tint = colorResource(id = R.color.entryTextColor))
        }
    }
}

/**
 * Renders one row for a default-constructed STUser, so the text shown depends on that class's
 * default field values.
 */
@Preview(showBackground = true, backgroundColor = 0xffffffff)
@Composable
fun UserCardPreview() {
    val user = STUser()
    UserCard(user = user, onUserSelected = {  })
}

/**
 * Passes two users so the preview takes the list branch rather than the empty-state branch.
 */
@Preview(showSystemUi = true)
@Composable
fun STSwitchAccountContentPreview() {
    val title = "Switch Account"
    val bottomButtonTitle = "Add Account"
    val instruction= "Tap on the user to switch account"
    val emptyText= "No user to switch to."
    val emptyHintText = "Tap Add Account button to add one"
    val user1 = STUser()
    val user2 = STUser()
    val users = listOf(user1, user2)

    STSwitchAccountContent(
        title,
        bottomButtonTitle,
        instruction,
        emptyText,
        emptyHintText,
        users,
        onBottomButtonClicked = {  },
        onCloseButtonTapped = {  },
        onUserSelected = {  }
    )
}

/**
 * Passes an empty list, which shows the empty message and hint with the instruction blanked.
 */
@Preview(showSystemUi = true)
@Composable
fun STSwitchAccountContentEmptyPreview() {
    val title = "Switch Account"
    val bottomButtonTitle = "Add Account"
    val instruction= "Tap on the user to switch account"
    val emptyText= "No user to switch to."
    val emptyHintText = "Tap Add Account button to add one"
    val users = listOf<STUser>()

    STSwitchAccountContent(
        title,
        bottomButtonTitle,
        instruction,
        emptyText,
        emptyHintText,
        users,
        onBottomButtonClicked = {  },
        onCloseButtonTapped = {  },
        onUserSelected = {  }
    )
}
