/*
 * Hosts a Compose screen inside an Android activity. onCreate wraps CWComposeApp in MdcTheme and
 * hands it the activity's back action as the close handler, then colours the navigation bar.
 * CWComposeApp keeps one saveable flag that starts true: while it is true the Scaffold shows
 * OnboardingScreen, and that screen's Continue button clears the flag so that Greetings replaces
 * it. Nothing sets the flag back to true, so the switch happens only once.
 */
package com.fenvitix.single.ui.compose

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.sensor.R

class CWComposeActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MdcTheme {
                CWComposeApp {
                    // The close icon in the app bar runs the same back handling as the system back
                    // button, which normally finishes this activity.
                    onBackPressed()
                }
            }
        }
        // The window needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, or the navigationBarColor
        // assignment has no visible effect.
        window.apply {
            this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            navigationBarColor = ContextCompat.getColor(this@CWComposeActivity, R.color.appBackground)
        }
    }

}

/**
 * Sample Compose screen: an onboarding page, then a list of greetings, under an app bar whose
 * close icon calls onClose.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CWComposeApp(onClose: () -> Unit) {
    // rememberSaveable stores the flag in the saved instance state, so after Continue a rotation
    // or other recreation still shows the greetings rather than onboarding again.
    var shouldShowOnboarding by rememberSaveable { mutableStateOf(true) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "CW Compose", color = colorResource(id = R.color.white), style = MaterialTheme.typography.titleMedium) },
                navigationIcon = { IconButton(onClick = onClose) { Icon(imageVector = Icons.Rounded.Close, contentDescription = null, tint = colorResource(id = R.color.white)) } },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = colorResource(id = R.color.colorPrimary))
            )
        }
    ) { paddings ->
        if (shouldShowOnboarding) {
            // Clearing the flag triggers recomposition, and the else branch then renders instead.
            OnboardingScreen(navigateToNextScreen = { shouldShowOnboarding = false })
        } else {
            // The Scaffold's padding is passed down so the first list rows start below the top app
            // bar instead of under it.
            Greetings(paddings = paddings)
        }
    }
}

/**
 * Centres a welcome text and a Continue button on the full available area; the caller decides what
 * Continue does.
 */
@Composable
fun OnboardingScreen(navigateToNextScreen: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = "Welcome to CW Compose!", color = colorResource(id = R.color.colorText))
        Button(modifier = Modifier.padding(vertical = 24.dp), onClick = navigateToNextScreen) {
            Text(text = "Continue")
        }
    }
}

/**
 * By default the list shows 100 rows, "Hello, 0" through "Hello, 99".
 */
@Composable
fun Greetings(paddings: PaddingValues, names: List<String> = List(100) { "$it" }) {
    // The Scaffold padding is applied first, and a further 4dp is added at the top and bottom of
    // the list.
    LazyColumn(modifier = Modifier.padding(paddings).padding(vertical = 4.dp)) {
        items(names) { name ->
            Text(text = "Hello, $name", modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                color = colorResource(id = R.color.colorText), style = MaterialTheme.typography.bodyLarge)
        }
    }
}
