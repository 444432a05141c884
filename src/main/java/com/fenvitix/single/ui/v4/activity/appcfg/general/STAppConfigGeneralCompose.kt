package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting

// Reads the view model's settings and title, then wires the screen's button, search and check
// callbacks to the view model.
@Composable
fun AppConfigGeneralScreen(viewModel: STAppConfigGeneralViewModel) {
    // With no initial value, observeAsState yields null until the LiveData first emits, and each
    // later emission recomposes this screen.
    val generalSettings: List<STGeneralSetting>? by viewModel.liveData.observeAsState()
    // Before that first emission, settings falls back to an empty list, so the list shows no rows.
    AppConfigGeneralContent(
        title = viewModel.titleText,
        profile = "Profile: ${viewModel.selectedProfile}",
        settings = generalSettings ?: emptyList(),
        saveText = "Save General Settings",
        onBackClick = { viewModel.onBackButtonClicked() },
        onHelpClick = { viewModel.onHelpButtonClicked() },
        onSaveClick = { viewModel.onSaveButtonClicked() },
        onSearch = { viewModel.onSearch(it) },
        onCheckedChange = { viewModel.onCheckedChanged(it) },
    )
}
