/*
 * Shows a Compose role-selection screen and starts a login for the chosen role.
 * STSingleAppActivity copies a show_cancel flag into the view model, sets STSingleAppSwitchScreen
 * as its content and observes roleSelectedLiveData. The screen takes its title and items from the
 * view model and forwards card taps to viewModel.onRoleSelected, while the activity acts only on
 * what the live data emits. SingleAppSwitchContent and RoleCard just lay out values and a
 * callback, so they work without a view model.
 */
package com.fenvitix.single.ui.activity.switcher

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import com.fenvitix.single.data.model.login.STMagicLoginInfo
import com.fenvitix.single.data.model.switcher.STAppSwitcherItem
import com.fenvitix.single.handler.STLoginHandler
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseComposeActivity
import com.fenvitix.single.utils.STUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.ui.compose.setTagAndId
import com.fenvitix.single.utils.STTestUtil

class STSingleAppActivity : STBaseComposeActivity<STSingleAppViewModel>() {

    companion object {
        private const val TAG = "STSingleAppActivity"
    }

    override fun getViewModel(): Class<STSingleAppViewModel> {
        return STSingleAppViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColorRes(R.color.appBackground)
        super.onCreate(savedInstanceState)
        // Observation starts before setContent, so the activity is already listening when the
        // first card can be tapped.
        observeRoleSelectionEvent()
        // A missing extra defaults to true.
        val showCancel = intent.getBooleanExtra("show_cancel", true)
        viewModel.showCancel = showCancel
        setContent {
            STSingleAppSwitchScreen(
                viewModel = viewModel!!
            )
        }
        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    private fun onCancelButtonClicked() {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun observeRoleSelectionEvent() {
        // The observer is bound to this activity's lifecycle, so LiveData delivers the latest
        // selection only while the activity is at least started.
        viewModel.roleSelectedLiveData.observe(this) {
            onRoleSelected(it)
        }
    }

    private fun onRoleSelected(item: STAppSwitcherItem) {

        // From API 34 the typed getParcelableExtra is used. Older releases use the deprecated
        // untyped call plus a safe cast, so an extra of another type becomes null instead of
        // throwing. A missing extra is also null and is passed on unchanged.
        val magicLoginInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("extra_magic_login_info", STMagicLoginInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("extra_magic_login_info") as? STMagicLoginInfo
        }

        // An item counts as cancel when its value equals viewModel.cancelButtonText. It then goes
        // back through the back-pressed dispatcher instead of logging in.
        if (item.value == viewModel.cancelButtonText) {
            onCancelButtonClicked()
        } else {
            // Any other item's value is passed as the role to loginSegue with this activity, the
            // view model's web service and the possibly null magic-login info.
            STLoginHandler.loginSegue(
                item.value,
                this,
                viewModel.webService,
                magicLoginInfo,
                true
            )
        }
    }
}

@Composable
fun STSingleAppSwitchScreen(viewModel: STSingleAppViewModel) {
    SingleAppSwitchContent(
        title = viewModel.getTitleText(),
        items = viewModel.getListData(),
        onRoleSelected = { role -> viewModel.onRoleSelected(role)}
    )
}

/**
 * The layout is a logo, a centred title and then a list of RoleCards. Taking plain values and a
 * callback lets lambda1 reuse it with fixed data.
 */
@Composable
fun SingleAppSwitchContent(
    title: String,
    items: List<STAppSwitcherItem>,
    onRoleSelected: (STAppSwitcherItem) -> Unit
) {
    Surface(
        modifier = Modifier.setTagAndId("RoleSelectionScreen"),
        color = colorResource(R.color.appBackground)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
        ) {
            Image(
                painter = painterResource(R.drawable.logo_with_text_250),
                contentDescription = "Company Logo Image",
                modifier = Modifier.padding(
                    top = 24.dp,
                    bottom = 24.dp
                ).align(Alignment.CenterHorizontally)
                    .size(width = 250.dp, height = 104.dp)
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp)
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = title,
                    modifier = Modifier.setTagAndId("RoleSelectionTitle"),
                    color = colorResource(R.color.colorSubtitle),
                    textAlign = TextAlign.Center,
                    style = androidx.compose.material3.MaterialTheme.typography.titleMedium
                )
            }
            // weight(1f) gives the list only the height left after the logo and title, so many
            // roles scroll inside it while the header stays in place.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f) // Use weight for LazyColumn
            ) {
                // No key is given, so Compose identifies each card by its position in the list.
                items(items) { role ->
                    RoleCard(role = role, onRoleSelected = onRoleSelected)
                }
            }
        }
    }
}

@Composable
fun RoleCard(role: STAppSwitcherItem, onRoleSelected: (STAppSwitcherItem) -> Unit) {
    // The height of 90dp is set before the 16dp top padding, and background and clickable come
    // after that padding. So only the lower 74dp is coloured and tappable, and the top 16dp is a
    // gap between cards.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(90.dp)
            .padding(top = 16.dp, bottom = 0.dp)
            .background(
                color = colorResource(role.bgColorRes),
                shape = RoundedCornerShape(CornerSize(10.dp))
            )
            .clickable { onRoleSelected(role) },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = role.title.uppercase(),
            modifier = Modifier.setTagAndId(STTestUtil.testTagForRole(role.value).name),
            color = colorResource(role.textColor),
            textAlign = TextAlign.Center,
            style = androidx.compose.material3.MaterialTheme.typography.titleMedium
        )
    }
}

@Preview
@Composable
fun SingleAppSwitchContentPreview() {
    MdcTheme {
    }
}
